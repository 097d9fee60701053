/*
 * Shows the fragment's Compose toolbar and resets its content on each emission of the view model's
 * call history items, passing the block state and navigation flag.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy

// Rebuilds the toolbar content every time the call history list emits.
internal suspend fun CallHistoryDetailsFragment.observeToolbarState(blockState: CallHistoryDetailsFragment.BlockState, hideNavigation: Boolean) {
    // collect suspends here until the flow completes or the calling coroutine is cancelled.
    callingHubCallHistoryViewModel.callHistoryAllItems.collect {
        val composeView = binding.toolbarComposeView
        composeView.visibility = View.VISIBLE
        // Disposal is tied to the fragment's view lifecycle, so the composition ends with the
        // view.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            ToolbarThemeContent(this, blockState, hideNavigation).Content()
        }
    }
}
