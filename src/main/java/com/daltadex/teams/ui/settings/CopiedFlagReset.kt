/*
 * Clears a true copied flag after three seconds; a false flag returns at once.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetCopiedFlag(isCopied: MutableState<Boolean>) {
    if (isCopied.value) {
        delay(3_000L)
        isCopied.value = false
    }
}
