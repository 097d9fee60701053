/*
 * Compose UI for an invite-and-remind participant flow: three invite screens (guests, people and
 * devices) plus a remind list, built from shared row widgets. Each invite screen uses the same
 * layout: a padded column holding a pill-shaped search row that only reports a tap through a
 * callback, an optional header or banner, and a weighted LazyColumn whose rows come from
 * item-content factories called with the list and an index. The remind screen switches on the
 * remind status between a spinner, an error panel with retry, an empty panel, and a checkbox list
 * with a select-all row derived from the items. Selection, the device-banner flag and reloads live
 * in InvitePeopleViewModel; these composables read that state and send taps back through the view
 * model or caller lambdas. The leaf rows (DeviceItem, InviteeItem, RemindItem) take their data and
 * a callback and hold no state of their own.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ParticipantListInviteDeviceInfo
import com.daltadex.scf.commonhead.models.ParticipantListInvitePeopleInfo
import com.daltadex.scf.commonhead.models.ParticipantListInvitedDevice
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo
import com.daltadex.scf.commonhead.models.ParticipantListInvitedPerson
import com.daltadex.scf.commonhead.models.ParticipantListRemindInfo
import com.daltadex.scf.commonhead.models.ParticipantListRemindListItem
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.RemindListStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.MainElementsContent
import com.daltadex.teams.ui.calls.incall.callparticipants.SubElementContent
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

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
    // Read once so the header check and the list below both use the same guest list.
    val guests = inviteInfo.guests
    Column(
        modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
    ) {
        // The search area is not a text field: the whole pill is clickable and only fires
        // onSearchClick, so any real search input happens wherever the caller navigates.
        Box(
            Modifier.fillMaxWidth()
        ) {
            // defaultMinSize keeps the pill at least 40dp tall even when the hint text is shorter,
            // so the tap target does not shrink.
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
                // No contentDescription because the hint text beside it already describes the row
                // to accessibility services.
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
                // The hint comes from a fixed string resource here, unlike InvitePeopleContents,
                // which takes it from the model; softWrap false with maxLines 1 and Ellipsis keeps
                // a long translation on one truncated line.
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

        // With no guests the header is skipped entirely, leaving only the search pill and an empty
        // list.
        if (guests.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .testTag("invite_guest_invited_list_header")
            ) {
                // weight(1f) gives the title all width left over after the icon, so the warning
                // icon stays pinned to the end; the heading semantics lets screen-reader users
                // jump to this section.
                WebexText.SecondaryText(
                    text = stringResource(id = com.daltadex.teams.R.string.in_meeting_add_guests_list_header),
                    overflow = TextOverflow.Ellipsis,
                    fontSize = FontSize.MEDIUM,
                    softWrap = false,
                    maxLines = 1,
                    modifier =
                        Modifier.weight(1f)
                            .semantics {
                                heading()
                            }
                )
                // Whether any guest is external is decided by the view model from the whole guest
                // list, not from a per-guest flag in this code.
                if (invitePeopleViewModel.hasExternalUser(guests)) {
                    // The icon is the only way to reach onExternalUserWarningClick, so it carries
                    // a real contentDescription instead of null.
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
        // weight(1f) makes the list take the height left after the search pill and header, so it
        // scrolls inside that space rather than pushing the column taller.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .testTag("invite_guest"),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp)
        ) {
            // The item value is ignored; the factory receives the full list plus the index and
            // looks the guest up itself, then the returned lambda is run with this item scope.
            itemsIndexed(guests) { index, _ ->
                InviteContentsItemContent(guests, avatarViewModel, invitePeopleViewModel)(this, index)
            }
        }
    }
}
/**
 * Same layout as InviteContents, but the search hint is inviteInfo.searchBox.placeholderText and
 * the header warning depends on each person's showUnverifiedIndicator instead of a view-model
 * check.
 */
@Composable
fun InvitePeopleContents(
    modifier: Modifier,
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    inviteInfo: ParticipantListInvitePeopleInfo,
    onWarningClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
) {
    // Drives both the header visibility and the rows of the list below.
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
            // onSearchClick is passed straight to clickable, so a tap anywhere on the pill calls
            // it with no extra wrapping.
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
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }

        // Header and warning icon only exist when at least one person is invited; an empty list
        // shows just the search pill.
        if (invitedPeople.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .testTag("invite_guest_invited_list_header"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                WebexText.SecondaryText(
                    modifier = Modifier
                        .weight(1f)
                        .semantics { heading() },
                    text = stringResource(com.daltadex.teams.R.string.in_meeting_add_guests_list_header),
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )

                // One unverified person is enough: with three invitees where only the second has
                // showUnverifiedIndicator set, any returns true and the icon is shown.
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

        // Same 20dp item spacing and 12dp top and bottom padding as the other invite lists.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .testTag("invite_guest"),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The row factory gets the whole list and the index rather than the item, matching the
            // guest and device lists.
            itemsIndexed(invitedPeople) { index, _ ->
                InvitePeopleItemContent(invitedPeople, avatarViewModel, invitePeopleViewModel)(this, index)
            }
        }
    }
}

