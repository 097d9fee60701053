/*
 * Holds the default identifiers for the dialpad-disable click event and passes that event
 * unchanged to TelemetryManager.sendEvent.
 */
package com.daltadex.teams.appshared.telemetry

object DisableDialpadUtils {
    const val DISABLE_DIALPAD_BUTTON_RECORD_NAME = "disable_dialpad_button_record_name"
    const val DISABLE_DIALPAD_BUTTON_RECORD_ID = "disable_dialpad_button_record_id"
    const val DISABLE_DIALPAD_BUTTON_PATH = "disable_dialpad_button_path"

    fun sendEvent(event: DisableDialpadButtonClickEvent) {
        TelemetryManager.sendEvent(event)
    }
}
