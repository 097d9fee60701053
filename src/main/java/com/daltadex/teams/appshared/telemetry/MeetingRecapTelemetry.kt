/*
 * Records which meeting recap tab, about section or action the user touched. Each public method
 * passes a fixed label to buildStringEntry, which wraps it as the event_type entry of a new
 * TelemetryEvent and logs a debug line. sendMeetingsRecapMetrics then logs again and hands the
 * event to TelemetryManager under the mobile_recap_action key. No state is kept between calls.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.teams.logging.TeamsLogger

object MeetingRecapTelemetry {

    private const val EVENT_TYPE = "event_type"

    /**
     * Each label passed here is sent verbatim as the event_type value, so renaming a label changes
     * what is reported and not just the code.
     */
    fun sendMeetingRecapTabClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapTab"))
    }

    fun sendMeetingRecapTabAboutClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapTabAbout"))
    }

    fun sendMeetingRecapAboutOverviewClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapAboutOverview"))
    }

    fun sendMeetingRecapAboutJoinInformationClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapAboutJoinInformation"))
    }

    fun sendMeetingRecapAboutDescriptionClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapAboutDescription"))
    }

    fun sendMeetingRecapTabSummaryClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapTabSummary"))
    }

    fun sendMeetingRecapSummaryUserFeedbackMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapUserFeedback"))
    }

    fun sendMeetingRecapSummarySpeakClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapSummarySpeakClicked"))
    }

    fun sendMeetingRecapTabTranscriptClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapTabTranscript"))
    }

    fun sendMeetingRecapTranscriptSearchMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapTranscriptSearch"))
    }

    fun sendMeetingRecapTabRecordingsClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapTabRecordings"))
    }

    fun sendMeetingRecapRecordingItemClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapRecordingItem"))
    }

    fun sendMeetingRecapTabMessageClickedMetrics() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapTabMessages"))
    }

    fun sendMeetingRecapForwardMessageEvent() {
        sendMeetingsRecapMetrics(buildStringEntry("MeetingRecapForwardMessage"))
    }

    private fun sendMeetingsRecapMetrics(metric: TelemetryEvent) {
        TeamsLogger.debug("MeetingRecap", "Sending meeting recap telemetry event")
        // Every recap event shares the mobile_recap_action key, so only the event_type value tells
        // one recorded action from another.
        TelemetryManager.sendEventDualDestination("mobile_recap_action", metric, false)
    }

    /**
     * Each call builds a fresh event with exactly one entry, so events are never shared or reused
     * between sends.
     */
    private fun buildStringEntry(value: String): TelemetryEvent {
        val event = TelemetryEvent().apply {
            add(EVENT_TYPE, value)
        }
        TeamsLogger.debug("MeetingRecap", "Building meeting recap telemetry event for: $value")
        return event
    }
}
