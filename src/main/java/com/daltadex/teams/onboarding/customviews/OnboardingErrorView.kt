/*
 * Renders an error message in the small error text style only while visible is true, and one
 * second after it appears sends the same text to the accessibility announcement helper for screen
 * readers.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay

@Composable
fun OnboardingErrorView(
    modifier: Modifier = Modifier,
    visible: Boolean,
    errorText: String
) {
    // When visible turns false nothing is composed, so the effect below leaves composition and any
    // pending announcement is cancelled.
    if (visible) {
        val view = LocalView.current
        WebexText.ErrorText(
            text = errorText,
            modifier = modifier,
            fontSize = FontSize.SMALL
        )

        // Keyed on Unit, it runs once each time the view becomes visible; a new errorText that
        // arrives while it stays visible is not announced again.
        LaunchedEffect(Unit) {
            delay(1000L)
            // Announce the error text after a short delay so that TalkBack picks up the change.
            AccessibilityUtil.announceForAccessibilityCompat(view, errorText)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOnboardingErrorView() {
    WebexTeamsTheme {
        OnboardingErrorView(visible = true, errorText = "Error Text")
    }
}
