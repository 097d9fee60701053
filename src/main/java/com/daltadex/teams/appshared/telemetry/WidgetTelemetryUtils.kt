/*
 * Builds one android_widget telemetry event from a widget type, an action, three user feature
 * flags and a message, and hands it to TelemetryManager for dual-destination sending.
 */
package com.daltadex.teams.appshared.telemetry

object WidgetTelemetryUtils {
    private const val metricType = "android_widget"
    private const val WIDGET_TYPE = "widget_type"
    private const val WIDGET_ACTION = "widget_action"
    private const val WIDGET_ACTION_INFO = "widget_action_info"
    private const val WIDGET_USER_QUEUE = "user_has_queues"
    private const val WIDGET_USER_FORWARD = "user_has_forward"
    private const val WIDGET_USER_PORTAL = "user_has_portal"

    /**
     * Both enums are sent by constant name, so renaming a constant changes the reported value; the
     * message is always added and defaults to empty.
     */
    fun sendEvent(
            type: WidgetTypeTelemetryType,
            action: WidgetActionTelemetryType,
            queues: Boolean,
            forward: Boolean,
            portal: Boolean,
            message: String = ""
    ) {
        val telemetryEventEntry = TelemetryEvent()
        telemetryEventEntry.add(WIDGET_TYPE, type.name)
        telemetryEventEntry.add(WIDGET_ACTION, action.name)
        telemetryEventEntry.add(WIDGET_USER_QUEUE, queues)
        telemetryEventEntry.add(WIDGET_USER_FORWARD, forward)
        telemetryEventEntry.add(WIDGET_USER_PORTAL, portal)
        telemetryEventEntry.add(WIDGET_ACTION_INFO, message)
        TelemetryManager.sendEventDualDestination(metricType, telemetryEventEntry)
    }
}
