/*
 * Shows the in-meeting chat inside a Compose tab by hosting DirectChatFragment, whose arguments
 * come from the recap data's chat id, the container id and the closed flag.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.compose.AndroidFragment
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragment
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragmentArgs
import java.util.UUID

/**
 * Tag that UI tests can use to locate the hosted chat.
 */
const val MEETING_CHAT_MESSAGES_TEST_TAG = "meeting_chat_messages"

@Composable
fun ChatMessagesTab(
    meetingRecapData: MeetingContentViewData,
    isImcClosed: Boolean,
    containerId: UUID
) {
    // Builds arguments for a chat that is not one-on-one, with NULL_UUID for both participants;
    // the container id travels as a string.
    val fragmentArgs = DirectChatFragmentArgs.Builder(
        meetingRecapData.inMeetingChatId,
        DirectChatData(
            isOneOnOne = false,
            selfId = NULL_UUID,
            otherId = NULL_UUID
        )
    )
        .setIsMeetingContainerChat(true)
        .setContainerId(containerId.toString())
        .setIsImcClosed(isImcClosed)
        .build()

    // The empty trailing lambda means no extra setup is run on the created fragment.
    AndroidFragment<DirectChatFragment>(
        modifier = Modifier
            .fillMaxSize()
            .testTag(MEETING_CHAT_MESSAGES_TEST_TAG),
        arguments = fragmentArgs.toBundle()
    ) {
    }
}
