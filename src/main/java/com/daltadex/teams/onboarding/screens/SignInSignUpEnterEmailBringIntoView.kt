package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Scrolls the content attached to [bringIntoViewRequester] into view.
 */
internal suspend fun bringIntoViewOnEnter(bringIntoViewRequester: BringIntoViewRequester) {
    // Suspends until scrolling finishes, and has no visible effect unless the requester is
    // attached to a composable through Modifier.bringIntoViewRequester.
    bringIntoViewRequester.bringIntoView()
}
