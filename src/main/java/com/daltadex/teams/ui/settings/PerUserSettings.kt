/*
 * Keeps settings that belong to one signed-in user in a SharedPreferences file whose name comes
 * from a hash of the user's email and two environment flags, and guards every read and write with
 * a small state machine. initializePerUserPreferences opens the file, moves the state to READY and
 * fires PER_USER_SETTINGS_INITIALIZED through DeferredActions. flagStateForStartOver and
 * reInitPerUserPreferences take the state back down and rebuild the file. The typed get and set
 * methods use the file only while READY; otherwise reads fall back to the shared Settings store or
 * the enum default, and writes are dropped. Three enums pair each key with its default, and their
 * companions supply the fallback used both before READY and when a key is missing from the file.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.developeroptions.telemetry.TTITelemetryFragment
import com.daltadex.teams.util.SharedPrefsUtils

/**
 * settings supplies fallback values and the flags hashed into the file name; deferredActions is
 * used both to announce readiness and to schedule rebuilds.
 */
open class PerUserSettings(
    val settings: Settings,
    private val deferredActions: DeferredActions
) {
    /**
     * Backing file for the current user, assigned only in the UNINITIALIZED branch of
     * initializePerUserPreferences; every access sits behind a READY check, because touching it
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var perUserPreferences: SharedPreferences
    /**
     * Only this class changes it: UNINITIALIZED to INITIALIZING to READY during init, READY to
     * STARTING_OVER in flagStateForStartOver, and back to UNINITIALIZED inside the deferred
     * re-init, which then runs init again.
     */
    var initializationState = InitializationState.UNINITIALIZED
        private set
    /**
     * Remembered so reInitPerUserPreferences can reopen the same user's file without being given
     * the email again; it is unset until init has run once, so reading it earlier would throw.
     */
    internal lateinit var initializedUserEmail: String

    /**
     * Does the work only from UNINITIALIZED; in every other state it logs and returns, so a second
     * call with a different email does not switch files.
     */
    fun initializePerUserPreferences(context: Context, userEmail: String) {
        when (initializationState) {
            InitializationState.UNINITIALIZED -> {
                // Leaving UNINITIALIZED before the file is opened makes any call that arrives
                // while opening is under way take the skip branch.
                initializationState = InitializationState.INITIALIZING
                initializedUserEmail = userEmail

                val rotatedFilenameSuffix =
                    Strings.sha256(userEmail + settings.isIntegrationEnv + settings.isFedRAMPEmployee)

                // The file name is the prefix followed by the hash, and the cleanup in
                // reInitPerUserPreferences matches on that same prefix; applicationContext keeps
                // the preferences independent of the caller's own Context.
                perUserPreferences = SharedPrefsUtils.getSharedPreferences(
                    context.applicationContext,
                    PER_USER_PREFERENCE_PREFIX + rotatedFilenameSuffix,
                    true
                )

                // READY is set before the trigger fires, so any action that runs in response to
                // the trigger finds a usable file.
                initializationState = InitializationState.READY
                TeamsLogger.info("PerUserSettings", "initializePerUserPreference completed initialization, triggering PER_USER_SETTINGS_INITIALIZED")
                deferredActions.trigger(Trigger.PER_USER_SETTINGS_INITIALIZED)
            }
            else ->
                TeamsLogger.info("PerUserSettings", "Skipping initializePerUserPreference, it's already initialized previously")
        }
    }

    /**
     * Rebuilds the per-user file for the email given at first init. It returns at once when never
     * initialized, because the deferred block reads initializedUserEmail. The work is queued on
     * PER_USER_SETTINGS_INITIALIZED rather than run directly, and the block ends by calling
     * initializePerUserPreferences, which fires that trigger again.
     */
    @Suppress("GenericCodeSmell")
    fun reInitPerUserPreferences(context: Context) {
        if (initializationState == InitializationState.UNINITIALIZED) return
        deferredActions.enqueue(Trigger.PER_USER_SETTINGS_INITIALIZED) {
            // Clean up any old files
            TeamsLogger.debug("SharedPrefsUtils", "Cleaning up any old PerUserSettings prefs files from filesystem")
            // rotated_filenames is a separate, non-per-user preferences file; its entries whose
            // keys start with the per-user prefix hold the file names that must be kept.
            val rotatedFilenamesPrefs =
                SharedPrefsUtils.getSharedPreferences(context, "rotated_filenames", false)
            val prefsFileSuffixKeys = rotatedFilenamesPrefs
                .all.keys.filter { it.startsWith(PER_USER_PREFERENCE_PREFIX) }
            val prefsSuffixes = mutableListOf<String>()
            // Empty or missing values are skipped, so they never count as a name to keep.
            prefsFileSuffixKeys.forEach { key ->
                val value = rotatedFilenamesPrefs.getString(key, "")
                if (!value.isNullOrEmpty()) {
                    prefsSuffixes.add(value)
                }
            }
            // listFiles returns null if the directory cannot be read, and then nothing is deleted;
            // only files starting with the prefix are candidates, so other preference files in the
            // directory are left alone.
            val filesFromPrefsPrefix = FileUtils.getSharedPrefsDirectory(context).listFiles()?.filter {
                it.name.startsWith(PER_USER_PREFERENCE_PREFIX)
            }
            // The comparison uses the name without the .xml extension that SharedPreferences files
            // carry: per_user_prefs_X.xml is kept only when some value in rotated_filenames equals
            // per_user_prefs_X exactly.
            filesFromPrefsPrefix?.forEach { file ->
                if (!prefsSuffixes.contains(file.nameWithoutExtension)) {
                    // if the file isn't associated with a rotated filename pref in suffixes, it's safe to delete
                    TeamsLogger.debug("SharedPrefsUtils", "Attempting to delete file ${file.name} because it does not have a matching suffix in suffixes preferences anymore, assuming its an orphaned file")
                    // A failed delete is only logged; the loop continues and re-init still runs.
                    if (!file.delete()) {
                        TeamsLogger.error("SharedPrefsUtils", null, "Unable to delete file ${file.name}")
                    }
                }
            }

            TeamsLogger.debug("SharedPrefsUtils", "Running re-initialization of PerUserSettings via startOver")
            // The reset is required because initializePerUserPreferences ignores every other
            // state; it also replaces STARTING_OVER, so re-init runs whether or not
            // flagStateForStartOver was called.
            initializationState = InitializationState.UNINITIALIZED
            initializePerUserPreferences(context, initializedUserEmail)
        }
    }

    /**
     * Only READY moves to STARTING_OVER; from any other state this does nothing. Until the
     * deferred re-init finishes, getters return fallbacks and setters drop their values.
     */
    fun flagStateForStartOver() {
        if (initializationState == InitializationState.READY) {
            TeamsLogger.debug("SharedPrefsUtils", "Received indication we are starting over, updating state to block reads/writes until finished")
            initializationState = InitializationState.STARTING_OVER
        }
    }

    /**
     * Lookup order when READY: the per-user file if it has the key, else the companion's fallback,
     * which is then written to the file so later reads hit the file. Example: with
     * BIOMETRIC_AUTHENTICATION absent, settings.biometricAuthentication is copied in, and after
     * that later changes in Settings no longer affect this value.
     */
    open fun getBooleanPref(perUserPref: BooleanPerUserPreference): Boolean {
        if (initializationState == InitializationState.READY) {
            return if (perUserPreferences.contains(perUserPref.key)) {
                perUserPreferences.getBoolean(perUserPref.key, perUserPref.defaultValue)
            } else {
                val settingVal =
                    BooleanPerUserPreference.getSettingsStorePrefValue(
                        settings,
                        perUserPref
                    )
                setBooleanPref(perUserPref, settingVal)
                settingVal
            }
        }
        // Reached only when not READY: the fallback is returned but not stored, since setters
        // ignore writes outside READY.
        TeamsLogger.error("PerUserSettings", null, "Accessing boolean ${perUserPref.key} before READY state, currently in state ${initializationState.name}, either returning SettingStore value or defaultValue")
        return BooleanPerUserPreference.getSettingsStorePrefValue(settings, perUserPref)
    }

    /**
     * commit = true writes synchronously on the calling thread and blocks until the file is
     * written, instead of the background write that apply would do.
     */
    open fun setBooleanPref(perUserPref: BooleanPerUserPreference, newValue: Boolean) {
        if (initializationState == InitializationState.READY) {
            perUserPreferences.edit(commit = true) {
                putBoolean(perUserPref.key, newValue)
            }
        } else {
            TeamsLogger.error("PerUserSettings", null, "Setting boolean value for ${perUserPref.key} before READY state, currently in state ${initializationState.name}, ignoring")
        }
    }

    /**
     * Same lookup and write-back as getBooleanPref; the Long fallback is always the enum default,
     * so a missing WIDGET_Y_START_POSITION is stored as 600 on first read.
     */
    open fun getLongPref(perUserPref: LongPerUserPreference): Long {
        if (initializationState == InitializationState.READY) {
            return if (perUserPreferences.contains(perUserPref.key)) {
                perUserPreferences.getLong(perUserPref.key, perUserPref.defaultValue)
            } else {
                val settingVal =
                    LongPerUserPreference.getSettingsStorePrefValue(
                        settings,
                        perUserPref
                    )
                setLongPref(perUserPref, settingVal)
                settingVal
            }
        }
        TeamsLogger.error("PerUserSettings", null, "Accessing long ${perUserPref.key} before READY state, currently in state ${initializationState.name}, either returning SettingStore value or defaultValue")
        return LongPerUserPreference.getSettingsStorePrefValue(settings, perUserPref)
    }

    /**
     * Same READY rule and synchronous commit as setBooleanPref.
     */
    open fun setLongPref(perUserPref: LongPerUserPreference, newValue: Long) {
        if (initializationState == InitializationState.READY) {
            perUserPreferences.edit(commit = true) {
                putLong(perUserPref.key, newValue)
            }
        } else {
            TeamsLogger.error("PerUserSettings", null, "Setting long value for ${perUserPref.key} before READY state, currently in state ${initializationState.name}, ignoring")
        }
    }

    /**
     * Same lookup as the other getters, but a null fallback is returned without being written,
     * because setStringPref takes a non-null String; the next read consults the fallback again.
     */
    open fun getStringPref(perUserPref: StringPerUserPreference): String? {
        if (initializationState == InitializationState.READY) {
            return if (perUserPreferences.contains(perUserPref.key)) {
                perUserPreferences.getString(perUserPref.key, perUserPref.defaultValue)
            } else {
                val settingVal =
                    StringPerUserPreference.getSettingsStorePrefValue(
                        settings,
                        perUserPref
                    )
                if (settingVal != null) {
                    setStringPref(perUserPref, settingVal)
                }
                settingVal
            }
        }
        TeamsLogger.error("PerUserSettings", null, "Accessing string ${perUserPref.key} before READY state, currently in state ${initializationState.name}, either returning SettingStore value or defaultValue")
        return StringPerUserPreference.getSettingsStorePrefValue(settings, perUserPref)
    }

    open fun setStringPref(perUserPref: StringPerUserPreference, newValue: String) {
        if (initializationState == InitializationState.READY) {
            // The value reaches the log only after passing through Strings.hideString.
            TeamsLogger.info("PerUserSettings", "setting the new value ${Strings.hideString(newValue)}")
            perUserPreferences.edit(commit = true) {
                putString(perUserPref.key, newValue)
            }
        } else {
            TeamsLogger.error("PerUserSettings", null, "Setting string value for ${perUserPref.key} before READY state, currently in state ${initializationState.name}, ignoring")
        }
    }

    /**
     * Keys used inside the per-user file, plus the file-name prefix. Renaming a key leaves the old
     * entry unread: the next read falls back and writes the fallback under the new key.
     */
    companion object {
        const val PER_USER_PREFERENCE_PREFIX = "per_user_prefs_"
        const val BOOLEAN_PREFERENCE_BIOMETRIC_AUTHENTICATION = "biometric_authentication"
        const val NETWORK_STAT_LAST_QUERY_NAME = "network_stats_mobile_last_query"
        const val NETWORK_STAT_MOBILE_FOREGROUND_RX_NAME = "network_stats_mobile_foreground_rx"
        const val NETWORK_STAT_MOBILE_FOREGROUND_TX_NAME = "network_stats_mobile_foreground_tx"
        const val NETWORK_STAT_MOBILE_DEFAULT_RX_NAME = "network_stats_mobile_default_rx"
        const val NETWORK_STAT_MOBILE_DEFAULT_TX_NAME = "network_stats_mobile_default_tx"
        const val NETWORK_STAT_NEW_MEASUREMENT_AVAILABLE_NAME =
            "network_stats_new_measurement_available"
        const val NETWORK_STAT_WIFI_FOREGROUND_RX_NAME = "network_stats_wifi_foreground_rx"
        const val NETWORK_STAT_WIFI_FOREGROUND_TX_NAME = "network_stats_wifi_foreground_tx"
        const val NETWORK_STAT_WIFI_DEFAULT_RX_NAME = "network_stats_wifi_default_rx"
        const val NETWORK_STAT_WIFI_DEFAULT_TX_NAME = "network_stats_wifi_default_tx"
        const val NETWORK_STATS_WORK_MANAGER_ID_NAME = "network_stats_work_manager_id"
        const val NOTIFICATION_BATTERY_CHECK_TIMESTAMP_NAME =
            "notification_battery_setting_check_timestamp"
        const val NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST_NAME =
            "notification_battery_setting_check_user_upgraded_timestamp"
        const val NOTIFICATION_BATTERY_CHECK_FORCE_NAME =
            "notification_battery_setting_check_force"
        const val SHARED_PREFERENCE_IS_HIDE_DEVICE_CAL_EVENTS_CLICKED_KEY =
            "shared_pref_is_hide_device_calendar_events_clicked_key"
        const val SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED_KEY =
            "shared_pref_is_maybe_later_calendar_fte_clicked_key"
        const val APP_STATS_TELEMETRY_LAST_SENT_NAME =
            "app_stats_telemetry_last_sent"
        const val UPGRADE_STATS_TELEMETRY_LAST_SENT_NAME =
            "upgrade_stats_telemetry_last_sent"
        const val SIGN_IN_BROWSER_USER_AGENT_NAME = "sign_in_browser_user_agent"
        const val SYNC_WORK_MANAGER_ID_NAME = "sync_work_manager_id"
        const val SYNC_SCHEDULE_VERSION_NAME = "sync_work_manager_schedule_version"
        const val APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT_NAME =
            "app_exit_info_stats_telemetry_last_sent"
        const val USER_PREF_APP_THEME_NAME = "selected_theme_name_preference"
        const val ENABLE_WORK_MANAGER_NAME = "enable_work_manager"
        const val PUSH_NOTIFICATION_SESSION_TELEMETRY_NAME = "push_notification_session_telemetry_id"
        const val PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT_NAME = "push_notification_session_telemetry_last_sent"
        const val PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE_NAME = "push_notification_session_telemetry_toggle_id"
        const val UPLOAD_LOGS_ON_CRASH_NAME = "upload_logs_on_crash"
        const val TTI_VIEW_CHECKBOXES_NAME = "tti_checkboxes"
        const val MOBILE_DEFAULT_TAB_NAME = "mobile_default_tab_name"
        const val DISABLE_TELECOM_NAME = "disable_telecom_framework"
        const val CURRENT_SPACE_TAB_FILTER_TYPE_SELECTION = "current_space_filter_type"
        const val CURRENT_HOME_TAB_FILTER_TYPE_SELECTION = "current_home_filter_type"
        const val MAX_OPEN_FILE_DESCRIPTORS_NAME = "max_open_fds"
        const val ALLOW_OVERLAY_PERMISSION_REQUEST_NAME = "allow_overlay_permission_request"
        const val DISPLAY_WEBEX_OVERLAY_NAME = "display_webex_overlay"
        const val EMOJIS_RECENTLY_USED = "recently_used_emojis"
        const val CUSTOMIZED_3D_OBJECTS_NAME = "customized_3d_objects_name"
        const val SHOW_SHARE_3D_FTE_QUEST_NAME = "show_share_3d_fte_request"
        const val UPLOAD_MAINTENANCE_LOGS_ON_START_NAME = "upload_logs_on_start_feedback_id"
        const val DISABLE_GIF_ANIMATION_OPTION = "disable_gif_animation_option_name"
        const val NOTIFICATION_LIFECYCLE_TRACKERS_NAME = "notification_lifecycle_trackers"
        const val WIDGET_X_START_POSITION_NAME = "widget_x_start_position_pref"
        const val WIDGET_Y_START_POSITION_NAME = "widget_y_start_position_pref"
    }

    /**
     * Each entry pairs a key in the per-user file with the default used when neither the file nor
     * Settings supplies a value.
     */
    enum class BooleanPerUserPreference(
        val key: String,
        val defaultValue: Boolean
    ) {
        BIOMETRIC_AUTHENTICATION(BOOLEAN_PREFERENCE_BIOMETRIC_AUTHENTICATION, false),
        NETWORK_STAT_NEW_MEASUREMENT_AVAILABLE(NETWORK_STAT_NEW_MEASUREMENT_AVAILABLE_NAME, false),
        SHARED_PREFERENCE_IS_HIDE_DEVICE_CAL_EVENTS_CLICKED(
            SHARED_PREFERENCE_IS_HIDE_DEVICE_CAL_EVENTS_CLICKED_KEY,
            false
        ),
        SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED(
            SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED_KEY,
            false
        ),
        ENABLE_WORK_MANAGER(ENABLE_WORK_MANAGER_NAME, true),

        NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST(
            NOTIFICATION_BATTERY_CHECK_USER_UPGRADED_SINCE_LAST_NAME,
            false
        ),
        NOTIFICATION_BATTERY_CHECK_FORCE(NOTIFICATION_BATTERY_CHECK_FORCE_NAME, false),
        PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE(
            PUSH_NOTIFICATION_SESSION_TELEMETRY_TOGGLE_NAME,
            false
        ),
        UPLOAD_LOGS_ON_CRASH(UPLOAD_LOGS_ON_CRASH_NAME, false),

        DISABLE_TELECOM(DISABLE_TELECOM_NAME, false),

        ALLOW_OVERLAY_PERMISSION_REQUEST(ALLOW_OVERLAY_PERMISSION_REQUEST_NAME, true),

        SHOW_SHARE_3D_FTE_REQUEST(SHOW_SHARE_3D_FTE_QUEST_NAME, true),

        DISPLAY_WEBEX_OVERLAY_REQUEST(DISPLAY_WEBEX_OVERLAY_NAME, true),

        DISABLE_GIF_ANIMATIONS(DISABLE_GIF_ANIMATION_OPTION, false);

        companion object {
            /**
             * Only BIOMETRIC_AUTHENTICATION reads from Settings; every other entry falls back to
             * its own default.
             */
            fun getSettingsStorePrefValue(
                settings: Settings,
                perUserPref: BooleanPerUserPreference
            ) =
                when (perUserPref) {
                    BIOMETRIC_AUTHENTICATION -> settings.biometricAuthentication
                    else -> perUserPref.defaultValue
                }
        }
    }

    enum class LongPerUserPreference(
        val key: String,
        val defaultValue: Long
    ) {
        NETWORK_STAT_LAST_QUERY(NETWORK_STAT_LAST_QUERY_NAME, 0L),
        NETWORK_STAT_MOBILE_FOREGROUND_RX(NETWORK_STAT_MOBILE_FOREGROUND_RX_NAME, 0L),
        NETWORK_STAT_MOBILE_FOREGROUND_TX(NETWORK_STAT_MOBILE_FOREGROUND_TX_NAME, 0L),
        NETWORK_STAT_MOBILE_DEFAULT_RX(NETWORK_STAT_MOBILE_DEFAULT_RX_NAME, 0L),
        NETWORK_STAT_MOBILE_DEFAULT_TX(NETWORK_STAT_MOBILE_DEFAULT_TX_NAME, 0L),
        NETWORK_STAT_WIFI_FOREGROUND_RX(NETWORK_STAT_WIFI_FOREGROUND_RX_NAME, 0L),
        NETWORK_STAT_WIFI_FOREGROUND_TX(NETWORK_STAT_WIFI_FOREGROUND_TX_NAME, 0L),
        NETWORK_STAT_WIFI_DEFAULT_RX(NETWORK_STAT_WIFI_DEFAULT_RX_NAME, 0L),
        NETWORK_STAT_WIFI_DEFAULT_TX(NETWORK_STAT_WIFI_DEFAULT_TX_NAME, 0L),
        NOTIFICATION_BATTERY_CHECK_TIMESTAMP(NOTIFICATION_BATTERY_CHECK_TIMESTAMP_NAME, 0L),
        APP_STATS_TELEMETRY_LAST_SENT(APP_STATS_TELEMETRY_LAST_SENT_NAME, 0L),
        UPGRADE_STATS_TELEMETRY_LAST_SENT(UPGRADE_STATS_TELEMETRY_LAST_SENT_NAME, 0L),
        /**
         * Stored as an enum ordinal, so reordering BrowserUserAgent changes what already-saved
         * numbers mean; the same holds for the FilterType defaults below.
         */
        SIGN_IN_BROWSER_USER_AGENT(
            SIGN_IN_BROWSER_USER_AGENT_NAME,
            BrowserUserAgent.WEBVIEW.ordinal.toLong()
        ),
        APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT(APP_EXIT_INFO_STAT_TELEMETRY_LAST_SENT_NAME, 0L),
        PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT(PUSH_NOTIFICATION_SESSION_TELEMETRY_LAST_SENT_NAME, 0L),
        SYNC_SCHEDULE_VERSION(SYNC_SCHEDULE_VERSION_NAME, 1L),
        CURRENT_HOME_TAB_FILTER_TYPE(CURRENT_HOME_TAB_FILTER_TYPE_SELECTION, FilterType.All.ordinal.toLong()),
        CURRENT_SPACE_TAB_FILTER_TYPE(CURRENT_SPACE_TAB_FILTER_TYPE_SELECTION, FilterType.All.ordinal.toLong()),
        /**
         * Integer literals such as 0 and 600 are accepted here because the parameter type is Long.
         */
        MAX_OPEN_FILE_DESCRIPTORS(MAX_OPEN_FILE_DESCRIPTORS_NAME, 0),
        WIDGET_X_START_POSITION(WIDGET_X_START_POSITION_NAME, 0),
        WIDGET_Y_START_POSITION(WIDGET_Y_START_POSITION_NAME, 600);

        companion object {
            /**
             * For every entry the fallback is the enum's own defaultValue.
             */
            fun getSettingsStorePrefValue(
                settings: Settings,
                perUserPref: LongPerUserPreference
            ): Long =
                perUserPref.defaultValue
        }
    }

    /**
     * Defaults include literal text such as {} and an initial value taken from
     * TTITelemetryFragment; getStringPref returns them as-is when the file lacks the key.
     */
    enum class StringPerUserPreference(
        val key: String,
        val defaultValue: String
    ) {
        APP_THEME_NAME(USER_PREF_APP_THEME_NAME, ThemeOptions.DARK_MODE.themeName),
        NETWORK_STATS_WORK_MANAGER_ID(NETWORK_STATS_WORK_MANAGER_ID_NAME, ""),
        PUSH_NOTIFICATION_SESSION_TELEMETRY(PUSH_NOTIFICATION_SESSION_TELEMETRY_NAME, "{}"),
        SYNC_WORK_MANAGER_ID(SYNC_WORK_MANAGER_ID_NAME, ""),
        TTI_VIEW_CHECKBOXES(TTI_VIEW_CHECKBOXES_NAME, TTITelemetryFragment.allCheckboxesJson),
        MOBILE_DEFAULT_TAB(MOBILE_DEFAULT_TAB_NAME, ""),
        MESSAGE_REACTIONS_RECENT_LIST(EMOJIS_RECENTLY_USED, ""),
        CUSTOMIZED_3D_OBJECTS_NAME_LIST(CUSTOMIZED_3D_OBJECTS_NAME, ""),
        UPLOAD_MAINTENANCE_LOGS_ON_START_FEEDBACK_ID(UPLOAD_MAINTENANCE_LOGS_ON_START_NAME, ""),
        NOTIFICATION_LIFECYCLE_TRACKERS(NOTIFICATION_LIFECYCLE_TRACKERS_NAME, "{}");

        companion object {
            /**
             * Three entries fall back to values kept in Settings and the rest to their defaults;
             * if one of those Settings properties yields null, getStringPref returns it without
             * persisting.
             */
            fun getSettingsStorePrefValue(
                settings: Settings,
                perUserPref: StringPerUserPreference
            ) =
                when (perUserPref) {
                    APP_THEME_NAME -> settings.appThemeName
                    NETWORK_STATS_WORK_MANAGER_ID -> settings.networkStatsWorkManagerId
                    SYNC_WORK_MANAGER_ID -> settings.syncWorkManagerId
                    else -> perUserPref.defaultValue
                }
        }
    }

    /**
     * Only READY permits file access; INITIALIZING and STARTING_OVER behave like UNINITIALIZED for
     * reads and writes, but only UNINITIALIZED lets initializePerUserPreferences run.
     */
    enum class InitializationState {
        UNINITIALIZED,
        INITIALIZING,
        READY,
        STARTING_OVER
    }
}
