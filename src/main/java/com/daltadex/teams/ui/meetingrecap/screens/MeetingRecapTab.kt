/*
 * Defines the five recap tabs with fixed keys, plus lookups from a tab to its position and from a
 * key to a tab.
 */
package com.daltadex.teams.ui.meetingrecap.screens

sealed class MeetingRecapTab(val tab: String) {
    object AboutTab : MeetingRecapTab("MeetingContentAbout")
    object SummariesTab : MeetingRecapTab("MeetingSummary")
    object TranscriptTab : MeetingRecapTab("MeetingTranscript")
    object RecordingTab : MeetingRecapTab("MeetingRecordings")
    object ChatMessagesTab : MeetingRecapTab("MeetingMessages")

    companion object {
        private val allTabs by lazy { listOf(AboutTab, SummariesTab, TranscriptTab, RecordingTab, ChatMessagesTab) }
        /**
         * Gives the position in declaration order, e.g. RecordingTab gives 3; every tab declared
         * here is in the list, so none yields -1.
         */
        fun indexOf(tab: MeetingRecapTab): Int {
            return allTabs.indexOf(tab)
        }

        // Unknown or missing routes fall back to the About tab
        fun fromRoute(route: String?): MeetingRecapTab {
            // Matching is exact, so "MeetingSummary" yields SummariesTab while "meetingsummary" or
            // null yields AboutTab.
            return allTabs.firstOrNull { it.tab == route } ?: AboutTab
        }
    }
}
