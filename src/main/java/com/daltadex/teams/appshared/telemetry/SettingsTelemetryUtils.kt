/*
 * Builds and sends settings-related telemetry events, each under the single metric type held in
 * metricType. Every public send method creates a fresh TelemetryEvent, fills it with name/value
 * entries keyed by the constants below, and passes it to TelemetryManager.sendEvent. Nothing is
 * kept between calls. The enums supply state values that are recorded by their constant names, and
 * the two rating methods also record whether the app process is currently in the foreground or
 * visible.
 */
package com.daltadex.teams.appshared.telemetry

import android.app.ActivityManager
import com.daltadex.teams.logging.TeamsLogger

object SettingsTelemetryUtils {

    private const val metricType = "android_settings"
    private const val TELEMETRY_SETTING_TYPE = "android_setting_type"
    private const val TELEMETRY_REPORT_IS_IN_APP_IMMEDIATE_REVIEW_PROMPT_ENABLED ="android_is_in_app_immediate_review_prompt_enabled"
    private const val TELEMETRY_REPORT_NPS_SCORE = "android_nps_score"
    private const val TELEMETRY_REPORT_IS_APP_FOREGROUNDED = "android_is_app_foregrounded"
    private const val TELEMETRY_REPORT_IS_PLAY_STORE_RATING_ENABLED =
        "android_is_play_store_rating_enabled"
    private const val TELEMETRY_REPORT_PLAY_STORE_USER_LIKES_APP = "android_play_store_user_likes_app"
    private const val TELEMETRY_REPORT_PLAY_STORE_SHOW_RATING_OPTION =
        "android_play_store_show_rating_option"
    private const val TELEMETRY_REPORT_IN_APP_RATING_USER_ACCOUNT_STATE =
        "android_in_app_rating_user_account_state"
    private const val TELEMETRY_REPORT_IN_APP_RATING_REQUEST_STATE =
        "android_in_app_rating_request_state"
    private const val TELEMETRY_REPORT_IN_APP_RATING_FLOW_STATE =
        "android_in_app_rating_flow_state"
    private const val TELEMETRY_APPS_AND_SHORTCUTS_CLICKED = "android_apps_and_shortcuts_clicked"
    private const val TELEMETRY_VISIT_SETTING = "android_visit_setting"

    /**
     * Recorded under TELEMETRY_SETTING_TYPE through toString, so the stored value is the constant
     * name, for example "PlayStoreRating", and renaming a constant changes the reported value. NA
     * is not used by this object.
     */
    enum class SettingsType {
        NA,
        PlayStoreRating,
        InAppPlayStoreRating,
        AppsAndShortcuts
    }

    /**
     * Callers pass this to sendInAppRatingEvent, which reports it by name. This object only
     * records the state and does not enforce any order between the constants.
     */
    enum class InAppRatingUserAccountState {
        BeforeCheck,
        AndroidImmediateReviewPromptEnabled,
        AndroidImmediateReviewPromptNotEnabled,
        ShouldPromptInAppRating,
        ShouldNotPromptInAppRating,
        Ready
    }

    enum class InAppRatingRequestState {
        NA,
        Attempting,
        Complete,
        Failed,
        TaskFailure
    }

    enum class InAppRatingFlowState {
        NA,
        Attempting,
        Successful,
        Complete,
        Failed,
        RequestFailed,
        TaskFailure
    }

    /**
     * The Booleans are added through toString, so they arrive as string entries ("true" or
     * "false") rather than boolean ones. npsScore is non-null, so all six entries are always
     * present.
     */
    fun sendPlayStoreRatingEvent(
        isAndroidPlayStoreRatingEnabled: Boolean,
        npsScore: String,
        userLikesApp: Boolean,
        showRatingOption: Boolean
    ) {
        val event = TelemetryEvent()
        event.add(TELEMETRY_SETTING_TYPE, SettingsType.PlayStoreRating.toString())
        event.add(TELEMETRY_REPORT_IS_PLAY_STORE_RATING_ENABLED, isAndroidPlayStoreRatingEnabled.toString())
        event.add(TELEMETRY_REPORT_NPS_SCORE, npsScore)
        event.add(TELEMETRY_REPORT_PLAY_STORE_USER_LIKES_APP, userLikesApp.toString())
        event.add(TELEMETRY_REPORT_PLAY_STORE_SHOW_RATING_OPTION, showRatingOption.toString())
        // isAppForegrounded is called again for the debug log below, so the logged foreground flag
        // comes from a separate check from the one stored in the event.
        event.add(TELEMETRY_REPORT_IS_APP_FOREGROUNDED, isAppForegrounded().toString())
        TeamsLogger.debug("Settings AppRating PlayStoreRating NPS",
            "metricType: " + metricType + ", " +
                "setting type: " + SettingsType.PlayStoreRating + ", " +
                "isAndroidPlayStoreRatingEnabled: " + isAndroidPlayStoreRatingEnabled + ", " +
                "npsScore: " + npsScore + ", " +
                "userLikesApp: " + userLikesApp + ", " +
                "showRatingOption: " + showRatingOption + ", " +
                "android_is_app_foregrounded: " + isAppForegrounded())
        TelemetryManager.sendEvent(metricType, event)
    }

