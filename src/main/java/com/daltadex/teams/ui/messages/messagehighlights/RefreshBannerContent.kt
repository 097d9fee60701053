/*
 * Draws the refresh-highlight banner button inside an animated-visibility scope and forwards its
 * click callback unchanged.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.RefreshBannerContent(onRefreshHighlightBannerClicked: () -> Unit) {
    RefreshHighlightBannerButton(onRefreshHighlightBannerClicked)
}
