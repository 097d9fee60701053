/*
 * Renders a delete entry for a toolbar menu: a tinted icon followed by its localized label, side
 * by side in the caller's Row.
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
internal fun RowScope.MeetingInfoToolBarMenuItem1() {
    val color = webexColors.themeTextColors.themeTextPrimaryNormal
    // Padding comes after size, so the 6 dp end gap is carved out of the 24 dp box rather than
    // added to it, leaving 18 dp of width for the glyph.
    Icon(
        painterResource(R.drawable.ic_delete_regular),
        null,
        modifier = Modifier
            .size(24.dp)
            .padding(end = 6.dp),
        tint = color
    )
    // The drawable comes from the imported palette R, while the string needs the app module's R by
    // its full name.
    WebexText.PrimaryText(
        stringResource(com.daltadex.teams.R.string.delete),
        color = webexColors.themeTextColors.themeTextPrimaryNormal
    )
}
