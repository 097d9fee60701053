/*
 * Jumps the held scroll state back to offset 0 without animation; because invoke suspends, it must
 * be called from a coroutine.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.CoroutineScope

class RecurrenceMonthlyOnDaysScroll(private val scrollState: ScrollState) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        scrollState.scrollTo(0)
    }
}
