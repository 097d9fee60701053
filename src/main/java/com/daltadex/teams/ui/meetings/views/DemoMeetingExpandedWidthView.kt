/*
 * Renders a full-width rounded card that offers a demo meeting: an image on the left, a title and
 * info line stacked in the middle, and a start button on the right that runs the caller's
 * callback. The texts and image come from resource ids that have defaults, so callers usually pass
 * only the action. A preview function shows the card inside the theme with an empty action.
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
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Demo meeting card for expanded width layouts
 */
@Composable
fun DemoMeetingExpandedWidthView(
    @StringRes titleTextId: Int = R.string.test_webex_meeting,
    @StringRes infoTextId: Int = R.string.meeting_try_demo_info,
    @DrawableRes imageId: Int = com.daltadex.teams.palette.R.drawable.ic_demo_meeting,
    startMeetingAction: () -> Unit
) {
    val roundedShape = RoundedCornerShape(16.dp)
    // The test tag is the resolved title string, so tests find the card by its localized title,
    // and the tag changes with the locale or titleTextId.
    val cardMod = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .testTag(stringResource(id = titleTextId))

    // With zero elevation the card is flat, and only the secondary theme background sets it apart
    // from the screen.
    Card(
        modifier = cardMod,
        shape = roundedShape,
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // The 16 dp side padding is applied after the 80 by 72 dp size, so the drawable itself
            // gets 48 by 72 dp.
            Image(painterResource(id = imageId), contentDescription = stringResource(titleTextId),
                modifier = Modifier
                        .size(80.dp, 72.dp)
                        .padding(start = 16.dp, end = 16.dp))
            // weight(1f, true) makes this box fill all the width left after the image, so the text
            // and button share what remains.
            Box(modifier = Modifier.padding(top = 2.dp, end = 16.dp)
                    .weight(1f, true), contentAlignment = Alignment.TopStart) {
                Row(horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // With Visible overflow, long strings are not ellipsized.
                        WebexText.PrimaryText(text = stringResource(titleTextId), fontSize = FontSize.MEDIUM,
                                overflow = TextOverflow.Visible)
                        WebexText.SecondaryText(text = stringResource(infoTextId), fontSize = FontSize.MEDIUM,
                                overflow = TextOverflow.Visible)
                    }
                    StartMeetingButton(startMeetingAction = startMeetingAction)
                }
            }
        }
    }
}

@Composable
fun ShowDemoMeetingViewCompactModePreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {
        // The trailing lambda supplies a no-op startMeetingAction, and all other parameters keep
        // their defaults.
        DemoMeetingExpandedWidthView { }
    }
}
