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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ParticipantListInviteDeviceInfo
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

/**
 * The search row is not a text field; tapping anywhere on it only forwards to onClick.
 */
@Composable
fun InviteDeviceContents(
    modifier: Modifier,
    invitePeopleViewModel: InvitePeopleViewModel,
    deviceInfo: ParticipantListInviteDeviceInfo,
    onClick: () -> Unit = {},
) {
    val invitedDevices = deviceInfo.invitedDevices

    // The banner and search box keep their natural height; the weighted list below takes whatever
    // height remains.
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
                // The null check above lets infoBadge smart-cast here; the banner shows only when
                // the badge exists, isHidden is explicitly false, and the user has not closed it.
                val infoText = deviceInfo.infoBadge.tooltip
                // Closing sets the view model flag, so the banner stays dismissed across
                // recompositions; remember keyed on the view model keeps one lambda instance per
                // view model.
                WebexBanner.AnnouncementBanner(
                    text = infoText,
                    isClosed = true,
                    onClose = remember(invitePeopleViewModel) { { invitePeopleViewModel.isDeviceBannerClosed.value = true } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    closeActionText = stringResource(com.daltadex.teams.R.string.clear_word),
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
                // Decorative icon: the placeholder text beside it carries the meaning for
                // accessibility.
                Icon(
                    painter = painterResource(id = com.daltadex.teams.uitoolkit.R.drawable.search_bold),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(16.dp),
                    tint = WebexTeamsTheme.colors.searchColors.searchTextActive,
                    contentDescription = null,
                )
                // One line with ellipsis keeps a long placeholder from growing the pill-shaped
                // row.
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
            // Items come straight from deviceInfo.invitedDevices; an empty list renders nothing
            // below the search box.
            itemsIndexed(invitedDevices) { index, device ->
                InviteDeviceItem(index, device, invitePeopleViewModel)
            }
        }
    }
}
