/*
 * Holds a composable lambda that draws OnboardingLoadingView with a sample message, a raw
 * animation resource and a description string for that animation.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R

/**
 * Modifier order matters here: fillMaxWidth takes the full width first, then padding insets the
 * content by 16 dp on each side inside it.
 */
internal val onboardingLoadingViewPreview: @Composable () -> Unit = {
    OnboardingLoadingView(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = "Just a moment while we set everything up.",
        animationRes = R.raw.webex_logo_loop,
        description = "Loading Animation"
    )
}
