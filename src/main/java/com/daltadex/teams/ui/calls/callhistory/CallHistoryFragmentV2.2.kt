package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import kotlinx.coroutines.flow.map

abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {

    /**
     * Enum class representing the different states of content loading.
     */
    private enum class ContentLoadState {
        Loading,
        Empty,
        Content
    }

    private var type: CallingHubTabType? = null

    /**
     * Composable function that handles the display of content based on the current loading state.
     * Displays either a list of call recordings or call history items.
     */
    @Composable
    fun ContentViewWithLoading() {
        // A null type takes the call history branch, so only Recordings selects the recordings
        // list.
        if (type == CallingHubTabType.Recordings) {
            // Observe call recordings list
            val combinedlist = remember {
                // remember keeps one mapped flow across recompositions; a new map each time would
                // hand collectAsStateWithLifecycle a new flow and restart collection.
                callRecordingsList.map { callHistoryItems ->
                    when {
                        // Null and empty lists both count as Empty, so EmptyView shows for either.
                        callHistoryItems.isNullOrEmpty() -> ContentLoadState.Empty
                        else -> ContentLoadState.Content
                    }
                }
            }
            // Loading shows until the first list arrives; collection pauses while the lifecycle is
            // below STARTED.
            val contentLoadState = combinedlist.collectAsStateWithLifecycle(initialValue = ContentLoadState.Loading)
            if (!shouldShowBricklet) {
                when (contentLoadState.value) {
                    ContentLoadState.Loading -> LoadingView()
                    ContentLoadState.Empty -> EmptyView()
                    ContentLoadState.Content -> {
                        RecordingsContentView(
                            callRecordingsList
                        )
                    }
                }
            } else {
                val hasCombinedItems = remember {
                    callingHubCallHistoryViewModel.combinedList.map { callHistoryItems ->
                        !callHistoryItems.isNullOrEmpty()
                    }
                }
                // Starts false, so nothing renders in bricklet mode until combinedList emits a
                // non-empty list; a null or empty list also renders nothing, with no loading or
                // empty view.
                if (hasCombinedItems.collectAsStateWithLifecycle(initialValue = false).value) {
                    // The recordings list goes in alongside combinedList here; the call history
                    // branch passes callHistoryList instead.
                    CombinedView(
                        callingHubCallHistoryViewModel.combinedList,
                        callRecordingsList
                    )
                }
            }
        } else {
            // Observe call history list
            val callHistoryLoadState = remember {
                callHistoryList.map { callHistoryItems ->
                    when {
                        // Same rule as the recordings branch: null or empty means Empty.
                        callHistoryItems.isNullOrEmpty() -> ContentLoadState.Empty
                        else -> ContentLoadState.Content
                    }
                }
            }
            val contentState = callHistoryLoadState.collectAsStateWithLifecycle(initialValue = ContentLoadState.Loading)

            // Render the view based on the current state
            if (!shouldShowBricklet) {
                when (contentState.value) {
                    ContentLoadState.Loading -> LoadingView()
                    ContentLoadState.Empty -> EmptyView()
                    ContentLoadState.Content -> {
                        ContentView(
                            callHistoryList
                        )
                    }
                }
            } else {
                val hasCombinedItems = remember {
                    callingHubCallHistoryViewModel.combinedList.map { callHistoryItems ->
                        !callHistoryItems.isNullOrEmpty()
                    }
                }
                if (hasCombinedItems.collectAsStateWithLifecycle(initialValue = false).value) {
                    CombinedView(
                        callingHubCallHistoryViewModel.combinedList,
                        callHistoryList
                    )
                }
            }
        }
    }

    /**
     * Composable function that displays a loading indicator.
     */
    @Composable
    fun LoadingView() {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

}
