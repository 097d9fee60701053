/*
 * Shows the meeting chat banner and, from inside composition, ties the fragment's LiveData streams
 * to closing the chat pane. Chat details come from the view model, with the fragment's initial
 * details used before any emission. The pane is forced closed when the call id list empties while
 * it is still open, or when the view model sends its close event.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import com.daltadex.teams.logging.TeamsLogger

private const val TAG = "DirectChat"

internal class DirectChatFragmentContent(private val fragment: DirectChatFragment) {

    @Composable
    fun invoke() {
        // The elvis fallback keeps the details non-null even when the LiveData holds null.
        val meetingChatDetails = fragment.directChatViewModel.inMeetingChatDetails.observeAsState(
            initial = fragment.initialMeetingChatDetails
        ).value ?: fragment.initialMeetingChatDetails

        //Display banner
        if (fragment.isMeetingChatAvailable(meetingChatDetails = meetingChatDetails)) {
            fragment.DirectChatBanner(meetingChatDetails = meetingChatDetails)
        } else {
            TeamsLogger.debug(TAG, "No chats in MeetingChatDetails.")
        }

        //Observe the call Statuses
        fragment.callManager.callIdsLiveData.observe(fragment.viewLifecycleOwner, remember(fragment) { Observer<List<String>> { if (it.isEmpty() && !fragment.isImcClosed) { TeamsLogger.debug(TAG, "callIds list is empty, call is not active anymore, closing chat fragment"); fragment.forceChatPaneClosed() } } })
        // These observe calls run again on every recomposition; remembered observers and the
        // fragment's own callInfoObserver keep the same instances, and LiveData ignores re-adding
        // an observer for the same owner, so none pile up.
        fragment.callingViewModel.getCallInfo().observe(
            fragment.viewLifecycleOwner, fragment.callInfoObserver
        )
        //Observe the event to close meeting chat
        fragment.directChatViewModel.onCloseInMeetingChatEvent.observe(
            fragment.viewLifecycleOwner, remember(fragment) { Observer { fragment.forceChatPaneClosed() } })
    }
}
