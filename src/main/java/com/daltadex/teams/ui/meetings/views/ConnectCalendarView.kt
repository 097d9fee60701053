/*
 * Renders a card that asks the user to connect a calendar, showing an icon, a centred title, a
 * message and a row of buttons aligned to the trailing edge. The card passes its title resource
 * down to the button row. There it becomes the accessibility description of the connect button,
 * while the visible label comes from a separate string. Clicks are left to the caller: the row
 * only invokes the two lambdas it receives. A preview wraps the card in a dark theme with empty
 * actions.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun ConnectCalendarView(
    showMayBeLater: Boolean = false,
    widthSizeClass: WindowWidthSizeClass,
    @StringRes titleRes: Int = R.string.meeting_connect_local_calendar,
    @StringRes messageRes: Int = R.string.meeting_manage_calendar_info,
    @DrawableRes iconRes: Int = com.daltadex.teams.palette.R.drawable.ic_connect_calendar,
    connectCalendarClickAction: () -> Unit,
    mayBeLaterClickAction: () -> Unit,
) {
    val cardShape = RoundedCornerShape(16.dp)

    // The test tag is the resolved title string, so tests that look up the card depend on both
    // titleRes and the active locale. With zero elevation, the card stands apart only through its
    // secondary background colour and 16dp corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp, 16.dp, 12.dp)
            .testTag(stringResource(id = titleRes)),
        elevation = Dp(0f),
        shape = cardShape,
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier.width(120.dp),
                painter = painterResource(iconRes),
                contentDescription = null
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(id = titleRes),
                textAlign = TextAlign.Center,
            )

            // No textAlign is set here, so the message uses the default start alignment, unlike
            // the centred title above it.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(messageRes)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // titleRes is passed as buttonSubtitleRes, so the connect button's content description
            // matches the card title, not the button's own label.
            ConnectCalendarButton(
                showMayBeLater = showMayBeLater,
                buttonSubtitleRes = titleRes,
                connectCalendarClickAction = connectCalendarClickAction,
                mayBeLaterClickAction = mayBeLaterClickAction
            )
        }
    }
}

@Composable
fun ConnectCalendarButton(
    showMayBeLater: Boolean = false,
    @StringRes buttonSubtitleRes: Int = R.string.meeting_connect_local_calendar,
    @StringRes mayBeLaterRes: Int = com.daltadex.teams.wrapper.R.string.LS_NudgeMaybeLater,
    @StringRes buttonLabelRes: Int = R.string.meeting_connect_calendar_button,
    connectCalendarClickAction: () -> Unit,
    mayBeLaterClickAction: () -> Unit,
) {
    // The row is fixed at 48dp high and packed toward the end. When both buttons show, the "maybe
    // later" button sits before the connect button because it is emitted first.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 2.dp, end = 12.dp, bottom = 12.dp)
            .height(48.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showMayBeLater) {
            WebexButton.GhostAccentButton(
                text = stringResource(mayBeLaterRes),
                contentDescription = stringResource(mayBeLaterRes),
                onClick = { mayBeLaterClickAction() }
            )
        }

        // With the defaults, the visible text is meeting_connect_calendar_button, while screen
        // readers announce meeting_connect_local_calendar.
        WebexButton.SecondaryOutlinedButton(
            text = stringResource(buttonLabelRes),
            contentDescription = stringResource(buttonSubtitleRes),
            onClick = { connectCalendarClickAction() }
        )
    }
}

/**
 * The default ThemeType lets the preview tool call this without arguments. An Expanded width class
 * is supplied because ConnectCalendarView gives widthSizeClass no default.
 */
@Preview
@Composable
fun ShowConnectCalendarViewPreview(
    type: ThemeType = ThemeType.DARK,
) {
    WebexTheme(themeType = type) {
        ConnectCalendarView(
            widthSizeClass = WindowWidthSizeClass.Expanded,
            connectCalendarClickAction = {

            }, mayBeLaterClickAction = {})
    }
}
