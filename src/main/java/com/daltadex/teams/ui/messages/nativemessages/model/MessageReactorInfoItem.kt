/*
 * Wraps one reactor's info and gets avatar and presence from AvatarViewModel as LiveData keyed by
 * the contact UUID. Each call builds a new mapped LiveData, so observers should keep the one they
 * subscribe to.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageReactorInfo
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.ui.avatars.AvatarViewModel

import java.util.UUID

class MessageReactorInfoItem(
    val messageReactorInfo: MessageReactorInfo,
    val avatarViewModel: AvatarViewModel
) {

    fun contactId(): UUID = messageReactorInfo.contactId

    fun avatar(): LiveData<Avatar> {
        return avatarViewModel.getContactAvatarByUuid(contactId(), ImageSize.Small)
    }

    fun displayName(): String = messageReactorInfo.displayName

    fun presence(): LiveData<String> {
        // Presence is looked up by the UUID's string form, while isGuest looks it up by the UUID
        // itself.
        return avatarViewModel.getPresenceState(contactId().toString()).map { presenceState ->
            presenceState.availabilityString
        }
    }

    fun isGuest(): LiveData<Boolean> {
        return avatarViewModel.getPresenceStateByUuid(contactId()).map { presenceState ->
            (presenceState.state == PresenceState.Unverified)
        }
    }

    /**
     * Derived from presence(), so presence is shown only when the availability string is not
     * empty.
     */
    fun showPresence(): LiveData<Boolean> {
        return presence().map { availability ->
            availability.isNotEmpty()
        }
    }

    fun reactionEmoji(): String = messageReactorInfo.emojiReaction
}
