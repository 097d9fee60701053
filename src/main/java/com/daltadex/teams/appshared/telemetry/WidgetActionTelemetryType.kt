/*
 * Widget actions reported as the widget_action value by WidgetTelemetryUtils.
 */
package com.daltadex.teams.appshared.telemetry

enum class WidgetActionTelemetryType {
    UPDATE_WIDGET,
    ENABLE_WIDGET,
    DELETE_WIDGET,
    DISABLED_ALL_WIDGET;
}
