/*
 * Widget kinds reported as widget_type; CALLING is the only one.
 */
package com.daltadex.teams.appshared.telemetry

enum class WidgetTypeTelemetryType {
    CALLING;
}
