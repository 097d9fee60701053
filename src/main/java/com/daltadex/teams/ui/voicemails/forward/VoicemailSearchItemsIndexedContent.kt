/*
 * Draws one search result row for the receiver contact, using the avatar resolved through the
 * avatar view model and hiding the row's remove button; key(contactId) makes Compose track each
 * row's state by contact rather than by position.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.ui.avatars.AvatarViewModel

@Composable
private fun VoicemailRecordingContact.VoicemailSearchItemsIndexedContent(
    avatarViewModel: AvatarViewModel,
    onVoicemailContactSelected: (VoicemailRecordingContact) -> Unit
) {
    val member = getVoicemailContactAvatar(avatarViewModel, this)

    key(contactId) {
        VoicemailRecordingContact(
            contact = this,
            avatar = member,
            onContactClick = onVoicemailContactSelected,
            hideRemoveButton = true
        )
    }
}
