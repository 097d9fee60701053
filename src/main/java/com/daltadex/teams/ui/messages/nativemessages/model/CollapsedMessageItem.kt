/*
 * Adapts one participant's details for a bound list row. It passes through the name and the
 * published-time label unchanged, and asks the avatar view model for that contact's avatar in the
 * small size.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CollapsedMessageDetails
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.avatars.AvatarViewModel

class CollapsedMessageItem(val context: Context,
                           val avatarViewModel: AvatarViewModel,
                           val collapsedMessageDetails: CollapsedMessageDetails) {
    fun collapsedParticipantFullname(): String {
        return collapsedMessageDetails.contactName
    }
    
    /**
     * Every call makes a new request keyed by the contact id, with the size fixed to Small.
     */
    fun avatar(): LiveData<Avatar> {
        return avatarViewModel.getContactAvatarByUuid(collapsedMessageDetails.contactId, ImageSize.Small)
    }
    
    fun publishedTime(): String {
        return collapsedMessageDetails.publishedTimeLabel
    }
}
