/*
 * Holds a composable lambda that draws HyperlinkActionView, disabled, with a fixed hint and action
 * text.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.Composable

internal val hyperlinkActionViewPreview: @Composable () -> Unit = {
    HyperlinkActionView(hintText = "If you are the host, ", actionText = "Sign in", enabled = false)
}
