/*
 * Passes caller content through unchanged, but only allows it to be emitted inside an
 * AnimatedVisibilityScope.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class ExpandableHeaderContent(
    private val content: @Composable () -> Unit
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        content()
    }
}