    /**
     * Works like sendPlayStoreRatingEvent but for the in-app review path. The three enum states
     * are stored by name, so InAppRatingFlowState.RequestFailed becomes "RequestFailed", giving
     * seven string entries in all.
     */
    fun sendInAppRatingEvent(
        isAndroidImmediateReviewPromptEnabled: Boolean,
        npsScore: String,
        inAppRatingUserAccountState: InAppRatingUserAccountState,
        inAppRatingRequestState: InAppRatingRequestState,
        inAppRatingFlowState: InAppRatingFlowState
    ) {
        val event = TelemetryEvent()
        event.add(TELEMETRY_SETTING_TYPE, SettingsType.InAppPlayStoreRating.toString())
        event.add(TELEMETRY_REPORT_IS_IN_APP_IMMEDIATE_REVIEW_PROMPT_ENABLED, isAndroidImmediateReviewPromptEnabled.toString())
        event.add(TELEMETRY_REPORT_NPS_SCORE, npsScore)
        event.add(TELEMETRY_REPORT_IN_APP_RATING_USER_ACCOUNT_STATE, inAppRatingUserAccountState.toString())
        event.add(TELEMETRY_REPORT_IN_APP_RATING_REQUEST_STATE, inAppRatingRequestState.toString())
        event.add(TELEMETRY_REPORT_IN_APP_RATING_FLOW_STATE, inAppRatingFlowState.toString())
        event.add(TELEMETRY_REPORT_IS_APP_FOREGROUNDED, isAppForegrounded().toString())
        TeamsLogger.debug("Settings AppRating NPS",
            "metricType: " + metricType + ", " +
                "setting type: " + SettingsType.InAppPlayStoreRating + ", " +
                "isAndroidImmediateReviewPromptEnabled: " + isAndroidImmediateReviewPromptEnabled + ", " +
                "npsScore: " + npsScore + ", " +
                "inAppRatingUserAccountState: " + inAppRatingUserAccountState + ", " +
                "inAppRatingRequestState: " + inAppRatingRequestState + ", " +
                "inAppRatingFlowState: " + inAppRatingFlowState + ", " +
                "android_is_app_foregrounded: " + isAppForegrounded())
        TelemetryManager.sendEvent(metricType, event)
    }

    /**
     * Carries only the setting type and the clicked-shortcut string, with no foreground flag.
     */
    fun sendAppsAndShortcutsEvent(shortcutsClicked: String) {
        val event = TelemetryEvent()
        event.add(TELEMETRY_SETTING_TYPE, SettingsType.AppsAndShortcuts.toString())
        event.add(TELEMETRY_APPS_AND_SHORTCUTS_CLICKED, shortcutsClicked)
        TelemetryManager.sendEvent(metricType, event)
    }

    /**
     * Unlike the other senders, this adds no TELEMETRY_SETTING_TYPE entry, so the event holds just
     * the fragment name.
     */
    fun sendVisitEvent(fragmentName: String) {
        val event = TelemetryEvent()
        event.add(TELEMETRY_VISIT_SETTING, fragmentName)
        TelemetryManager.sendEvent(metricType, event)
    }

    /**
     * getMyMemoryState fills the fresh RunningAppProcessInfo with this process's current state.
     * The result is true for IMPORTANCE_FOREGROUND or IMPORTANCE_VISIBLE and false for any lower
     * importance, such as a background or cached process.
     */
    private fun isAppForegrounded() : Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }
}
