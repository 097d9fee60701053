package com.daltadex.teams.ui.people

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// Invite screen contents: a search field, the invited-guest header with its
// external user warning, and the list of invited guests.
@Composable
fun InviteContents(
    modifier: Modifier,
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    inviteInfo: ParticipantListInvitedGuestsInfo,
    onExternalUserWarningClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
) {
    val guests = inviteInfo.guests
    Column(
        modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
    ) {
        Box(
            Modifier.fillMaxWidth()
        ) {
            // The search row is a clickable placeholder rather than a text field. Tapping anywhere
            // on it calls onSearchClick.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(
                        color =
                            WebexTeamsTheme.colors.searchColors.searchBackground,
                        shape = roundedCornerFiftyPercentShape
                    )
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 40.dp)
                    .clickable { onSearchClick() }
            ) {
                // The icon has no content description because the hint text next to it already
                // describes the row.
                Icon(
                    painter = painterResource(id = R.drawable.search_bold),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = 16.dp)
                            .size(16.dp),
                    tint =
                        WebexTeamsTheme.colors.searchColors.searchTextActive
                )
                WebexText.SecondarySubTitleText(
                    text = stringResource(id = com.daltadex.teams.R.string.invite_search_hint),
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }

        // The header is shown only when there are guests. The list below is still composed when
        // there are none and then shows no items.
        if (guests.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .testTag("invite_guest_invited_list_header")
            ) {
                // weight(1f) lets the title take the remaining width, so a long title is cut to
                // one ellipsized line and the warning icon keeps its place at the end.
                WebexText.SecondaryText(
                    text = stringResource(id = com.daltadex.teams.R.string.in_meeting_add_guests_list_header),
                    overflow = TextOverflow.Ellipsis,
                    fontSize = FontSize.MEDIUM,
                    softWrap = false,
                    maxLines = 1,
                    modifier =
                        Modifier.weight(1f)
                            .semantics {
                                // This marks the title as a heading so accessibility services can
                                // jump to it.
                                heading()
                            }
                )
                // The warning icon appears only when the view model reports an external user among
                // the guests. Tapping it is passed to the caller through
                // onExternalUserWarningClick.
                if (invitePeopleViewModel.hasExternalUser(guests)) {
                    Icon(
                        painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_external_user_bold),
                        contentDescription =
                            stringResource(com.daltadex.teams.R.string.invite_guest_external_user_warning_title),
                        modifier =
                            Modifier
                                .size(16.dp)
                                .clickable {
                                    onExternalUserWarningClick()
                                }
                                .align(Alignment.CenterVertically)
                                .testTag("invite_guest_invited_list_header_warning_icon"),
                        tint = WebexTeamsTheme.colors
                            .themeTextColors
                            .themeTextWarningNormal
                    )
                }
            }
        }
        // weight(1f) gives the list whatever height is left below the search row and header, so
        // only the guest list scrolls while those stay fixed.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .testTag("invite_guest"),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp)
        ) {
            // No key is given, so each item is identified by its position in guests.
            itemsIndexed(guests) { _, guest ->
                InviteGuestItem(guest, avatarViewModel, invitePeopleViewModel)
            }
        }
    }
}
