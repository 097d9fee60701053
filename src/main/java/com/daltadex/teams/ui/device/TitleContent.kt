/*
 * Shows the device list title from string resources as centred primary text in the extra-large
 * font size, limited to one line.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
internal fun TitleContent(fragment: DeviceListFragment) {
    WebexText.PrimaryText(
        fragment.getString(R.string.device_list_fragment_title),
        fontSize = FontSize.XLARGE,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
