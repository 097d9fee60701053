package com.daltadex.teams.ui.people

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ParticipantListInvitePeopleInfo
import com.daltadex.scf.commonhead.models.ParticipantListInvitedPerson
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

@Composable
fun InvitePeopleContents(
    modifier: Modifier,
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    inviteInfo: ParticipantListInvitePeopleInfo,
    onWarningClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
) {
    val invitedPeople = inviteInfo.invitedPeople

    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row only shows the placeholder; the whole pill, at least 40 dp tall, is one tap
            // target that calls onSearchClick.
            Row(
                modifier = Modifier
                    .background(
                        color = WebexTeamsTheme.colors.searchColors.searchBackground,
                        shape = roundedCornerFiftyPercentShape
                    )
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 40.dp)
                    .clickable(onClick = onSearchClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, so it has no content description and the placeholder
                // text carries the meaning.
                Icon(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                        )
                        .size(16.dp),
                    painter = painterResource(id = R.drawable.search_bold),
                    contentDescription = null,
                    tint = WebexTeamsTheme.colors.searchColors.searchTextActive
                )
                WebexText.SecondarySubTitleText(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp),
                    text = inviteInfo.searchBox.placeholderText,
                    textSize = FontSize.MEDIUM,
                    textOverflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }

        // The header is left out when nobody has been invited, and the list below then renders
        // empty.
        if (invitedPeople.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .testTag("invite_guest_invited_list_header"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the header text shrink and ellipsize so the warning icon keeps
                // its 16 dp.
                WebexText.SecondaryText(
                    modifier = Modifier
                        .weight(1f)
                        .semantics { heading() },
                    text = stringResource(com.daltadex.teams.R.string.in_meeting_add_guests_list_header),
                    textSize = FontSize.MEDIUM,
                    textOverflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )

                // The warning icon shows when at least one invited person has
                // showUnverifiedIndicator set, and tapping it calls onWarningClick.
                if (invitedPeople.any { it.showUnverifiedIndicator }) {
                    Icon(
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(onClick = onWarningClick)
                            .align(Alignment.CenterVertically)
                            .testTag("invite_guest_invited_list_header_warning_icon"),
                        painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_external_user_bold),
                        contentDescription = stringResource(com.daltadex.teams.R.string.invite_guest_external_user_warning_title),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
                    )
                }
            }
        }

        // weight(1f) gives the list the height left over after the search row and header, so the
        // list scrolls instead of pushing the column past its bounds.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .testTag("invite_guest"),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Each item gets the whole list plus its position rather than the person itself, and
            // no key is given, so items are tracked by position only.
            itemsIndexed(invitedPeople) { index, _ ->
                InvitePeopleContentsItem(
                    invitedPeoples = invitedPeople,
                    avatarViewModel = avatarViewModel,
                    invitePeopleViewModel = invitePeopleViewModel,
                    index = index
                )
            }
        }
    }
}

@Composable
fun InvitePeopleContentsItem(
    invitedPeoples: List<ParticipantListInvitedPerson>,
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    index: Int
) {
    // The index must be in range for invitedPeoples; here it always comes from itemsIndexed over
    // the same list.
    val invitedPeople = invitedPeoples[index]
    WebexAvatar(
        avatarViewModel = avatarViewModel,
        entryId = invitedPeople.nodeName,
        entry = invitedPeople.avatarEntry,
        avatarSize = AvatarSize.MEDIUM,
        onAvatarClick = {},
        notifyLoadCompleted = { success ->
            if (!success) {
                // The view model hears only about failed loads, with the same node name and avatar
                // entry the avatar was asked to load.
                invitePeopleViewModel.loadFailedAvatarNotification(
                    invitedPeople.nodeName,
                    invitedPeople.avatarEntry
                )
            }
        }
    )
}
