/*
 * Holds the default record names, ids and paths for the disable-dialpad link and button events,
 * and forwards either event to TelemetryManager. The two sendEvent overloads are chosen by
 * argument type and pass the event through unchanged.
 */
package com.daltadex.teams.telemetry

@Suppress("TooManyFunctions")
object DisableDialpadUtils {

    const val DISABLE_DIALPAD_LINK_RECORD_NAME = "disable_dialpad_link_record_name"
    const val DISABLE_DIALPAD_LINK_RECORD_ID = "disable_dialpad_link_record_id"
    const val DISABLE_DIALPAD_LINK_PATH = "disable_dialpad_link_path"

    const val DISABLE_DIALPAD_BUTTON_RECORD_NAME = "disable_dialpad_button_record_name"
    const val DISABLE_DIALPAD_BUTTON_RECORD_ID = "disable_dialpad_button_record_id"
    const val DISABLE_DIALPAD_BUTTON_PATH = "disable_dialpad_button_path"

    fun sendEvent(
        event: DisableDialpadLinkClickEvent
    ) {
        TelemetryManager.sendEvent(event)
    }

    fun sendEvent(event: DisableDialpadButtonClickEvent) {
        TelemetryManager.sendEvent(event)
    }
}
