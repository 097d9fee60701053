/*
 * Shows a placeholder for a meetings tab: an icon, a title marked as a heading, a centered
 * description and an optional outlined button. The items sit top to bottom in a padded column
 * inside a full-size box that scrolls vertically. The caller's alignment places that whole block
 * within the box.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight

@Composable
fun MeetingTabEmptyState(
    modifier: Modifier = Modifier,
    alignment : Alignment = Alignment.Center,
    @DrawableRes iconRes: Int,
    tint: Color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
    title: String,
    description: String,
    buttonText: String = "",
    showButton: Boolean = false,
    contentDescription: String = "",
    onClick: () -> Unit = {}
) {
    // The box takes all the space it is given and scrolls vertically, so the content scrolls
    // instead of being clipped when it is taller than the screen, for example with large fonts.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = alignment
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is removed from the semantics tree, so screen readers skip it and go on to
            // the title.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(48.dp)
                    .clearAndSetSemantics { },
                tint = tint
            )
            Spacer(Modifier.height(12.dp))
            // The title can take focus and is marked as a heading, so accessibility services can
            // move to it directly. The test tag lets UI tests find it.
            WebexText.PrimaryText(
                title, Modifier
                    .focusable()
                    .semantics(mergeDescendants = false) { heading() }
                    .testTag("meetingEmptyStateTitle"),
                lineHeight = getLineHeight(LineHeight.LARGE))
            Spacer(Modifier.height(4.dp))
            // The description is centered because it may wrap over several lines. It has its own
            // test tag for UI tests.
            WebexText.SecondarySubTitleText(
                description,
                Modifier.testTag("meetingEmptyStateDescription"),
                textAlign = TextAlign.Center
            )
            // This spacer is added whether or not the button is shown, so there is always space
            // below the description.
            Spacer(Modifier.height(20.dp))
            // The button is built only when showButton is true. Its text also serves as its
            // content description.
            if (showButton) {
                WebexButton.SecondaryOutlinedButton(
                    onClick = onClick,
                    text = buttonText,
                    contentDescription = buttonText
                )
            }
        }
    }
}