/**
 * Draws only the 40dp avatar of the person at index; index must be inside invitedPeoples or the
 * list lookup throws.
 */
@Composable
fun InvitePeopleContentsItem(
    invitedPeoples: List<ParticipantListInvitedPerson>,
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    index: Int
) {
    val invitedPeople = invitedPeoples[index]
    // The avatar is requested by the contact id as a string at the small image size; the empty
    // onAvatarClick leaves the avatar without any tap action.
    AvatarImage(
        avatarViewModel.getContactAvatar(invitedPeople.contactId.toString(), ImageSize.Small),
        Modifier.size(40.dp),
        onAvatarClick = {}
    )
}
// Maps an invited participant to the Person model shown in the people list.
fun convertInviteeToPerson(invitedPerson: ParticipantListInvitedPerson): Person {
    // The contact id is converted to a string, and showUnverifiedIndicator is carried over as
    // shouldShowUnverified, which InviteeMainItem later reads to decide whether an Unverified
    // presence may be displayed.
    return Person(
        invitedPerson.contactId.toString(),
        invitedPerson.email,
        invitedPerson.displayName,
        shouldShowUnverified = invitedPerson.showUnverifiedIndicator
    )
}

// Shows the remind-list view that matches the current remind status.
@Composable
fun RemindContent(
    modifier: Modifier,
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    remindInfo: ParticipantListRemindInfo
) {
    // Each status gets its own composable; the modifier from the caller is passed through, with
    // fillMaxSize added only for the error and empty panels so their content can center in the
    // full area.
    when (remindInfo.status) {
        RemindListStatus.Waiting -> LoadingInProgress(modifier = modifier)
        // Retry only asks the view model for the remind info again; this composable never changes
        // the status itself.
        RemindListStatus.Error -> ErrorRemindList(
            modifier = modifier.fillMaxSize(),
            message = remindInfo.errorLabel.text,
            buttonText = remindInfo.tryAgainButton.text,
            onClick = { invitePeopleViewModel.getRemindInfo() }
        )

        // Wires the list to the view model: isExcluded is answered by isSelectedItem, select-all
        // passes the current remindList to selectAllRemindList, and item toggles go to
        // selectRemindListItem, whose parameters match (Boolean, item).
        RemindListStatus.Valid -> RemindListContent(
            modifier = modifier,
            model = avatarViewModel,
            label = remindInfo.headerLabel.text,
            participants = remindInfo.remindList,
            selectAllText = remindInfo.selectAllButton.text,
            isExcluded = { item -> invitePeopleViewModel.isSelectedItem(item) },
            onSelectAllChanged = { select ->
                invitePeopleViewModel.selectAllRemindList(
                    select,
                    remindInfo.remindList
                )
            },
            onItemChanged = invitePeopleViewModel::selectRemindListItem
        )

        // The empty-state message text comes from the model's emptyContentLabel rather than a
        // local resource.
        RemindListStatus.Empty -> EmptyRemindList(
            modifier = modifier.fillMaxSize(),
            message = remindInfo.emptyContentLabel.text
        )

        // The None status composes nothing, leaving the area blank.
        RemindListStatus.None -> Unit // do nothing
    }
}
/**
 * Invite screen for devices: an optional closable info banner, the search pill and the invited
 * device list, with the banner's closed state kept in the view model so it stays closed across
 * recompositions.
 */
