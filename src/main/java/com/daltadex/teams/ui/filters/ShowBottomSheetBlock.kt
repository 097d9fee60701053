/*
 * Suspending block that opens the bottom sheet. It ignores the passed scope and suspends for as
 * long as show() does.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowBottomSheetBlock(private val bottomSheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.show()
    }
}
