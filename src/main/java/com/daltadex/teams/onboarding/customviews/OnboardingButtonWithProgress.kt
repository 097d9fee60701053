/*
 * Draws a full-width primary filled button that can switch into a loading state. In that state its
 * label is cleared and a small indeterminate spinner is drawn centred over it in the same Box. A
 * remembered interaction source reports the pressed state, which is fed back into the button
 * colours. While loading, taps are ignored and the accessibility description falls back to a
 * string resource when none is supplied. A preview renders the loading state.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.BaseFilledButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.getPrimaryButtonColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun OnboardingButtonWithProgress(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String = "",
    enabled: Boolean = true,
    buttonSize: WebexButtonSize = WebexButtonSize.MEDIUM,
    testTag: String = "webex_teams_button",
    loading: Boolean = false,
    loadingDescription: String = ""
) {
    // Nothing to show without a label unless the spinner is displayed
    if (text.isEmpty() && !loading) return

    // While loading, an empty loadingDescription gives way to the resource string and
    // contentDescription is ignored; otherwise contentDescription is used as given, even when
    // empty.
    val description = if (loading) {
        loadingDescription.ifEmpty {
            stringResource(id = R.string.accessibility_onboarding_loading)
        }
    } else {
        contentDescription
    }

    Box(modifier = modifier.wrapContentHeight(), contentAlignment = Alignment.Center) {
        // Remembered so the same source survives recomposition; the button reports presses to it
        // and the pressed flag drives getPrimaryButtonColors.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Loading does not change enabled, so the button stays clickable; the wrapped onClick
        // drops taps until loading ends.
        BaseFilledButton(
            onClick = {
                if (!loading) onClick()
            },
            modifier = Modifier
                .testTag(testTag)
                .fillMaxWidth(),
            text = if (loading) "" else text,
            contentDescription = description,
            enabled = enabled,
            size = buttonSize,
            colors = getPrimaryButtonColors(
                WebexTeamsTheme.colors.buttonPrimaryColors,
                isPressed
            ),
            interactionSource = interactionSource
        )

        // Declared after the button so the Box draws it on top, centred by the Box's alignment.
        if (loading) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOnboardingButtonWithProgress() {
    WebexTeamsTheme {
        Column() {
            // Uses loading = true, so the preview shows the spinner and no label.
            OnboardingButtonWithProgress(
                onClick = {},
                text = "Test Button",
                loading = true
            )
        }
    }
}
