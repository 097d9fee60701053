/*
 * Handles a tab click by telling the view model which page type to show, then setting the shared
 * selected-tab index.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.MeetingOptionTabButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AdvancedTabClickAction(
    private val fragment: MeetingMainSettingsFragment,
    private val tabButton: MeetingOptionTabButton,
    private val coroutineScope: CoroutineScope,
    private val selectedTabIndex: MutableState<Int>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        fragment.meetingOptionsViewModel.setSelectMeetingOptionPage(tabButton.type)
        // The index write is launched in the given scope, so it runs after the view model call,
        // when that scope's dispatcher schedules it.
        coroutineScope.launch {
           selectedTabIndex.value = index
        }
    }
}
