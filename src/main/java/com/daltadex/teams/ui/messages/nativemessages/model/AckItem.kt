/*
 * Wraps one acknowledgement entry for a layout to bind. It turns a contact's typing flag into a
 * view visibility, fetches the contact's small avatar as LiveData, and builds an accessibility
 * label from a header string plus the contact name.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarViewModel

class AckItem(val avatarViewModel: AvatarViewModel, val messageAckAvatarInfo: MessageAckAvatarInfo,
              val context: Context) {
    fun getAvatar(): LiveData<Avatar> {
        return avatarViewModel.getContactAvatarByUuid(messageAckAvatarInfo.contactId, ImageSize.Small)
    }
    
    private val isTyping: Boolean    get() = messageAckAvatarInfo.isTyping
    
    /**
     * Returns a View visibility constant rather than a Boolean, so a layout can assign it
     * directly: VISIBLE while typing, GONE otherwise.
     */
    fun isShowAckProgressOverlay(): Int {
        return if (isTyping) View.VISIBLE else View.GONE
    }

    fun avatarContentDescription(): String {
        return "${context.resources.getString(R.string.ack_header)} ${messageAckAvatarInfo.contactName}"
    }
}
