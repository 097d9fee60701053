/*
 * Sends one android_os_deprecation telemetry event carrying only the given package name under
 * package_name.
 */
package com.daltadex.teams.appshared.telemetry

object OSDeprecationTelemetry {

    fun sendEvent(packageName: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add("package_name", packageName)
        TelemetryManager.sendEvent("android_os_deprecation", telemetryEvent)
    }
}
