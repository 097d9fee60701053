/*
 * Renders one meeting invitee as a clickable row holding a small avatar, looked up by the
 * contact's id, and, when extra display info is given, the invitee's name above that info.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The whole row forwards taps to inviteeClickAction; the caller supplies both the subtitle text
 * and the avatar view model, so this function holds no state of its own.
 */
@Composable
fun InviteeView(
    displayInfo: String?,
    meetingParticipant: MeetingDetailsContact,
    avatarViewModel: AvatarViewModel,
    inviteeClickAction: () -> Unit
){
    val uuid = meetingParticipant.contactId
    // The avatar source is requested from the view model on each recomposition, using the contact
    // id at the small image size.
    val urlImage = avatarViewModel.getContactAvatarByUuid(uuid, ImageSize.Small)

    Row(
        modifier = Modifier
            .clickable { inviteeClickAction() }
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            urlImage,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.native_message_sender_avatar_size))
                .semantics { contentDescription = Strings.empty() },
        )
        // The title/subtitle block is only shown when there is extra info to display
        displayInfo?.let {
            // The display name is drawn only inside this block, so a null displayInfo leaves a row
            // with just the avatar; with soft wrap off and ellipsis overflow, the title and the
            // one-line subtitle stay on single lines.
            WebexText.PrimaryTitleWithSubTitle(
                modifier = Modifier.padding(start = 16.dp),
                title = meetingParticipant.displayName,
                subTitle = it,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                subTitleSoftWrap = false,
                subTitleMaxLines = 1
            )
        }
    }
}
