package com.daltadex.teams.ui.calls.callqueues

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

// This is the container for all content of the "Join Queue" screen
@Suppress("ComposableNaming")
internal class JoinQueueContent(
    private val fragment: JoinQueueFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // collectAsState recomposes this screen on each new list emitted by the view model.
        val callCenterDetailsList = fragment.nativeCallQueueViewModel
            .getCallCenterDetailsList().collectAsState()
        fragment.ContentView(callCenterDetails = callCenterDetailsList.value)
    }
}
