/*
 * Reports Smart Reply chip and Smart Action events, each as a two-key TelemetryEvent: one key
 * names what happened with a fixed marker value, the other carries the detail, such as position,
 * count, setting state or action type. Every method hands the event to
 * OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics, which logs the message under "SmartReplies" and
 * sends it under EVENT_TYPE. The methods share no state and can be called in any order.
 */
package com.daltadex.teams.appshared.telemetry.ai

import com.daltadex.teams.appshared.telemetry.TelemetryEvent

object OnDeviceSmartReplyMetrics {

    /**
     * Send event for Smart Reply chip clicked
     */
    fun sendSmartReplyChipClickedEvent(chipPosition: Int) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_REPLY_CHIP_CLICKED, "clicked")
        // The position is sent as its decimal text, so 2 becomes "2"; it is not checked, so a
        // negative or out-of-range position is reported as given.
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_REPLY_CHIP_POSITION, chipPosition.toString())
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "SmartReplies", "Smart Reply: Chip clicked at position $chipPosition")
    }

    /**
     * Send event for Smart Reply chip inserted into text field
     */
    fun sendSmartReplyChipInsertedEvent(chipPosition: Int) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_REPLY_CHIP_INSERTED, "inserted")
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_REPLY_CHIP_POSITION, chipPosition.toString())
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "SmartReplies", "Smart Reply: Chip inserted at position $chipPosition")
    }

    /**
     * Send event for Smart Reply chips displayed
     */
    fun sendSmartReplyDisplayedEvent(suggestionCount: Int) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_REPLY_DISPLAYED, "displayed")
        // A count of 0 is still sent as "0"; the method does not skip empty suggestion lists.
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_REPLY_SUGGESTION_COUNT, suggestionCount.toString())
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "SmartReplies", "Smart Reply: Displayed with $suggestionCount suggestions")
    }

    /**
     * Send event for Smart Reply setting changed
     */
    fun sendSmartReplySettingChangedEvent(enabled: Boolean) {
        // The Boolean becomes "enabled" or "disabled" so the telemetry value and the log line use
        // the same word, e.g. false gives "Smart Reply: Setting changed to disabled".
        val settingState = if (enabled) "enabled" else "disabled"
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_REPLY_SETTING_CHANGED, "changed")
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_REPLY_SETTING_STATE, settingState)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "SmartReplies", "Smart Reply: Setting changed to $settingState")
    }

    /**
     * Send event for Smart Action displayed
     */
    fun sendSmartActionDisplayedEvent(actionType: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_ACTION_DISPLAYED, "displayed")
        // Displayed and clicked events both use SMART_ACTION_TYPE, so the two can be matched by
        // action type.
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_ACTION_TYPE, actionType)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "SmartReplies", "Smart Action: Displayed - $actionType")
    }

    /**
     * Send event for Smart Action clicked
     */
    fun sendSmartActionClickedEvent(actionType: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_ACTION_CLICKED, "clicked")
        telemetryEvent.add(OnDeviceAiMetricsTags.SMART_ACTION_TYPE, actionType)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "SmartReplies", "Smart Action: Clicked - $actionType")
    }
}
