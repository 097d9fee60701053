package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews an onboarding screen at an expanded (tablet) width, 840 dp. The arguments echo the preview's
 * own: a background behind the screen, and a height in dp (-1 leaves it to the tool).
 */
@Preview(widthDp = 840, heightDp = 960, showBackground = true)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class OnboardingPreviewLargeSize(
    val showBackground: Boolean = true,
    val heightDp: Int = -1,
)
