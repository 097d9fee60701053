package com.daltadex.teams.ui.people

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ParticipantListInvitedDevice
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// One invited device row with its image, name, optional unverified marker and remove control.
@Composable
fun DeviceItem(
    device: ParticipantListInvitedDevice,
    onRemoveClicked: (device: ParticipantListInvitedDevice) -> Unit
) {
    // Merging descendants lets a screen reader read the image, name and unverified label as one
    // item; the remove icon's clickable gets its own semantics node and stays separately
    // focusable.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) { }
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A fixed 60x40 bordered frame keeps every row's image slot the same size, and
        // wrapContentSize centres the image inside it at its own size.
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
            // The image is decorative, so it has no content description; device_default is passed
            // as the fallback drawable.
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
        // weight(1f) gives the text all width left after the image and the remove icon, so the
        // icon stays at the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)
        ) {
            // A single line with ellipsis keeps long names from making the row taller.
            WebexText.PrimaryText(
                text = device.displayName,
                modifier = Modifier,
                fontSize = FontSize.Large,
                oneLine = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (device.showUnverifiedIndicator) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = com.daltadex.teams.R.drawable.ic_help_12),
                        contentDescription = stringResource(com.daltadex.teams.wrapper.R.string.LS_Unverified),
                        modifier = Modifier.padding(end = 4.dp),
                        tint = WebexTeamsTheme.colors.labelColors.labelWarningText
                    )
                    WebexText.SecondaryText(
                        text = stringResource(com.daltadex.teams.wrapper.R.string.LS_Unverified),
                        fontSize = FontSize.Small,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        // Clipping before clickable keeps the touch ripple inside the 20dp circle. The description
        // adds the device name so each row's remove control can be told apart.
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
