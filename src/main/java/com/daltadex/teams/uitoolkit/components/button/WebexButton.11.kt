package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

class WebexButton {

    /**
     * GhostMultiline Accent button
     *
     * This composable function is used to draw a secondary accent button in multiline
     * mode with a title and subtitle.
     *
     * @param onClick A function that gets called when the button is clicked.
     * @param title The title of the button.
     * @param contentDescription A string that describes the button for accessibility purposes.
     * @param modifier A [Modifier] that can be used to adjust the button's layout or appearance.
     * @param subtitle The subtitle of the button. Default is an empty string. Need not be passed
     * @param size The size of the button. Defaults to [WebexButtonSize.MEDIUM].
     * @param colors The colors of the button. Defaults to [WebexTeamsTheme.colors.buttonMessageColors].
     * @param isLoading indicates whether the button should render in a loading state
     *
     */
    @Composable
    fun GhostMultilineAccentButton(
        onClick: () -> Unit,
        title: String,
        contentDescription: String,
        modifier: Modifier = Modifier,
        subtitle: String? = "",
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
        badge: Int,
        isLoading: Boolean = false
    ) {
        // One remembered interaction source is shared by the button and the pressed-state
        // collector, so press tracking survives recomposition and the colors follow the actual
        // press.
        val interactionSource = remember { MutableInteractionSource() }
        // Recomposes when the press starts or ends, switching the accent colors.
        val isPressed by interactionSource.collectIsPressedAsState()
        // LocalContext can only be read during composition, so it is captured here for use inside
        // the onClick lambda.
        val context = LocalContext.current
        // The click sound is played before the caller's onClick runs.
        TextButton(
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context = context)
                onClick()
            },
            colors = getAccentButtonColors(colors = colors, isPressed = isPressed),
            modifier = modifier
                .heightIn(min = getButtonSize(size))
                .semantics(mergeDescendants = true) {
                    // Merged descendants make the title, subtitle and badge one accessibility
                    // node, labelled with this description.
                    this.contentDescription = contentDescription
                },
            interactionSource = interactionSource,
            contentPadding = getContentPaddingFor(size)
        ) {
            // Content of the button.
            GhostMultilineAccentButtonContent(title, subtitle, badge, size, isLoading)
        }
    }

    /**
     * GhostTextOverflowAccentButton
     *
     * This composable function is used to draw a secondary accent button with truncated title text.
     * The function ensures that the text fits within the available width and display visually
     * indicating overflow ("...") if it exceeds.
     *
     * @param onClick A function that gets called when the button is clicked.
     * @param modifier A [Modifier] that can be used to adjust the button's layout or appearance.
     * @param title The title of the button.
     * @param subtitle The subtitle of the button. Default is an empty string.
     * @param contentDescription A string that describes the button for accessibility purposes.
     * @param buttonSize The size of the button.
     * @param colors The colors of the button. Defaults to [WebexTeamsTheme.colors.buttonMessageColors].
     *
     */
    @Composable
    fun GhostTextOverflowAccentButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String = "",
        contentDescription: String = "",
        buttonSize: WebexButtonSize,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
    ) {
        // Shared with the button so isPressed reflects its presses across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val context = LocalContext.current
        // Title and subtitle are joined with one space, e.g. "Join" and "Meeting" give "Join
        // Meeting"; without a subtitle the title is used alone, with no trailing space.
        val allText = if (subtitle.isEmpty()) {
            title
        } else {
            "$title $subtitle"
        }
        // remember has no key, so truncatedText keeps the allText from the first composition;
        // later title or subtitle changes do not reset it.
        var truncatedText by remember { mutableStateOf(allText) }
        var isTextOverFlow by remember { mutableStateOf(false) }

        TextButton(
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context = context)
                onClick()
            },
            colors = getAccentButtonColors(colors = colors, isPressed = isPressed),
            modifier = modifier
                .heightIn(min = getButtonSize(buttonSize))
                .semantics(mergeDescendants = true) {
                    // Merging exposes the title and subtitle text as one accessibility node with
                    // this description.
                    this.contentDescription = contentDescription
                },
            interactionSource = interactionSource,
            contentPadding = getContentPaddingFor(buttonSize)
        ) {
            // Content of the button.
            GhostTextOverflowAccentButtonContent(
                truncatedText,
                buttonSize,
                title,
                isTextOverFlow,
                subtitle
            )
        }
    }
}
