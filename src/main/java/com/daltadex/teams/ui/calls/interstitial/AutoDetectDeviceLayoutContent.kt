/*
 * Lays out the auto-detected device card in one row: the device picture, then the name and status
 * stacked, then the dismiss and connect buttons. Every text comes from AvailableDeviceInfo. Clicks
 * only call back to the caller, which decides what dismissing or connecting does.
 */
package com.daltadex.teams.ui.calls.interstitial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.widget.webexColors

/**
 * The auto-detected device card's content: the device's picture, name and status, then the
 * dismiss and connect buttons.
 */
@Composable
internal fun AutoDetectDeviceLayoutContent(
    info: AvailableDeviceInfo,
    onButtonClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The picture has no content description, so screen readers skip it and read the name and
        // status instead.
        Image(
            painter = painterResource(DeviceProductInfo.getDeviceImageResource(info.deviceImageType)),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        // weight(1f) gives the texts all width left after the image and buttons, so long names
        // shrink this column rather than push the buttons off the card.
        Column(modifier = Modifier.padding(horizontal = 12.dp).weight(1f)) {
            Text(text = info.deviceName, color = webexColors.themeTextColors.themeTextPrimaryNormal)
            Text(text = info.status, color = webexColors.themeTextColors.themeTextSecondaryNormal)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The dismiss text button comes before the filled connect button. Each button only
            // calls its own callback.
            TextButton(onClick = onDismissClick) { Text(text = info.cancelText) }
            Button(onClick = onButtonClick) { Text(text = info.buttonText) }
        }
    }
}
