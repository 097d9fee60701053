package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.teams.appshared.repos.AvatarRepository
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors

import java.util.UUID

/**
 * A full-width row with the label at the start and the radio at the end, spaced apart by default.
 * Tapping anywhere on the row, or the radio itself, calls the same onClick.
 */
@Composable
fun RadioButtonWithLabel(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    selected: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    onClick: (() -> Unit) = {},
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
            .padding(contentPadding),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = getWebexInputTextStyle(colors = WebexTeamsTheme.colors, enabled = enabled))

        WebexRadio.PrimaryRadioButton(
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(end = 8.dp),
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            colors = colors
        )
    }
}

@Composable
fun MeetingInvitee.getFreeBusyIconId(): Int {
    // When showFreebusyStatus is false, the unknown icon is used whatever freeBusyStatus holds.
    return if (showFreebusyStatus) {
        when (freeBusyStatus) {
            FreeBusyStatus.Unknown -> R.drawable.ic_scheduler_unknown_bold
            FreeBusyStatus.Free -> R.drawable.ic_scheduler_available_bold
            // Busy and Unavailable share one icon.
            FreeBusyStatus.Busy, FreeBusyStatus.Unavailable ->
                R.drawable.ic_scheduler_unavailable_bold
        }
    } else {
        R.drawable.ic_scheduler_unknown_bold
    }
}

@Composable
fun MeetingInvitee.getFreeBusyIconColor(): Color {
    return when (freeBusyStatus) {
        FreeBusyStatus.Unknown -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsUnstable
        FreeBusyStatus.Free -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsStable
        FreeBusyStatus.Busy, FreeBusyStatus.Unavailable ->
            WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsAttention
    }
}

@Composable
fun MeetingInvitee.getFreeBusyContentDescription(): String {
    return when (freeBusyStatus) {
        FreeBusyStatus.Unknown ->
            stringResource(com.daltadex.teams.R.string.meeting_scheduler_add_room_unknown_accessibility)
        FreeBusyStatus.Free ->
            stringResource(com.daltadex.teams.R.string.meeting_scheduler_add_room_available_accessibility)
        FreeBusyStatus.Busy, FreeBusyStatus.Unavailable ->
            stringResource(com.daltadex.teams.R.string.meeting_scheduler_add_room_unavailable_accessibility)
    }
}

fun QueryResult.toMeetingInvitee(): MeetingInvitee {
    val meetingInvitee = MeetingInvitee()
    meetingInvitee.contactId = primaryResultId
    meetingInvitee.displayName = primaryDisplayInfo
    // An empty email falls back to primaryDisplayInfo, so the invitee always has a non-empty email
    // when primaryDisplayInfo is non-empty.
    meetingInvitee.email = if (email.isEmpty()) primaryDisplayInfo else email
    return meetingInvitee
}

fun getMeetingInviteeAvatar(
    avatarViewModel: AvatarViewModel,
    invitee: MeetingInvitee
): LiveData<Avatar> {
    // A contactId that is not a valid UUID cannot be looked up as a contact, so the avatar is
    // built from the display name instead.
    return if (invitee.contactId.isInvalidUuid()) {
        avatarViewModel.getAvatarWithDisplayName(invitee.displayName, ImageSize.Small)
    } else {
        avatarViewModel.getContactAvatarByUuid(invitee.contactId, ImageSize.Small)
    }
}

/**
 * The callback is never stored, so register and unregister have no effect.
 */
private fun getFakeIAvatarViewModel(selfId: UUID): IAvatarViewModel {
    return object : IAvatarViewModel {
        override fun getSelfId(): UUID = selfId
        override fun register(callback: IAvatarViewModelCallback?) {}
        override fun unregister() {}
    }
}

private fun getFakeAvatarRepository(): AvatarRepository {
    return object : AvatarRepository() {

        /**
         * These LiveData objects never receive a value, so observers of them are never notified.
         */
        override fun getSelfAvatarLiveData(size: ImageSize, callId: String): LiveData<Avatar> {
            return MutableLiveData<Avatar>()
        }
        override fun getContactAvatarLiveData(id: UUID, size: ImageSize): LiveData<Avatar> {
            return MutableLiveData<Avatar>()
        }

        override fun updateSelfAvatar(callId: String) {}

    }
}
