/*
 * Renders an edit entry for a toolbar menu: a tinted edit icon followed by its localized label in
 * the caller's Row.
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

@Composable
internal fun RowScope.MeetingInfoToolBarMenuItem4() {
    val color = webexColors.themeTextColors.themeTextPrimaryNormal
    // With size applied before padding, the icon takes a fixed 24 dp slot whose last 6 dp separate
    // it from the label.
    Icon(
        painterResource(R.drawable.ic_edit_regular),
        null,
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = color
    )
    // The string comes from the app module's R by its full name because the imported R is the
    // palette's.
    WebexText.PrimaryText(
        stringResource(com.daltadex.teams.R.string.edit),
        color = webexColors.themeTextColors.themeTextPrimaryNormal
    )
}
