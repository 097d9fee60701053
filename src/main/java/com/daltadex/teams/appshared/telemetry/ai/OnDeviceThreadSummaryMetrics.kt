/*
 * Reports the steps of an on-device thread summary: request, success, failure, fallback to cloud
 * and user feedback. Each method builds a TelemetryEvent whose first key marks the step with a
 * fixed value and which also carries THREAD_SUMMARY_THREAD_ID, so events for one thread can be
 * joined. The event goes through OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics and is logged under
 * "AIOnDeviceThreadSummary".
 */
package com.daltadex.teams.appshared.telemetry.ai

import com.daltadex.teams.appshared.telemetry.TelemetryEvent

object OnDeviceThreadSummaryMetrics {

    fun sendThreadSummaryRequestedEvent(threadId: String, messageCount: Int) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_REQUESTED, "requested")
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_THREAD_ID, threadId)
        // Only the request event carries the message count, sent as decimal text, so 12 becomes
        // "12".
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_MESSAGE_COUNT, messageCount.toString())
        // The thread ID appears in the debug log line as well as in the telemetry payload.
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AIOnDeviceThreadSummary", "Thread Summary: Requested for thread $threadId with $messageCount messages")
    }

    fun sendThreadSummarySuccessEvent(threadId: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_SUCCESS, "success")
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_THREAD_ID, threadId)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AIOnDeviceThreadSummary", "Thread Summary: Success for thread $threadId")
    }

    fun sendThreadSummaryFailureEvent(threadId: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_FAILURE, "failure")
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_THREAD_ID, threadId)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AIOnDeviceThreadSummary", "Thread Summary: Failure for thread $threadId")
    }

    fun sendThreadSummaryFallbackToCloudEvent(threadId: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_FALLBACK_TO_CLOUD, "fallback")
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_THREAD_ID, threadId)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AIOnDeviceThreadSummary", "Thread Summary: Fallback to cloud for thread $threadId")
    }

    fun sendThreadSummaryFeedbackEvent(threadId: String, feedbackType: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_FEEDBACK, "feedback")
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_THREAD_ID, threadId)
        // feedbackType is passed through unchanged; the method does not restrict it to a fixed set
        // of values.
        telemetryEvent.add(OnDeviceAiMetricsTags.THREAD_SUMMARY_FEEDBACK_TYPE, feedbackType)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AIOnDeviceThreadSummary", "Thread Summary: Feedback $feedbackType for thread $threadId")
    }
}
