/*
 * Collects the view model's addToContactId flow and sends each id to this fragment's addToContact.
 */
package com.daltadex.teams.ui.calls.callhistory

internal suspend fun CallRecordingDetailsFragment.collectAddToContactId() {
    callingHubCallHistoryViewModel.addToContactId.collect(AddToContactCollector(this))
}
