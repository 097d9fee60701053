package com.daltadex.teams.ui

import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import java.util.UUID

/**
 * This class defines the arguments used for opening a MessageFragment
 */
data class CurrentMessageFragmentArguments(
    val conversationId: UUID = NULL_UUID,
    val messageId: UUID = NULL_UUID,
    val rootMessageId: UUID = NULL_UUID,
    val isMessagePeek: Boolean = false,
    val isIMC: Boolean = false,
    val isImcClosed: Boolean = false,
    val containerId: UUID? = NULL_UUID,
    val smsChatId: UUID = NULL_UUID,
    val forwardRecordingContainerItem: ForwardRecordingContainerItem? = null,
    val forwardMessageItem: ForwardMessageItem? = null
)
