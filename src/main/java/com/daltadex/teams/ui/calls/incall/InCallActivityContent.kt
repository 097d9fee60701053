/*
 * Draws the in-call survivability announcement banner inside WebexTheme. The banner is padded by 8
 * dp, stretched to full width, and its text is capped at two lines.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

@Composable
fun InCallActivityContent() {
    WebexTheme {
        WebexBanner.AnnouncementBanner(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            label = stringResource(id = R.string.survivability_banner_message_in_call),
            maxLines = 2
        )
    }
}
