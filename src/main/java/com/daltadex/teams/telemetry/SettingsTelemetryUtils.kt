package com.daltadex.teams.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType
import com.daltadex.teams.logging.TeamsLogger

/**
 * All settings events go under the "android_settings" metric. The "android_setting_type" entry
 * tells the kinds of event apart.
 */
object SettingsTelemetryUtils {
    private const val TELEMETRY_REPORT_SETTING_TYPE = "android_setting_type"
    private const val TELEMETRY_REPORT_PLAY_STORE_USER_LIKES_APP = "android_play_store_user_likes_app"
    private const val TELEMETRY_REPORT_PLAY_STORE_SHOW_RATING_OPTION = "android_play_store_show_rating_option"

    private const val metricType = "android_settings"

    // List of defined enums for corresponding "android_setting_type" events
    enum class SettingsType {
        NA,
        PlayStoreRating
    }

    /**
     * To set the type of action done in that setting event.
     *
     * @param userLikesApp      true: if a user likes the app or false
     *
     * @param showRatingOption  true: if a show option for rating is available
     *                          false: by default
     */
    fun sendPlayStoreRatingEvent(userLikesApp: Boolean, showRatingOption: Boolean = false) {
        // Entries are sent in this order, with the setting type first.
        val reportEntryValues = arrayListOf<ReportEntry>()

        ReportEntry().apply {
            mName = TELEMETRY_REPORT_SETTING_TYPE
            mType = ReportEntryValueType.eString
            sValue = SettingsType.PlayStoreRating.name
            reportEntryValues.add(this)
        }

        ReportEntry().apply {
            mName = TELEMETRY_REPORT_PLAY_STORE_USER_LIKES_APP
            // Both flags are sent as the strings "true" or "false" with type eString, not as
            // booleans.
            mType = ReportEntryValueType.eString
            sValue = userLikesApp.toString()
            reportEntryValues.add(this)
        }

        ReportEntry().apply {
            mName = TELEMETRY_REPORT_PLAY_STORE_SHOW_RATING_OPTION
            mType = ReportEntryValueType.eString
            sValue = showRatingOption.toString()
            reportEntryValues.add(this)
        }

        // userLikesApp is left out of this log line, but it is still sent in the event.
        TeamsLogger.debug("Settings", "metricType: $metricType, setting type: ${SettingsType.PlayStoreRating.name}, showRatingOption: $showRatingOption")
        TelemetryManager.sendEvent(metricType, reportEntryValues)
    }
}
