/*
 * Reports a failed emergency SMS cross-launch as one event holding the phone number, addressed to
 * ReportEntryDestination.BUSINESS.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntryDestination

object SmsTelemetry {
    fun sendEmergencyCrossLaunchFailedEvent(phoneNumber: String) {
        val event = TelemetryEvent()

        // Phone number
        event.add("sms_cross_launch_failed_number", phoneNumber)
        TelemetryManager.sendEvent("sms_cross_launch_failed", event, false, ReportEntryDestination.BUSINESS)
    }
}
