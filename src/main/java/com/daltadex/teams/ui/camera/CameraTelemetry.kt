/*
 * Builds one telemetry event for a camera, photo-edit or photo-selector step and sends it through
 * TelemetryManager.sendEventDualDestination. The companion holds the event keys and the enum
 * string values written under them. Callers pass a step, an action, any extra key/value pairs, a
 * capture type and the key that names the telemetry stream.
 */
package com.daltadex.teams.ui.camera

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager

class CameraTelemetry {

    companion object {
        val SESSION_IDENTIFIER = "Session_ID"
        val ACTION_TYPE = "Action-Type"
        val ACTION_KEY = "Action"
        val IMAGE_CAPTURE_MODE = "Mode"
        val CAPTURE_SESSION_ID = "Capture_ID"
        val CAMERA_KEY = "AndroidCamera"
        val PHOTO_EDIT_KEY = "PhotoEdit"
        val PHOTO_SELECTOR_KEY = "PhotoSelector"

        enum class ACTION(val action: String) {
            OPEN("Open"),
            CLICKED("Clicked"),
            SUCCESS("Success"),
            FAILURE("Failure"),
            CAPTURECANCEL("CaptureCancelled"),
            CLOSE("Close"),
            BINDERROR("BindError")
        }

        enum class ACTIONSTEP(val sessionType: String) {
            CREATE("Create"),
            BEGIN("Begin"),
            RESULT("Result"),
            END("END")
        }

        enum class ADDITONALMESSAGETYPE(val type: String) {
            ERRORCODE("ErrorCode"),
            FAILUREREASON("Cause")
        }

        enum class CAMERACAPTURETYPE(val type: String) {
            PHOTO("Photo"),
            VIDEO("Video"),
            NONE("None")
        }

        /**
         * Fields are added in a fixed order: session id, step, action, each additional pair in
         * list order, then capture mode and child id. An empty additionalInfo simply adds nothing
         * beyond the three required fields.
         */
        fun sendTelemetry(
            actionType: ACTION,
            additionalInfo: ArrayList<Pair<ADDITONALMESSAGETYPE, String>>,
            type: ACTIONSTEP,
            cameraCaptureType: CAMERACAPTURETYPE = CAMERACAPTURETYPE.NONE,
            parentSessionIdentifier: String,
            telemetryKey: String,
            childSessionIdentifier: String = ""
        ) {

            val event = TelemetryEvent()

            // Add Session_ID
            event.add(SESSION_IDENTIFIER, parentSessionIdentifier)

            // Add type of session event
            event.add(ACTION_TYPE, type.sessionType)

            // Add Action
            event.add(ACTION_KEY, actionType.action)

            // Add additional info
            additionalInfo.forEach { info -> event.add(info.first.type, info.second) }

            // Only PHOTO or VIDEO adds Mode and Capture_ID. In that case the child id is written
            // even when it is left at its empty default.
            if (cameraCaptureType != CAMERACAPTURETYPE.NONE) {
                event.add(IMAGE_CAPTURE_MODE, cameraCaptureType.type)
                event.add(CAPTURE_SESSION_ID, childSessionIdentifier)
            }

            TelemetryManager.sendEventDualDestination(
                telemetryKey,
                event,
                false
            )
        }
    }
}
