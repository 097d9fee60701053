/*
 * Builds a rounded card that offers a demo meeting: an image sits beside a title and an info line,
 * with a start button beneath them. DemoMeetingView lays out the card and hands its callback to
 * StartMeetingButton, which calls it when the button is pressed. The text and image come from
 * resource ids, and the resolved title string also serves as the test tag.
 * ShowDemoMeetingViewPreview renders the default card inside a chosen theme.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Each id parameter has a default, so callers normally pass only startMeetingAction, which is
 * forwarded unchanged to the button.
 */
@Composable
fun DemoMeetingView(
    @StringRes titleTextId: Int = R.string.test_webex_meeting,
    @StringRes infoTextId: Int = R.string.meeting_try_demo_info,
    @DrawableRes imageId: Int = PaletteR.drawable.ic_demo_meeting,
    startMeetingAction: (() -> Unit)
) {
    val shape = RoundedCornerShape(16.dp)
    // The card's test tag is the resolved title text, so tests find it by the displayed string;
    // changing titleTextId changes the tag too.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .testTag(stringResource(titleTextId)),
        shape = shape,
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding is applied after size, so it eats into the fixed 80 by 72 box: the
                // painter gets 80 - 16 - 16 = 48dp of width and 72 - 12 = 60dp of height.
                Image(
                    painter = painterResource(id = imageId),
                    contentDescription = stringResource(titleTextId),
                    modifier = Modifier
                        .size(width = 80.dp, height = 72.dp)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                )
                // With weight(1f, true) the text box fills all row width left after the image, so
                // long title or info text wraps instead of pushing past the card edge.
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .weight(1f, true)
                ) {
                    Column {
                        WebexText.PrimaryText(
                            text = stringResource(titleTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible
                        )
                        WebexText.SecondaryText(
                            text = stringResource(infoTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible
                        )
                    }
                }
            }
            // Only startMeetingAction is passed, so the button's tag and label come from its own
            // default ids, not from this card's titleTextId.
            StartMeetingButton(startMeetingAction = startMeetingAction)
        }

    }
}

@Composable
fun StartMeetingButton(
    @StringRes titleTextId: Int = R.string.test_webex_meeting,
    @StringRes buttonTextId: Int = R.string.meeting_scheduler_start,
    startMeetingAction: (() -> Unit)
) {
    // The fixed 48dp height and BottomEnd alignment pin the button to the lower right corner,
    // whatever its label width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 2.dp, end = 12.dp, bottom = 12.dp)
            .height(48.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        WebexButton.JoinOutlinedButton(
            { startMeetingAction() },
            modifier = Modifier.align(Alignment.BottomEnd).testTag(stringResource(titleTextId)),
            text = stringResource(buttonTextId)
        )
    }
}

/**
 * Defaults to the dark theme and a no-op action, so pressing the button here does nothing.
 */
@Composable
fun ShowDemoMeetingViewPreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {
        DemoMeetingView(startMeetingAction = {})
    }
}
