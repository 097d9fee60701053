/*
 * Compose views for a meeting's information screen. descriptionInfoView draws a titled block whose
 * description text sits beside an icon, with every string and image resolved from resource IDs.
 * DescriptionInfoView renders the meeting's HTML agenda as a styled spannable inside a scrolling
 * column, or a fixed fallback string when the agenda is empty or blank. Both views read all their
 * input from parameters and keep no state of their own beyond the scroll position.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.meetings.information.headers.HyperLinkDescription
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText
import com.daltadex.teams.ui.meetings.information.headers.ViewHeaderText
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.SpannableUtils

@Composable
fun descriptionInfoView(@StringRes titleResId: Int, @StringRes descriptionResId: Int, @DrawableRes iconResId: Int) {
    // The 16dp top and bottom padding spaces this block from its neighbours, and the title header
    // sits above a row that holds the description and the icon.
    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ViewHeaderText(stringResource(titleResId))

        // SpaceEvenly shares the row's spare width around the text and the icon, while the icon's
        // 32dp start padding keeps a gap between them.
        Row(
            modifier = Modifier
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            SubHeaderText(subHeaderText = stringResource(descriptionResId))

            // The title string doubles as the icon's content description, so accessibility
            // services announce the block's title for the image.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = stringResource(id = titleResId),
                modifier = Modifier.padding(start = 32.dp)
            )
        }
    }
}

@Composable
fun DescriptionInfoView(meetingDetails: MeetingDetails, @ColorInt linkColor: Int, onClickAction: (String) -> Unit) {
    // The column fills the space it is given and scrolls vertically, rememberScrollState keeps the
    // offset across recompositions, and the test tag lets UI tests find it.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 14.dp, end = 16.dp)
            .fillMaxSize()
            .testTag("meeting_information_description")
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only an agenda that passes isNotEmptyOrBlank is converted from HTML, and any other value
        // shows the fallback agenda string in secondary style.
        if (meetingDetails.htmlAgenda.isNotEmptyOrBlank()) {
            // linkColor becomes the spannable's textColor, and onClickAction is handed to
            // HyperLinkDescription unchanged.
            HyperLinkDescription(
                SpannableUtils.htmlToSpannable(
                    LocalContext.current,
                    meetingDetails.htmlAgenda,
                    false,
                    "00000000-0000-0000-0000-000000000000",
                    textColor = linkColor
                ),
                onClickAction
            )
        } else {
            WebexText.SecondaryText(stringResource(R.string.meeting_description_agenda))
        }
    }
}

@Preview
@Composable
fun MeetingDescriptionPreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {
    }
}
