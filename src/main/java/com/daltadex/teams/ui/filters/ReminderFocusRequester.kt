/*
 * Suspending block that moves focus to the given FocusRequester and then clears the fragment's
 * last clicked reminder key; the scope argument is unused.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// synthetic coroutine block launched from ReminderItem
internal class ReminderFocusRequester(val focusRequester: FocusRequester, val fragment: RemindersListFragment): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
        fragment.lastClickedReminderKey = null
    }
}
