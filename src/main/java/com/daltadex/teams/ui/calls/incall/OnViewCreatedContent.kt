/*
 * Composes the fragment's ongoing native call alert, followed by its main content view.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable

internal class OnViewCreatedContent(
    private val fragment: TransferCallFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.OngoingNativeCallAlert()
        fragment.ContentView()
    }
}
