/*
 * Feeds the fragment's call queue view model into Compose, passing the current value of each
 * source to the fragment's ContentView on every composition.
 */
package com.daltadex.teams.ui.calls.callqueues

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState

import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus

// Collects the view model state and renders the fragment's content.
internal class CallQueuesSignInStatusContent(private val fragment: CallQueuesSignInStatusFragment) {
    @Composable
    operator fun invoke() {
        // Collecting the flow as state recomposes this content whenever the agent status display
        // info changes.
        val agentStatusDisplayInfo = fragment.nativeCallQueueViewModel.getAgentStatusDisplayInfo().collectAsState()
        val callCenterAgentACDStatusList =  fragment.nativeCallQueueViewModel.getCallCenterAgentACDStatusList()
        // The LiveData may not have emitted yet, so the initial call center status paired with
        // CallCenterUpdateStatus.None is shown until it does.
        val callCenterStatus = fragment.nativeCallQueueViewModel.callCenterStatus.observeAsState(
            Pair(fragment.nativeCallQueueViewModel.getInitialCallCenterStatus(), CallCenterUpdateStatus.None)
        )
        fragment.ContentView(
            agentDisplayInfo = agentStatusDisplayInfo.value,
            optionsList = callCenterAgentACDStatusList,
            callCenterStatus = callCenterStatus.value
        )
    }
}
