/*
 * Turns the fragment's ContentView into a plain composable lambda that can be passed wherever
 * composable content is expected.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable

internal class BreakoutBroadcastContentCall(
    private val fragment: BreakoutBroadcastFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All content comes from the fragment.
        fragment.ContentView()
    }
}