@Composable
fun InviteDeviceContents(
    modifier: Modifier,
    invitePeopleViewModel: InvitePeopleViewModel,
    deviceInfo: ParticipantListInviteDeviceInfo,
    onClick: () -> Unit = {},
) {
    // Used only for the device list; unlike the guest and people screens there is no list header
    // here.
    val invitedDevices = deviceInfo.invitedDevices

    Column(
        modifier = modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 8.dp,
            ),
    ) {
        Column {
            // Info banner
            if (!invitePeopleViewModel.isDeviceBannerClosed.value && deviceInfo.infoBadge?.isHidden == false) {
                val infoText = deviceInfo.infoBadge.tooltip
                // The click lambda is remembered per view model so the same instance is reused
                // across recompositions; it sets isDeviceBannerClosed to true, which makes the
                // condition above false and removes the banner.
                WebexBanner.AnnouncementBanner(
                    label = infoText,
                    showButton = true,
                    onButtonClick = remember(invitePeopleViewModel) { { invitePeopleViewModel.isDeviceBannerClosed.value = true } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    buttonText = stringResource(com.daltadex.teams.R.string.clear_word),
                    maxLines = 2,
                )
            }

            // Search box
            Row(
                modifier = Modifier
                    .background(
                        color = WebexTeamsTheme.colors.searchColors.searchBackground,
                        shape = roundedCornerFiftyPercentShape,
                    )
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 40.dp)
                    .clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This pill's icon loads search_bold from the toolkit's resources, while the other
                // two search pills load it from the app's R.
                Icon(
                    painter = painterResource(id = com.daltadex.teams.uitoolkit.R.drawable.search_bold),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(16.dp),
                    tint = WebexTeamsTheme.colors.searchColors.searchTextActive,
                    contentDescription = null,
                )
                WebexText.SecondarySubTitleText(
                    text = deviceInfo.searchBox.placeholderText,
                    modifier = Modifier.padding(
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp,
                        start = 8.dp,
                    ),
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }

        // Device list
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .testTag("invite_guest"),
            contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // As in the other lists, the device is looked up by index inside the factory rather
            // than taken from the item value.
            itemsIndexed(invitedDevices) { index, _ ->
                InviteDeviceItemContent(invitedDevices, invitePeopleViewModel)(this, index)
            }
        }
    }
}
// One invited device row with its image, name, optional unverified marker and remove control.
@Composable
fun DeviceItem(
    device: ParticipantListInvitedDevice,
    onRemoveClicked: (device: ParticipantListInvitedDevice) -> Unit
) {
    // mergeDescendants lets accessibility services read the image, name and unverified label as
    // one element; the 60dp minimum height keeps rows even when the unverified line is missing.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) { }
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A fixed 60 by 40dp frame with a 1dp outline and 4dp corners, so device images of
        // different sizes sit centered in the same box.
        Box(
            modifier = Modifier
                .size(60.dp, 40.dp)
                .background(Color.Transparent)
                .border(
                    1.dp,
                    webexColors.themeOutlineColors.themeOutlineSecondaryNormal,
                    RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // deviceImageType is mapped to a drawable, with device_default passed as the fallback
            // image.
            Image(
                painter = painterResource(
                    id = DeviceProductInfo.getDeviceImageResourceWithDefault(
                        device.deviceImageType,
                        com.daltadex.teams.R.drawable.device_default
                    )
                ),
                modifier = Modifier.wrapContentSize(),
                contentDescription = null
            )
        }
        // weight(1f) lets the name column take the space between the image and the remove icon, so
        // long names are ellipsized instead of pushing the icon off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)
        ) {
            WebexText.PrimaryText(
                text = device.displayName,
                modifier = Modifier,
                fontSize = FontSize.LARGE,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The unverified line appears only when the model flags it; otherwise the row shows
            // only the name.
            if (device.showUnverifiedIndicator) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The help icon and the text next to it use the same LS_Unverified string, one
                    // as description and one as visible text.
                    Icon(
                        painter = painterResource(id = com.daltadex.teams.R.drawable.ic_help_12),
                        contentDescription = stringResource(com.daltadex.teams.wrapper.R.string.LS_Unverified),
                        modifier = Modifier.padding(end = 4.dp),
                        tint = WebexTeamsTheme.colors.labelColors.labelWarningText
                    )
                    WebexText.SecondaryText(
                        text = stringResource(com.daltadex.teams.wrapper.R.string.LS_Unverified),
                        fontSize = FontSize.SMALL,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        // Clipping to a round shape keeps the click ripple circular; the description joins the
        // remove string with the device name so each row's button can be told apart by a screen
        // reader.
        Icon(
            painter = painterResource(id = R.drawable.clear_filled),
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable(
                    onClick = { onRemoveClicked(device) }
                )
                .align(Alignment.CenterVertically),
            contentDescription = "${stringResource(com.daltadex.teams.R.string.team_remove)} ${device.displayName}",
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
    }
}
/**
 * Shows a 28dp indeterminate spinner centered horizontally, 34dp below the top, while the remind
 * list is loading.
 */
@Composable
private fun LoadingInProgress(modifier: Modifier) {
    Row(
        modifier = modifier
            .padding(top = 34.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier.size(28.dp),
            color = webexColors.themeTextColors.themeTextPrimaryNormal
        )
    }
}

/**
 * Empty state panel: a decorative image and a centered message, scrollable so it stays readable on
 * short screens, and merged into one accessibility element.
 */
@Composable
fun EmptyRemindList(modifier: Modifier, message: String) {
    Column (
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tint Unspecified keeps the drawable's own colors instead of applying a theme tint; null
        // description marks it as decorative.
        Icon(
            painter = painterResource(id = R.drawable.remind_list_empty),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            tint = Color.Unspecified
        )
        // The 280dp width cap makes long messages wrap into a narrow centered block on wide
        // screens.
        WebexText.SecondaryText(
            text = message,
            modifier = Modifier
                .widthIn(max = 280.dp)
                .padding(vertical = 16.dp, horizontal = 0.dp),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Error panel with the same image-and-message layout as EmptyRemindList plus a retry button that
 * calls onClick.
 */
@Composable
fun ErrorRemindList(
    modifier: Modifier = Modifier,
    message: String,
    buttonText: String,
    onClick: () -> Unit
) {
    Column (
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.remind_list_error),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            tint = Color.Unspecified
        )
        WebexText.SecondaryText(
            text = message,
            modifier = Modifier.padding(vertical = 16.dp, horizontal = 0.dp).widthIn(max = 280.dp),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center
        )
        // The button's click goes straight to onClick; in RemindContent that is the remind-info
        // reload.
        WebexButton.SecondaryOutlinedButton(
            onClick = { onClick() },
            text = buttonText
        )
    }
}
/**
 * The whole body is a single Column expression: header label, select-all row, then the remind list
 * filling the remaining height.
 */
@Composable
private fun RemindListContent(
    modifier: Modifier,
    model: AvatarViewModel,
    label: String,
    participants: List<ParticipantListRemindListItem>,
    selectAllText: String,
    isExcluded: (ParticipantListRemindListItem) -> Boolean,
    onSelectAllChanged: (Boolean) -> Unit,
    onItemChanged: (Boolean, ParticipantListRemindListItem) -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    // Small secondary label above the select-all row, with 16dp side padding to line up with the
    // rows.
    WebexText.SecondaryText(
        text = label,
        modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
        fontSize = FontSize.SMALL,
        color = webexColors.labelColors.labelSecondaryText
    )

    // Checked when everyone is already reminded or excluded; enabled while someone is still unreminded.
    val selectAllChecked = participants.all { it.isReminded || isExcluded(it) }
    // Worked example: three participants, one reminded and two for which isExcluded is true, give
    // checked true and enabled true; an empty list gives checked true (all on nothing) and enabled
    // false (any on nothing), so the box shows checked but cannot be tapped.
    val selectAllEnabled = participants.any { !it.isReminded }

    // A tap sends the opposite of selectAllChecked to onSelectAllChanged, so a checked box sends
    // false and an unchecked one sends true.
    SelectAllCheckBox(
        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
        text = selectAllText,
        checked = selectAllChecked,
        onCheckedChange = onSelectAllChanged,
        enabled = selectAllEnabled
    )

    // weight(1f) gives the list all height left after the label and select-all row.
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .testTag("remind_guest")
    ) {
        // Keys join contactId as a string with the email; Compose requires item keys to be unique,
        // so each contactId and email pair may appear only once in participants.
        itemsIndexed(participants,
            key = { _, item -> item.contactId.toString() + item.email }
        ) { index, _ ->
            RemindItemContent(participants, model, isExcluded, onItemChanged)(this, index)
        }
    }
}

/**
 * Checkbox row where the whole row is the toggle target; the test tag is the visible text, so it
 * follows whatever label is passed in.
 */
@Composable
fun SelectAllCheckBox(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    colors: CheckboxColors = WebexTeamsTheme.colors.checkboxColors,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    // The row handles the toggle and always reports the inverse of checked; with a null
    // onCheckedChange a tap does nothing, and with enabled false the row ignores taps altogether.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .testTag(text)
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange?.invoke(!checked) }
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox gets null instead of a handler, so the row's toggleable is the single place
        // that reacts to a tap.
        WebexCheckbox.PrimaryCheckbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = colors,
            modifier = Modifier.padding(start = 16.dp)
        )

        // The label uses the toolkit's input text style built from the current theme colors.
        val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors)
        Text(
            modifier = Modifier.padding(start = 12.dp),
            style = textStyle,
            text = text,
        )
    }
}
/**
 * One invitee row: the avatar, name and presence take the flexible width, and a round remove icon
 * at the end calls onRemoveClicked with this invitee.
 */
