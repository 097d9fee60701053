/*
 * Sends Android Auto usage events: one when the Auto app launches and one for each place a call or
 * meeting starts from. Every event carries the Auto app version and goes through
 * sendEventDualDestination. Every send sits in a try that catches any Throwable, so no failure
 * reaches the caller.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.teams.appshared.utils.AutoUtils

private const val ANDROID_AUTO_TELEMETRY = "android_auto"

private const val ANDROID_AUTO_TELEMETRY_START_OR_JOIN = "MadeCallFrom"
private const val ANDROID_AUTO_APP_VERSION = "androidAutoAppVersion"

/**
 * AutoUtils.androidAutoAppVersion is read inside the try, so an error from it is swallowed too.
 */
fun sendAutoStarted() = try {
    TelemetryEvent().apply {
        add("androidAutoAppLaunched", true)
        add(ANDROID_AUTO_APP_VERSION, AutoUtils.androidAutoAppVersion)
    }.let { event ->
        TelemetryManager.sendEventDualDestination(ANDROID_AUTO_TELEMETRY, event)
    }
} catch (e: Throwable) {
    // telemetry failures are ignored
}

fun sendAutoJoinedMeetingFromAuto() = sendAutoMadeCall("Meeting")

fun sendAutoMadeCallFromCallingTab() = sendAutoMadeCall("Calling")

fun sendAutoMadeCallFromContactTab() = sendAutoMadeCall("Contact")

/**
 * from becomes the MadeCallFrom value, for example "Calling" when called from
 * sendAutoMadeCallFromCallingTab.
 */
private fun sendAutoMadeCall(from: String) = try {
    TelemetryEvent().apply {
        add(ANDROID_AUTO_TELEMETRY_START_OR_JOIN, from)
        add(ANDROID_AUTO_APP_VERSION, AutoUtils.androidAutoAppVersion)
    }.let { event ->
        TelemetryManager.sendEventDualDestination(ANDROID_AUTO_TELEMETRY, event)
    }
} catch (e: Throwable) {
    // telemetry failures are ignored
}
