/*
 * Reports in-app update activity. sendEvent records an update's source, type, status and error
 * under the "android_update" metric. The three sendUpdate... methods report Play store
 * availability checks under "android_update_playstore", each with a status from PlayUpdateStatus.
 * Update types arrive as Play Core AppUpdateType integers and are sent as UpdateType names, not
 * raw numbers. Each call builds a new TelemetryEvent and hands it straight to TelemetryManager,
 * and no state is kept between calls.
 */
package com.daltadex.teams.appshared.telemetry

import com.google.android.play.core.install.model.AppUpdateType
import com.daltadex.teams.logging.TeamsLogger

object AppUpdateTelemetryUtils {
    /**
     * Its names are sent as the status field of the Play store events; the three sendUpdate...
     * methods use Available, Triggered and NotAvailable.
     */
    enum class PlayUpdateStatus {
        NA,
        Available,
        Triggered,
        NotAvailable,
    }
    enum class UpdateSource {
        Wdm,
        Playstore,
    }
    enum class UpdateType {
        Unsupported,
        Immediate,
        Flexible
    }
    /**
     * With only these two values, sendEvent's status is either the NA default or Failed.
     */
    enum class UpdateStatus {
        NA,
        Failed,
    }
    enum class UpdateErrorType {
        NA,
        UnsupportedUpdateType,
        UpdateIncomplete,
        UpdateNotAllowed,
        SendIntentException,
        Exception,
    }

    private const val metricType = "android_update"
    private const val TELEMETRY_REPORT_UPDATE_SOURCE = "android_update_source"
    private const val TELEMETRY_REPORT_UPDATE_TYPE = "android_update_type"
    private const val TELEMETRY_REPORT_UPDATE_STATUS = "android_update_status"
    private const val TELEMETRY_REPORT_UPDATE_ERROR_TYPE = "android_update_error_type"
    private const val TELEMETRY_REPORT_UPDATE_ERROR_DESCRIPTION = "android_update_error_description"

    /**
     * For example, sendEvent(UpdateSource.Playstore, AppUpdateType.IMMEDIATE) sends source
     * "Playstore", type "Immediate", status "NA" and error type "NA" with the default description.
     */
    fun sendEvent(updateSource: UpdateSource, updateType: Int, updateStatus: UpdateStatus = UpdateStatus.NA,
                  updateErrorType: UpdateErrorType = UpdateErrorType.NA, updateErrorDescription: String = "") {
        val event = TelemetryEvent()
        event.add(TELEMETRY_REPORT_UPDATE_SOURCE, updateSource.name)
        event.add(TELEMETRY_REPORT_UPDATE_TYPE, getUpdateTypeString(updateType))
        event.add(TELEMETRY_REPORT_UPDATE_STATUS, updateStatus.name)
        event.add(TELEMETRY_REPORT_UPDATE_ERROR_TYPE, updateErrorType.name)
        event.add(TELEMETRY_REPORT_UPDATE_ERROR_DESCRIPTION, updateErrorDescription)
        // The same values are logged at debug level before sending, so the log line mirrors the
        // event's contents.
        TeamsLogger.debug("AppUpdater", "metricType: $metricType, updateSource: ${updateSource.name}, " +
                "updateType: ${getUpdateTypeString(updateType)}, updateStatus: ${updateStatus.name}, " +
                "updateErrorType: ${updateErrorType.name}, updateErrorDescription: $updateErrorDescription")
        TelemetryManager.sendEvent(metricType, event);
    }

    private fun getUpdateTypeString(updateType: Int): String {
        // Any integer other than the two Play Core constants is reported as "Unsupported" rather
        // than causing a failure.
        return when(updateType) {
            AppUpdateType.FLEXIBLE -> UpdateType.Flexible.name
            AppUpdateType.IMMEDIATE -> UpdateType.Immediate.name
            else -> UpdateType.Unsupported.name
        }
    }

    /**
     * The boolean and integer fields are added with their own types, not as strings; in this file
     * only the availability event carries is_logged_in and the two allowed flags.
     */
    fun sendUpdateAvailable(packageName: String, isLoggedIn: Boolean, versionCode: Int, stalenessDays: Int,
                            updatePriority: Int, isFlexibleUpdateAllowed: Boolean, isImmediateUpdateAllowed: Boolean) {
        val event = TelemetryEvent()
        event.add("package_name", packageName)
        event.add("is_logged_in", isLoggedIn)
        event.add("version_code", versionCode)
        event.add("staleness_days", stalenessDays)
        event.add("update_priority", updatePriority)
        event.add("is_flexible_update_allowed", isFlexibleUpdateAllowed)
        event.add("is_immediate_update_allowed", isImmediateUpdateAllowed)
        event.add("status", PlayUpdateStatus.Available.name)
        TelemetryManager.sendEvent("android_update_playstore", event);
    }

    /**
     * Carries the same fields as sendUpdateNotAvailable and differs only in the status value, so
     * both events can be compared on package, version, staleness and priority.
     */
    fun sendUpdateTriggered(packageName: String, versionCode: Int, stalenessDays: Int, updatePriority: Int) {
        val event = TelemetryEvent()
        event.add("package_name", packageName)
        event.add("version_code", versionCode)
        event.add("staleness_days", stalenessDays)
        event.add("update_priority", updatePriority)
        event.add("status", PlayUpdateStatus.Triggered.name)
        TelemetryManager.sendEvent("android_update_playstore", event);
    }

    fun sendUpdateNotAvailable(packageName: String, versionCode: Int, stalenessDays: Int, updatePriority: Int) {
        val event = TelemetryEvent()
        event.add("package_name", packageName)
        event.add("version_code", versionCode)
        event.add("staleness_days", stalenessDays)
        event.add("update_priority", updatePriority)
        event.add("status", PlayUpdateStatus.NotAvailable.name)
        TelemetryManager.sendEvent("android_update_playstore", event);
    }
}