@Composable
fun InviteeItem(
    index: Int,
    invitee: Person,
    avatar: LiveData<Avatar>,
    presence: Presence,
    onRemoveClicked: (Person) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // weight(1f) keeps the remove icon at the right edge no matter how long the name is.
        Box(modifier = Modifier.weight(1f)) {
            InviteeMainItem(index, invitee, avatar, presence)
        }

        // The description joins the remove string with the display name, so every remove button
        // announces whose entry it removes.
        Icon(
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable { onRemoveClicked.invoke(invitee) }
                .align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.clear_filled),
            contentDescription = stringResource(id = com.daltadex.teams.R.string.team_remove) + " " + invitee.displayName,
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

/**
 * Avatar plus name and presence, merged into one accessibility element and tagged by position in
 * the list.
 */
@Composable
private fun InviteeMainItem(
    index: Int,
    invitee: Person,
    avatar: LiveData<Avatar>,
    presence: Presence
) {
    // The tag embeds the row position, for example index 2 gives webex_list_2.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .semantics(mergeDescendants = true) {
            }
            .testTag("webex_list_$index"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AvatarImage(
            avatar,
            Modifier
                .size(40.dp),
            true
        )

        // The name uses the default text style at large size and is kept on one ellipsized line.
        Column(modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)) {
            val style = getDefaultTextStyle(WebexTeamsTheme.colors, FontSize.LARGE)
            Text(
                text = invitee.displayName,
                style = style,
                modifier = Modifier.padding(start = 8.dp),
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Unverified presence is shown as unknown unless the invitee should show it
            var pState = presence
            // A fresh Presence is built instead of changing the one passed in, so the caller's
            // object is left untouched; with state Unknown, PresenceStateText then draws no
            // presence line at all.
            if (!invitee.shouldShowUnverified) {
                val presenceState = pState.state
                if (presenceState == PresenceState.Unverified) {
                    pState = Presence()
                    pState.state = PresenceState.Unknown
                }
            }

            // Receives either the original presence or the replaced Unknown one.
            PresenceStateText(presence = pState)
        }
    }
}
/**
 * Draws nothing for Unknown; Unverified is shown in the warning text color and every other state
 * in the secondary label color.
 */
