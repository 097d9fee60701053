package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.appshared.utils.NULL_UUID
import java.util.UUID

/**
 * MessagePacket contains conversationId and messageId (optional).
 */
data class MessagePacket(val conversationId: UUID, val messageId: UUID = NULL_UUID)
