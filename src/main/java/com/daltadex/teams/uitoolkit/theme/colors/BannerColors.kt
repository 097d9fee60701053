/*
 * Groups text and background color pairs for six banner kinds: announcement, success, error,
 * issue, transient and toast.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * The internal constructor means only code in this module can build an instance.
 */
data class BannerColors internal constructor(
    val bannerAnnouncementText: Color,
    val bannerAnnouncementBackground: Color,
    val bannerSuccessText: Color,
    val bannerSuccessBackground: Color,
    val bannerErrorText: Color,
    val bannerErrorBackground: Color,
    val bannerIssueText: Color,
    val bannerIssueBackground: Color,
    val bannerTransientText: Color,
    val bannerTransientBackground: Color,
    val bannerToastText: Color,
    val bannerToastBackground: Color
)
