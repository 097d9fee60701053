/*
 * Holds one highlight summary's display data: avatar, space and contact details, timestamp text, a
 * signal label and type with a count of other signals, message text, direct-message and read
 * flags, and conversation, message and highlight IDs.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.SignalType
import java.util.UUID

data class MessageHighlightSummaryItem(
    val liveAvatar: LiveData<Avatar>,
    val spaceName: String,
    val contactName: String,
    val contactId: String,
    val timestamp: String,
    val signalLabel: String,
    val signalType: SignalType,
    val otherSignalsCount: Int,
    val message: String,
    val isDirectMessage: Boolean,
    val isRead: Boolean,
    val conversationId: UUID,
    val messageId: UUID,
    val highlightId: UUID,
    val index: Int
)
