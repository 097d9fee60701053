/*
 * Shows one centered line of secondary text, built from a string resource formatted with the hint
 * and action text, and colors the first place the action text appears in it. The whole line, not
 * only the colored part, has one click handler that accessibility services treat as a button. The
 * click works only when enabled is true and onClick is non-null. A disabled view still shows the
 * action text, but in the disabled hyperlink color.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Hint text followed by an action text that is highlighted and clickable as a button.
 */
@Composable
fun HyperlinkActionView(
        modifier: Modifier = Modifier,
        hintText: String,
        actionText: String,
        enabled: Boolean = true,
        onClick: (() -> Unit)? = null
) {
    // The formatted resource string is the only text shown, so the resource decides the order and
    // wording around the hint and the action text.
    val accessibilityText = stringResource(
            id = R.string.call_participant_mute_button_acc,
            hintText,
            actionText)

    val itemClickModifier = modifier.clickable(
            enabled = enabled && onClick != null,
            role = Role.Button
    ) {
        // Checks enabled again when the click happens; with a null onClick nothing runs.
        if (enabled) onClick?.invoke()
    }

    WebexText.SecondaryAnnotatedText(
            text = buildAnnotatedString {
                append(accessibilityText)

                // Only the first match is styled, and if the resource does not contain actionText
                // exactly, no highlight is added. An empty actionText gives index 0 and a span
                // from 0 to 0, which styles nothing. Example: if the resource gives "Pardon me,
                // let me try a hyperlink.", the index is 18 and the span ends at 18 + 16 = 34.
                val linkTextIndex = accessibilityText.indexOf(actionText)
                if (linkTextIndex >= 0) {
                    val linkEndIndex = linkTextIndex + actionText.length
                    val safeLinkEndIndex = linkEndIndex.coerceAtMost(accessibilityText.length)
                    addStyle(
                            style = SpanStyle(
                                    color = if (enabled)
                                        webexColors.themeTextColors.themeTextTeamCobaltNormal
                                    else
                                        webexColors.buttonHyperlinkColors.buttonHyperlinkTextDisabled
                            ),
                            start = linkTextIndex,
                            end = safeLinkEndIndex
                    )
                }
            },
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center,
            modifier = itemClickModifier,
    )
}

@Preview(
        name = "Light theme",
        group = "default_state_group",
        showBackground = true
)
@Composable
fun HyperlinkActionViewPreview() {
    WebexTeamsTheme {
        // No onClick is passed, so the preview line cannot be clicked, while enabled defaults to
        // true and the action text gets the enabled link color.
        HyperlinkActionView(
                hintText = "Pardon me, let me",
                actionText = "try a hyperlink."
        )
    }
}
