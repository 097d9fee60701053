/*
 * Callable composable that runs the fragment's UpdateBannerPriority, so invoke it only inside a
 * composition.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable

internal class CallPagesFragmentBannerContent(
    private val fragment: CallPagesFragment
) {
    @Composable
    operator fun invoke() {
        fragment.UpdateBannerPriority()
    }
}
