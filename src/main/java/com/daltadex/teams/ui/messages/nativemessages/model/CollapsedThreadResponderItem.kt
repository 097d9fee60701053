/*
 * Wraps one reply sender for display, exposing the contact's small avatar through the avatar view
 * model and an accessibility description built from the contact's display name.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context

import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Contact
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarViewModel

class CollapsedThreadResponderItem(val avatarViewModel: AvatarViewModel, val contact: Contact, val context: Context) {
	val avatar: LiveData<Avatar>
		get() {
			return avatarViewModel.getContactAvatarByUuid(contact.contactId, ImageSize.Small)
		}
	
	fun avatarContentDescription(): String {
		return String.format(context.resources.getString(R.string.replies_from), contact.displayName)
	}
}
