/*
 * Draws one tappable row with an icon and a title label, both taken from resource ids, and gives
 * it a dark-theme preview.
 */
package com.daltadex.teams.ui.localcalendars.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * The whole row, not only the label, calls calendarClickAction on a tap. A null tint leaves the
 * drawable's own colors unchanged.
 */
@Composable
fun DeviceCalendarTypeView(
    @StringRes titleTextId: Int = R.string.device_calendar_title_settings,
    @DrawableRes imageId: Int = R.drawable.ic_meetings_regular,
    calendarClickAction: () -> Unit,
    tint: Color? = null
) {
    Row(
        modifier = Modifier.clickable(onClick = calendarClickAction),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title string also serves as the content description, so screen readers announce the
        // same text that is shown. Padding is applied after size, so it sits inside the 68x70 box:
        // 68 minus 2×16 leaves a 36dp-wide area for the icon.
        Image(
            painter = painterResource(imageId),
            contentDescription = stringResource(titleTextId),
            modifier = Modifier
                .size(68.dp, 70.dp)
                .padding(horizontal = 16.dp),
            colorFilter = tint?.let { ColorFilter.tint(it) }
        )
        // Visible overflow lets a long title draw past its bounds instead of being clipped or
        // ellipsized.
        WebexText.PrimaryText(
            text = stringResource(titleTextId),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp),
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Visible,
        )
    }
}

@Preview
@Composable
fun DeviceCalendarTypeViewPreview(
    themeType: ThemeType = ThemeType.DARK
) {
    WebexTheme(themeType = themeType) {
        // Passes a no-op click and relies on the default title and icon.
        DeviceCalendarTypeView(calendarClickAction = {})
    }
}
