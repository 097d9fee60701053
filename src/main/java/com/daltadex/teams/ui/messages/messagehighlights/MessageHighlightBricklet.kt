/*
 * Holds one highlight's title, observable avatar, conversation and message IDs, and index.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import java.util.UUID

data class MessageHighlightBricklet (
    val title: String,
    val liveAvatar: LiveData<Avatar>,
    val conversationID: UUID,
    val messageID: UUID,
    val index: Int
)
