/*
 * Draws full-screen overlays that dim the content below and show an indeterminate circular
 * spinner, either alone on black or next to a line of text on the theme's disabled background
 * colour. Both overlays fill the whole screen and centre their content. They also attach a
 * clickable modifier with enabled set to false. The preview functions render each overlay inside
 * the app theme.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun OverlaySpinner(
    description: String = stringResource(id = R.string.accessibility_onboarding_loading)
) {
    // The alpha modifier comes before the background, so the whole column, spinner included, is
    // drawn at 85% opacity, not just the backdrop.
    Column(
        Modifier
            .fillMaxSize()
            .alpha(0.85f)
            .background(Color.Black)
            .clickable(enabled = false) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The semantics block gives the spinner a spoken label, the default loading string from
        // resources unless the caller passes another.
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier
                .size(49.dp)
                .semantics { contentDescription = description },
            color = Color.White,
            strokeWidth = 1.dp
        )
    }
}

@Composable
fun OverlaySpinnerWithText(
    text: String,
    description: String? = null
) {
    Column(
        Modifier
            .fillMaxSize()
            .alpha(0.85f)
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryDisabled)
            .clickable(enabled = false) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Merging descendants makes the spinner and the text a single accessibility node with one
        // description.
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {
                // A null description falls back to the visible text, so the preview announces
                // "Verify a secure connection".
                contentDescription = description ?: text
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.size(22.dp),
                color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                strokeWidth = 1.dp
            )
            // The 12dp start padding keeps the text clear of the 22dp spinner.
            WebexText.PrimaryText(
                text = text,
                modifier = Modifier.padding(start = 12.dp),
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun PreviewOverlaySpinner() {
    WebexTeamsTheme {
        OverlaySpinner()
    }
}

@Preview
@Composable
fun PreviewOverlaySpinnerWithText() {
    WebexTeamsTheme {
        // No description is passed here, which exercises the fallback to the text.
        OverlaySpinnerWithText(
            text = "Verify a secure connection"
        )
    }
}
