/*
 * Renders another delete entry for a toolbar menu, an icon then its localized label, with the same
 * layout and theme color as the first menu item.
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

import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The RowScope receiver means this can only be called inside a Row, which arranges the icon and
 * text horizontally.
 */
@Composable
internal fun RowScope.MeetingInfoToolBarMenuItem3() {
    val color = webexColors.themeTextColors.themeTextPrimaryNormal
    Icon(
        painterResource(R.drawable.ic_delete_regular),
        null,
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = color
    )
    // The label color is read from the same theme token as the icon tint, so both follow a theme
    // change together.
    WebexText.PrimaryText(
        stringResource(com.daltadex.teams.R.string.delete),
        color = webexColors.themeTextColors.themeTextPrimaryNormal
    )
}
