/*
 * Emits the fragment's ongoing native call alert, then its content view with false.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable

internal class HoldCallFragmentContent(private val fragment: HoldCallFragment) {
    @Composable
    operator fun invoke() {
        fragment.OngoingNativeCallAlert()
        fragment.ContentView(false)
    }
}
