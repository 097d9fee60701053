/*
 * Renders a vertically scrolling column of ghost-style WebexButton variants, each with a no-op
 * click handler, so their looks can be compared side by side. Callers write
 * WebexButtonPreviewContent() because the object defines a composable invoke operator. The column
 * stacks each variant with 8dp gaps, aligned to the start edge. A closing Row places an icon
 * button and an image button next to each other. The only state held is the remembered scroll
 * position.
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
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

/**
 * A singleton with an invoke operator lets this be called like a composable function while keeping
 * a single named entry point.
 */
object WebexButtonPreviewContent {
    @Composable
    operator fun invoke() {
        // rememberScrollState keeps the scroll offset across recompositions, and the scroll lets
        // the list run past the visible height.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The empty onClick lambdas here and below make taps do nothing, and a bare Modifier
            // adds no extra layout rules.
            WebexButton.GhostButton(
                onClick = {},
                modifier = Modifier,
                text = "Ghost Button",
                size = WebexButtonSize.MEDIUM,
            )
            WebexButton.GhostAccentButtonWithIcon(
                onClick = {},
                text = "Ghost Accent Button",
                modifier = Modifier,
                leadingIcon = R.drawable.info_circle_filled,
                size = WebexButtonSize.MEDIUM,
            )
            // No size is passed here, so this button uses whatever default that function declares.
            WebexButton.GhostLeftAndRightIconsAccentButton(
                onClick = {},
                text = "Secondary Button",
                modifier = Modifier,
                leadingIcon = R.drawable.info_circle_filled,
                trailingIcon = R.drawable.info_circle_filled,
            )
            WebexButton.GhostCancelButton(
                onClick = {},
                modifier = Modifier,
                text = "Ghost Cancel Button",
                size = WebexButtonSize.MEDIUM,
            )
            WebexButton.GhostAccentButton(
                onClick = {},
                modifier = Modifier,
                text = "Ghost Accent Button",
            )
            // These three calls differ only by title length and whether a subtitle is given, so
            // the same button is shown with short text, long text, and long text with no subtitle.
            WebexButton.GhostTextOverflowAccentButton(
                onClick = {},
                title = "GhostTextOverflowAccentButtonTitle",
                subtitle = "Subtitle",
                contentDescription = "Custom Text Button",
                size = WebexButtonSize.MEDIUM,
            )
            WebexButton.GhostTextOverflowAccentButton(
                onClick = {},
                title = "GhostTextOverflowAccentButtonTitle overflow",
                subtitle = "subtitle overflow",
                contentDescription = "Custom Text Button",
                size = WebexButtonSize.MEDIUM,
            )
            WebexButton.GhostTextOverflowAccentButton(
                onClick = {},
                title = "GhostTextOverflowAccentButtonTitle overflow no subtitle",
                contentDescription = "Custom Text Button",
                size = WebexButtonSize.MEDIUM,
            )
            // maxLines = 3 lets the text wrap up to three lines, and this call passes a
            // contentDescription while the next one leaves it out.
            WebexButton.GhostMultilineAccentButton(
                onClick = {},
                title = "Call as Peter Parker",
                subtitle = "Line 3, Call as Peter Parker, +15555550100",
                contentDescription = "+15555550100",
                size = WebexButtonSize.LARGE,
                maxLines = 3,
                enabled = true,
            )
            WebexButton.GhostMultilineAccentButton(
                onClick = {},
                title = "Call as Peter Parker",
                subtitle = "Line 3, Call as Peter Parker",
                size = WebexButtonSize.LARGE,
                maxLines = 3,
                enabled = true,
            )

            // Both buttons in this row use the same drawable and LARGE size, so they differ only
            // in being an icon button or an image button.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                WebexButton.GhostIconButton(
                    onClick = {},
                    modifier = Modifier,
                    size = WebexIconButtonSize.LARGE,
                    icon = R.drawable.clear_filled,
                )
                WebexButton.GhostImageButton(
                    onClick = {},
                    modifier = Modifier,
                    size = WebexIconButtonSize.LARGE,
                    image = R.drawable.clear_filled,
                )
            }
        }
    }
}
