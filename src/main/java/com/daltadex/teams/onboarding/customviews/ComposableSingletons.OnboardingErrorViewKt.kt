/*
 * Holds a composable lambda that draws OnboardingErrorView, visible, with a sample message.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.Composable

internal val onboardingErrorViewPreview: @Composable () -> Unit = {
    OnboardingErrorView(errorText = "This is an error message", visible = true)
}
