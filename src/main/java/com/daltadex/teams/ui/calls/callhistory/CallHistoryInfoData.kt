/*
 * Holds whether a voicemail indicator shows and which call-history tabs appear.
 */
package com.daltadex.teams.ui.calls.callhistory

data class CallHistoryInfoData(
    val shouldShowVoicemailIndicator: Boolean,
    val callHistoryTabs: List<CallHistoryTab>
)
