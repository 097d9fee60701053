/*
 * Draws a splash screen as a full-screen column that centers a single image from a drawable
 * resource. The app name string serves as the image's accessibility description. A preview renders
 * the screen inside the app theme.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Splash Screen.
 */

@Composable
fun SplashScreen() {
    // Center arrangement on the vertical axis and horizontal centering together place the lone
    // image in the middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_webex_wordmark),
            contentDescription = stringResource(R.string.app_name)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSplashScreenn() {
    WebexTeamsTheme {
        SplashScreen()
    }
}
