/*
 * Composable that reads the current share-options info from the fragment's view model. It passes
 * the stored flags, together with the audio flag and option buttons derived from that info, into
 * ContentView.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable

@Composable
private fun ScreenShareOptionFragment.ScreenShareOptionFragmentOnViewCreatedContent() {
    val shareOptionsViewModel = shareOptionsViewModel
    val shareOptionsInfo = shareOptionsViewModel.getShareOptionsInfo()
    ContentView(
        showOptimize = shareOptionsInfo.showOptimize,
        showIncludeAudio = getShowIncludeAudio(shareOptionsInfo),
        screenShare = shareOptionsInfo.screenShare,
        showShareCamera = shareOptionsInfo.showShareCamera,
        optionButtons = getOptionButtons(shareOptionsInfo)
    )
}
