/*
 * Collects currentRecording and passes each item to a collector that refreshes this fragment's
 * details list.
 */
package com.daltadex.teams.ui.calls.callhistory

internal suspend fun CallRecordingDetailsFragment.collectCurrentRecording() {
    callingHubCallHistoryViewModel.currentRecording.collect(CurrentRecordingCollector(this))
}
