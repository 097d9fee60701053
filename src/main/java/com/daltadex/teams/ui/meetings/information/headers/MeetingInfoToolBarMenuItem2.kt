/*
 * Renders a share entry for a toolbar menu: a tinted icon followed by its localized label, placed
 * by the caller's Row.
 */
package com.daltadex.teams.ui.meetings.information.headers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
internal fun RowScope.MeetingInfoToolBarMenuItem2() {
    val color = webexColors.themeTextColors.themeTextPrimaryNormal
    // The null content description leaves accessibility to the text label, and padding after size
    // keeps the 6 dp gap inside the 24 dp box.
    Icon(
        painterResource(R.drawable.ic_share_c_native_adr_regular),
        null,
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = color
    )
    // Here both the drawable and the string resolve through the app module's R.
    WebexText.PrimaryText(
        stringResource(R.string.share),
        color = webexColors.themeTextColors.themeTextPrimaryNormal
    )
}
