/*
 * Immutable local calendar telemetry record; processId defaults to OSUtils.getPid() at each
 * construction.
 */
package com.daltadex.teams.telemetry

import com.daltadex.teams.util.OSUtils

data class LocalCalendarEvent(
    val name: String,
    val duration: Int = LocalCalendarTelemetryUtils.unknownDuration,
    val requestId: String = "none",
    val count: Int = -1,
    val processId: String = OSUtils.getPid().toString()
)
