/*
 * Shows the device list subtitle from string resources as centred secondary text in the large font
 * size, inset 30 dp at start and end.
 */
package com.daltadex.teams.ui.device

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
internal fun SubtitleContent(fragment: DeviceListFragment) {
    WebexText.SecondaryText(
        fragment.getString(R.string.device_list_fragment_subtitle),
        modifier = Modifier.padding(start = 30.dp, end = 30.dp),
        fontSize = FontSize.LARGE,
        textAlign = TextAlign.Center
    )
}
