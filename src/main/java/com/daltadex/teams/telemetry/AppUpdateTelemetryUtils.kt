/*
 * Builds one app-update telemetry event as five string report entries: source, update type,
 * status, error type and error description. It logs the same values at debug level and hands the
 * list to TelemetryManager under the metric type android_update. Callers pass the raw Play Core
 * update type integer, which is mapped to an UpdateType name. Status, error type and description
 * default to NA, NA and an empty string, so a caller may pass only source and type.
 */
package com.daltadex.teams.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType
import com.daltadex.teams.logging.TeamsLogger
import com.google.android.play.core.install.model.AppUpdateType

object AppUpdateTelemetryUtils {
    private const val TELEMETRY_REPORT_UPDATE_SOURCE = "android_update_source"
    private const val TELEMETRY_REPORT_UPDATE_TYPE = "android_update_type"
    private const val TELEMETRY_REPORT_UPDATE_STATUS = "android_update_status"
    private const val TELEMETRY_REPORT_UPDATE_ERROR_TYPE = "android_update_error_type"
    private const val TELEMETRY_REPORT_UPDATE_ERROR_DESCRIPTION = "android_update_error_description"
    private const val metricType = "android_update"

    enum class UpdateSource {
        Wdm,
        Playstore,
    }

    // Play Store update type codes: 1 = immediate, 0 = flexible
    private fun getUpdateTypeString(updateType: Int): String {
        // Any integer other than the two Play Core constants, such as -1, maps to Unsupported, so
        // the event always carries one of the three UpdateType names.
        return if (updateType == AppUpdateType.IMMEDIATE) {
            UpdateType.Immediate.name
        } else if (updateType == AppUpdateType.FLEXIBLE) {
            UpdateType.Flexible.name
        } else {
            UpdateType.Unsupported.name
        }
    }

    enum class UpdateType {
        Unsupported,
        Immediate,
        Flexible
    }

    enum class UpdateStatus {
        NA,
        Aborted,
        Failed,
        Succeeded,
    }

    enum class UpdateErrorType {
        NA,
        UnsupportedUpdateType,
        UpdateIncomplete,
        UpdateNotAllowed,
        UpdateAborted,
        SendIntentException,
        Exception
    }

    /**
     * @param updateSource - Playstore or WDM
     * @param updateType - Immediate or Flexible (As supported by Google Playstore)
     * @param updateStatus - succeeded, failed, aborted
     * @param updateErrorType - specific error type
     * @param updateErrorDescription - text info
     */
    fun sendEvent(
        updateSource: UpdateSource,
        updateType: Int,
        updateStatus: UpdateStatus = UpdateStatus.NA,
        updateErrorType: UpdateErrorType = UpdateErrorType.NA,
        updateErrorDescription: String = ""
    ) {
        // Entries are added in a fixed order: source, type, status, error type, then description.
        // Each uses the string value type and an enum's name, except the description, which is the
        // caller's text as given.
        val eventReportEntries: MutableList<ReportEntry> = java.util.ArrayList<ReportEntry>()
        val updateSourceReportEntry = ReportEntry()
        updateSourceReportEntry.mName = TELEMETRY_REPORT_UPDATE_SOURCE
        updateSourceReportEntry.mType = ReportEntryValueType.eString
        updateSourceReportEntry.sValue = updateSource.name
        eventReportEntries.add(updateSourceReportEntry)

        val updateTypeReportEntry = ReportEntry()
        updateTypeReportEntry.mName = TELEMETRY_REPORT_UPDATE_TYPE
        updateTypeReportEntry.mType = ReportEntryValueType.eString
        updateTypeReportEntry.sValue = getUpdateTypeString(updateType)
        eventReportEntries.add(updateTypeReportEntry)

        val updateStatusReportEntry = ReportEntry()
        updateStatusReportEntry.mName = TELEMETRY_REPORT_UPDATE_STATUS
        updateStatusReportEntry.mType = ReportEntryValueType.eString
        updateStatusReportEntry.sValue = updateStatus.name
        eventReportEntries.add(updateStatusReportEntry)

        val updateErrorTypeReportEntry = ReportEntry()
        updateErrorTypeReportEntry.mName = TELEMETRY_REPORT_UPDATE_ERROR_TYPE
        updateErrorTypeReportEntry.mType = ReportEntryValueType.eString
        updateErrorTypeReportEntry.sValue = updateErrorType.name
        eventReportEntries.add(updateErrorTypeReportEntry)

        val updateErrorDescriptionReportEntry = ReportEntry()
        updateErrorDescriptionReportEntry.mName = TELEMETRY_REPORT_UPDATE_ERROR_DESCRIPTION
        updateErrorDescriptionReportEntry.mType = ReportEntryValueType.eString
        updateErrorDescriptionReportEntry.sValue = updateErrorDescription
        eventReportEntries.add(updateErrorDescriptionReportEntry)

        // Recomputes the update type name rather than reusing the entry's value; both come from
        // the same mapping, so the log and the event agree.
        TeamsLogger.debug("AppUpdater", "metricType: $metricType, updateSource: ${updateSource.name}, updateType: ${getUpdateTypeString(updateType)}, updateStatus: ${updateStatus.name}, updateErrorType: ${updateErrorType.name}, updateErrorDescription: $updateErrorDescription" )

        // The metric type string names the event, and the report entries carry its fields.
        TelemetryManager.sendEvent(metricType, eventReportEntries)

    }
}
