/*
 * Draws one tappable row with an icon on the left and a title over a subtitle on the right.
 * Tapping anywhere in the row runs the caller's action. The title resource is shown as text and
 * also used as the icon's accessibility description. An optional color tints the icon.
 */
package com.daltadex.teams.ui.localcalendars.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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

@Composable
fun CalendarTypeDetailView(
    @StringRes titleTextId: Int = R.string.app_name,
    subTitleTextId: String,
    @DrawableRes imageId: Int = R.drawable.ic_logo_webex_teams,
    calendarClickAction: () -> Unit,
    color: Color? = null
) {
    Row(
        modifier = Modifier.clickable {
            // The click modifier sits on the outer Row, so both the icon and the text area respond
            // to the same tap.
            calendarClickAction.invoke()
        },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is applied inside the fixed size, so the icon draws in 68−16−16 = 36 dp by 70−10
        // = 60 dp. When color is null, no tint is applied and the drawable keeps its own colors.
        Image(
            painter = painterResource(imageId),
            contentDescription = stringResource(titleTextId),
            modifier = Modifier
                .size(68.dp, 70.dp)
                .padding(start = 16.dp, top = 10.dp, end = 16.dp),
            colorFilter = color?.let { ColorFilter.tint(it) }
        )
        // Weight 1 with fill true gives this box all the row width left after the 68 dp icon.
        Box(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .weight(1F, true),
            contentAlignment = Alignment.TopStart
        ) {

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Visible overflow means long titles or subtitles are not cut off or ended with an
                // ellipsis.
                WebexText.PrimaryText(
                    text = stringResource(titleTextId),
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Visible,
                )
                WebexText.SecondaryText(
                    text = subTitleTextId,
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Visible,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CalendarTypeDetailViewPreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {

    }
}
