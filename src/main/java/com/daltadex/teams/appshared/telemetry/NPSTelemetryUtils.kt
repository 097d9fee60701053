/*
 * Reports NPS survey steps to telemetry under two metric types. One type covers the app's own
 * survey flow and the other covers callbacks arriving from UCF. Each send builds a TelemetryEvent
 * holding the step name, the score string and whether the process is foregrounded. It logs the
 * same values at debug level, then hands the event to TelemetryManager.
 */
package com.daltadex.teams.appshared.telemetry

import android.app.ActivityManager
import com.daltadex.teams.logging.TeamsLogger

object NPSTelemetryUtils {

    private const val metricTypeNPS: String = "android_nps"
    private const val TELEMETRY_REPORT_NPS_TYPE: String = "android_nps_type"
    private const val TELEMETRY_REPORT_NPS_SCORE: String = "android_nps_score"
    private const val TELEMETRY_REPORT_IS_APP_FOREGROUNDED: String = "android_is_app_foregrounded"

    private const val metricTypeNPSForUCFCallback: String = "android_nps_ucf_callback"
    private const val TELEMETRY_REPORT_NPS_TYPE_FOR_UCF_CALLBACK: String = "android_nps_type_for_ucf_callback"


    /**
     * Steps are sent by enum name, so renaming an entry changes the reported value.
     */
    enum class NPSType {
        NA,
        NPSStartSurvey,
        NPSSubmitSurvey,
        NPSCancelSurvey,
        NPSIncompleteSurvey
    }

    /**
     * Sent under its own key and metric type, so its names can overlap NPSType's without clashing.
     */
    enum class NPSTypeForUCFCallback {
        NA,
        NPSRequestSurvey,
        NPSStartSurvey,
        NPSSubmitSurvey,
    }

    /**
     * This function marks the telemetry for an NPS survey event
     */
    fun sendNPSSurveyEvent(npsSurveyEventType : NPSType, npsScore : String) {
        // The score is passed through as given, with no parsing or range check here.
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(TELEMETRY_REPORT_NPS_TYPE, npsSurveyEventType.name)
        telemetryEvent.add(TELEMETRY_REPORT_NPS_SCORE, npsScore)
        telemetryEvent.add(TELEMETRY_REPORT_IS_APP_FOREGROUNDED, isAppForegrounded().toString())
        TeamsLogger.debug("NPS","metricTypeNPS: $metricTypeNPS, $TELEMETRY_REPORT_NPS_TYPE: ${npsSurveyEventType.name}, " +
                "$TELEMETRY_REPORT_NPS_SCORE: $npsScore, $TELEMETRY_REPORT_IS_APP_FOREGROUNDED: ${isAppForegrounded()}")
        TelemetryManager.sendEvent(metricTypeNPS, telemetryEvent)
    }


    /**
     * This function marks the telemetry for an NPS survey callback coming from UCF
     */

    fun sendNPSSurveyEventForUCFCallback(npsSurveyForUCFCallbackEventType : NPSTypeForUCFCallback, npsScore : String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(TELEMETRY_REPORT_NPS_TYPE_FOR_UCF_CALLBACK, npsSurveyForUCFCallbackEventType.name)
        telemetryEvent.add(TELEMETRY_REPORT_NPS_SCORE, npsScore)
        telemetryEvent.add(TELEMETRY_REPORT_IS_APP_FOREGROUNDED, isAppForegrounded().toString())


        TeamsLogger.debug("NPS","metricTypeNPSForUCFCallback: " +
                "$metricTypeNPSForUCFCallback, $TELEMETRY_REPORT_NPS_TYPE_FOR_UCF_CALLBACK: ${npsSurveyForUCFCallbackEventType.name}, " +
                "$TELEMETRY_REPORT_NPS_SCORE: $npsScore, $TELEMETRY_REPORT_IS_APP_FOREGROUNDED: ${isAppForegrounded()}")
        // Uses the same keys as sendNPSSurveyEvent except the type key, so both metrics share the
        // score and foreground fields.
        TelemetryManager.sendEvent(metricTypeNPSForUCFCallback, metric = telemetryEvent)
    }
    private fun isAppForegrounded(): Boolean {
        val myProcess = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills the passed object with this process's current state, including
        // its importance.
        ActivityManager.getMyMemoryState(myProcess)
        // Visible counts as foregrounded too, so an app partly covered by another window still
        // reports true.
        return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }
}