@Composable
fun PresenceStateText(presence: Presence) {
    if (presence.state != PresenceState.Unknown) {
        WebexText.SecondaryText(
            text = presence.combinedPresenceString,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = FontSize.SMALL,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = if (presence.state == PresenceState.Unverified) WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal else webexColors.labelColors.labelSecondaryText
        )
    }
}

/**
 * One remind row: a checkbox, an avatar and the display elements from the item, with the whole row
 * toggling the item.
 */
@Composable
fun RemindItem(
    modifier: Modifier = Modifier,
    item: ParticipantListRemindListItem,
    avatar: LiveData<Avatar>,
    presence: Presence?,
    checked: Boolean = false,
    onCheckedChange: ((Boolean, ParticipantListRemindListItem) -> Unit),
    enabled: Boolean = true,
    colors: CheckboxColors = WebexTeamsTheme.colors.checkboxColors,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    // toggleable comes before padding, so the tap area also covers the 16dp side padding; the
    // callback always gets the inverse of checked together with this item.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 60.dp)
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange(!checked, item) }
            )
            .semantics(true) {}
            .padding(horizontal = 16.dp),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As in SelectAllCheckBox, the checkbox has no handler of its own and only mirrors checked
        // and enabled.
        WebexCheckbox.PrimaryCheckbox(
            modifier = Modifier.padding(end = 8.dp),
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = colors
        )
        AvatarImage(
            avatar = avatar,
            modifier = Modifier.size(40.dp)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The main and sub display elements come from the item model, so their text and layout
            // are defined by the shared participant-list components, not by this row.
            MainElementsContent(
                modifier = Modifier.wrapContentSize(),
                mainDisplayElements = item.mainDisplayElements
            )
            SubElementContent(
                modifier = Modifier.wrapContentSize(),
                subDisplayElements = item.subDisplayElements
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ContentPreview() {
    WebexTeamsTheme {
    }
}
