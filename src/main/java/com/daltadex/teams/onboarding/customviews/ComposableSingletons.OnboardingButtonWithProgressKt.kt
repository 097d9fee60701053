/*
 * Holds a composable lambda that draws OnboardingButtonWithProgress, enabled, labelled "Continue",
 * with a click handler that does nothing.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.Composable

internal val onboardingButtonWithProgressPreview: @Composable () -> Unit = {
    OnboardingButtonWithProgress(onClick = {}, text = "Continue", enabled = true)
}
