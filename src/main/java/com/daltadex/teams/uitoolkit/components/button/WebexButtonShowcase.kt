/*
 * Renders one scrollable, left-aligned column of sample buttons from the WebexButton object. Text
 * buttons come first, one per line. Pairs of icon buttons follow, each pair sharing a Row, and two
 * character avatar buttons close the list. Every onClick is an empty lambda and every modifier is
 * the bare Modifier, so the samples differ only in their other arguments. The only state is the
 * remembered scroll position.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

@Composable
fun WebexButtonShowcase() {
    // rememberScrollState keeps the scroll offset across recompositions. Putting this column
    // inside another vertically scrolling parent would give it unbounded height, which Compose
    // rejects at layout time.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        //Button Components
        WebexButton.PrimaryButton(
            onClick = {},
            modifier = Modifier,
            text = "Primary Button",
            size = WebexButtonSize.MEDIUM
        )
        // It has the same label and size as the plain primary button above, so the two differ only
        // by iconRes.
        WebexButton.PrimaryButtonWithIcon(
            modifier = Modifier,
            text = "Primary Button",
            onClick = {},
            iconRes = R.drawable.info_circle_filled,
            size = WebexButtonSize.MEDIUM
        )
        // The join, cancel and message samples use SMALL, while the primary samples use MEDIUM, so
        // both sizes appear side by side.
        WebexButton.JoinButton(
            modifier = Modifier,
            text = "Join Button",
            onClick = {},
            size = WebexButtonSize.SMALL
        )
        WebexButton.JoinButtonWithIcon(
            modifier = Modifier,
            text = "Join Button",
            onClick = {},
            iconRes = R.drawable.back_bold,
            size = WebexButtonSize.SMALL
        )
        // The cancel and message text buttons take no icon argument.
        WebexButton.CancelButton(
            modifier = Modifier,
            text = "Cancel Button",
            onClick = {},
            size = WebexButtonSize.SMALL
        )
        WebexButton.MessageButton(
            modifier = Modifier,
            text = "Message Button",
            onClick = {},
            size = WebexButtonSize.SMALL
        )

        //Icon Button Components
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This call passes the drawable id as icon, while PrimaryIconButton below passes it as
            // iconRes.
            WebexButton.PrimaryImageButton(
                modifier = Modifier,
                icon = R.drawable.search_bold,
                size = WebexIconButtonSize.LARGE,
                onClick = {},
            )
            WebexButton.PrimaryIconButton(
                modifier = Modifier,
                iconRes = R.drawable.clear_filled,
                size = WebexIconButtonSize.LARGE,
                onClick = {},
            )
        }
        // Arrangement.Start without spacedBy leaves no gap between the two buttons in a row. The
        // column's 8.dp spacing applies only between rows.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WebexButton.JoinIconButton(
                modifier = Modifier,
                iconRes = R.drawable.clear_filled,
                size = WebexIconButtonSize.LARGE,
                onClick = {},
            )
            // The badge text is a String ("2") and gets its own badgeModifier, separate from the
            // button's modifier.
            WebexButton.JoinIconWithBadgeButton(
                modifier = Modifier,
                iconRes = R.drawable.clear_filled,
                size = WebexIconButtonSize.LARGE,
                onClick = {},
                badgeText = "2",
                badgeModifier = Modifier,
            )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Like PrimaryImageButton, the message and cancel icon buttons name their drawable
            // parameter icon.
            WebexButton.MessageIconButton(
                modifier = Modifier,
                icon = R.drawable.clear_filled,
                size = WebexIconButtonSize.LARGE,
                onClick = {},
            )
            WebexButton.CancelIconButton(
                modifier = Modifier,
                icon = R.drawable.clear_filled,
                size = WebexIconButtonSize.LARGE,
                onClick = {},
            )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This call omits status and so uses that parameter's default value.
            WebexButton.AvatarWithCharacterButton(
                modifier = Modifier,
                letter = "P",
                backgroundColor = Color.Red,
                onClick = {},
            )
            // It is the same as the previous call except that status is true, so the pair shows
            // both states.
            WebexButton.AvatarWithCharacterButton(
                modifier = Modifier,
                letter = "P",
                backgroundColor = Color.Red,
                status = true,
                onClick = {},
            )
        }
    }
}
