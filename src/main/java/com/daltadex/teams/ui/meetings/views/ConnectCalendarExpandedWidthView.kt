/*
 * Shows a prompt to connect a calendar, in two layouts. The wide layout is a card with an image, a
 * title, an info line and an action area in one row. The compact layout is a row of buttons pinned
 * to the bottom end. Every text and image comes from a resource id with a default, so callers can
 * swap the copy. Neither layout keeps state: clicks go straight to the lambdas the caller passes
 * in. The wide card hands its maybe-later flag and both actions to ConnectCalendarButton, while
 * the compact row decides itself whether a second button appears.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * The title string is also the card's test tag and the image's content description. Changing
 * titleTextId therefore changes how tests find the card and what accessibility services read out.
 */
@Composable
fun ConnectCalendarExpandedWidthView(mayBeLaterButtonExists: Boolean = false, titleTextId: Int = R.string.meeting_connect_local_calendar,
                                     infoTextId: Int = R.string.meeting_manage_calendar_info,
                                     @DrawableRes imageId: Int = com.daltadex.teams.palette.R.drawable.ic_connect_calendar, connectCalendarClickAction: () -> Unit, mayBeLaterClickAction: () -> Unit) {
    // With zero elevation, only the secondary background colour and these 16dp corners set the
    // card apart from the screen.
    val shape = RoundedCornerShape(16.dp)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
            .testTag(stringResource(id = titleTextId)),
        shape = shape,
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp,
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The padding sits inside the 72 by 78dp size. That leaves a drawn image area of 40dp
            // wide (72 - 16 - 16) and 78dp tall.
            Image(
                modifier = Modifier
                    .size(72.dp, 78.dp)
                    .padding(start = 16.dp, end = 16.dp),
                painter = painterResource(imageId),
                contentDescription = stringResource(id = titleTextId),
            )

            // The text and action area has a fixed height of 64dp. Both text lines use Visible
            // overflow, so long strings are not cut off with an ellipsis.
            Box(modifier = Modifier.padding(top = 2.dp, end = 16.dp).height(64.dp)) {
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        WebexText.PrimaryText(
                            text = stringResource(id = titleTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible
                        )
                        WebexText.SecondaryText(
                            text = stringResource(id = infoTextId),
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Visible,
                        )
                    }
                    // The flag and both lambdas are passed on unchanged, so this card adds no
                    // click handling of its own.
                    ConnectCalendarButton(showMayBeLater = mayBeLaterButtonExists, connectCalendarClickAction = connectCalendarClickAction, mayBeLaterClickAction = mayBeLaterClickAction)
                }
            }
        }
    }
}

/**
 * The row of buttons is aligned to the bottom end of a 48dp box. The connect button's visible text
 * and its spoken description come from separate resource ids.
 */
@Composable
fun ConnectCalendarButtonCompactWidth(mayBeLaterButtonExists: Boolean = false,
                                      connectCalendarLabelId: Int = R.string.meeting_connect_local_calendar,
                                      mayBeLaterTextId: Int = com.daltadex.teams.wrapper.R.string.LS_NudgeMaybeLater,
                                      connectCalendarButtonTextId: Int = R.string.meeting_connect_calendar_button,
                                      connectCalendarClickAction: () -> Unit, mayBeLaterClickAction: () -> Unit){
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 2.dp, end = 12.dp, bottom = 12.dp)
        .height(48.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Weights share out the row's free width. With maybe-later shown, the split is 0.6 to
            // 0.4, giving 60% and 40%. Without it, the connect button is the only weighted child
            // and fills the whole row.
            if (mayBeLaterButtonExists) {
                // This wrapper centres the ghost button vertically, while the row's Top alignment
                // keeps the outlined button at the top.
                Box(Modifier.weight(0.6f).align(alignment = Alignment.CenterVertically)) {
                    WebexButton.GhostAccentButton(
                        modifier = Modifier.fillMaxWidth().align(Alignment.CenterEnd),
                        onClick = { mayBeLaterClickAction.invoke() },
                        text = stringResource(id = mayBeLaterTextId),
                        contentDescription = stringResource(id = mayBeLaterTextId))
                }
            }
            // The content description uses connectCalendarLabelId, not
            // connectCalendarButtonTextId. Screen readers announce the label while users see the
            // shorter button text.
            WebexButton.SecondaryOutlinedButton(modifier = Modifier
                .weight(0.4f),
                onClick = { connectCalendarClickAction.invoke() },
                text = stringResource(
                    id = connectCalendarButtonTextId
                ),
                contentDescription = stringResource(id = connectCalendarLabelId))
        }
    }
}

/**
 * The preview uses the dark theme unless another ThemeType is passed.
 */
@Preview
@Composable
fun ShowConnectCalendarViewCompactModePreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(themeType = type) {
    }
}
