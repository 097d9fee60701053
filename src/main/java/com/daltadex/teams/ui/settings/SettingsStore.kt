/*
 * Keeps the app's settings in two SharedPreferences files, a main file and an environment file,
 * and exposes each setting as a property of the Settings interface. Each property is backed by an
 * inner delegate (Long, String, Boolean or StringSet) that holds a key, a default and which file
 * to use, and reads or writes the two nullable SharedPreferences fields. init opens both files
 * inside a coroutine and moves initializationState from UNINITIALIZED through INITIALIZING to
 * READY, then can fire SETTINGS_STORE_INITIALIZED on deferredActions. Outside READY, including
 * after flagStateForStartOver, every read returns the delegate's default and every write is
 * dropped with an error log.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.content.SharedPreferences
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.SharedPrefsUtils
import java.util.TimeZone
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The constructor context is used only to compute the localeName default; the two files are opened
 * later by init with the context passed there. deferredActions serves two roles: init fires
 * SETTINGS_STORE_INITIALIZED on it, and reInitSettingsStore queues its reopen of the files under
 * that same trigger.
 */
class SettingsStore(context: Context, private val deferredActions: DeferredActions) : Settings {

    /**
     * This is the gate checked by every delegate, by the per-line auto-answer methods and by init.
     * Only READY lets reads reach a file and writes reach an editor. The setter is internal, so
     * other modules can observe the state but cannot move it. The shown code only moves it
     * forward: UNINITIALIZED to INITIALIZING to READY in init, and READY to STARTING_OVER in
     * flagStateForStartOver.
     */
    var initializationState = InitializationState.UNINITIALIZED
        internal set

    companion object {
        /**
         * This is the name of the file opened as environmentPreference. Delegates built with
         * isEnvironmentPreference = true keep their keys here rather than in the main file.
         * resetSharedPreferenceToDefault clears only the main file, so values stored here survive
         * that reset.
         */
        const val ENVIRONMENT_PREFERENCES_FILENAME = "environment_preferences_encrypted"
        const val PREFERENCE_KEY_INTEGRATION_ENV_ENABLED = "integration"
        const val CALLING_LICENSE = "calling-license"

        const val PREFERENCE_KEY_MDM_LOGIN_HINT = "login_hint"
        const val PREFERENCE_KEY_MDM_FEDRAMP = "fedRampEnabled"
        const val PREFERENCE_KEY_MDM_DISABLE_LOCAL_CALENDAR = "isLocalCalendarDisabled"
        const val PREFERENCE_KEY_MDM_DISABLE_LOCAL_CONTACTS = "isLocalContactsDisabled"
        const val PREFERENCE_KEY_MDM_DISABLE_UCM_CALLING = "isUCMCallingDisabled"
        const val PREFERENCE_KEY_MDM_LOGIN_DOMAIN = "login_domain"
        const val PREFERENCE_KEY_MDM_DEVICEAUTHLOGIN_ENABLED = "isDeviceAuthLoginEnabled"
        const val PREFERENCE_KEY_MDM_DNS_SEC = "DNSSecEnabled"
        const val PREFERENCE_KEY_MDM_ORG_ID = "orgIdentifier"
        const val PREFERENCE_KEY_MDM_VOICE_SERVICES_DOMAIN = "VoiceServicesDomain"
        const val PREFERENCE_KEY_MDM_LOGIN_THIRDPARTY_PROVIDER = "loginThirdpartyProvider"
        const val PREFERENCE_KEY_MDM_LOGIN_ONBOARDING_ACTIVATE_VIA_LINK = "loginOnboardingActivateViaLink"
        const val PREFERENCE_KEY_MDM_ECP_SURVIVABILITY_DOMAIN = "ECPSurvivabilityDomain"
        const val PREFERENCE_KEY_MDM_CUSTOMER_CERTIFICATE_ALIAS = "CustomerCertificateAlias"
        /**
         * Backs hasMDMLockScreenEnforcementCheck, which is kept in the main file with a default of
         * false.
         */
        const val PREFERENCE_KEY_MDM_LOCK_SCREEN = "pinLockEnabled"
        const val PREFERENCE_KEY_MDM_AUTO_LOGIN_USER_NAME = "AutoLoginUserName"
        const val PREFERENCE_KEY_MDM_AUTO_LOGIN_PASSWORD = "AutoLoginUserPassword"

        const val PREFERENCE_AUTO_ANSWER_FOR_LINE = "preference_auto_answer_for_L"
        const val PREFERENCES_PROXIMITY_AUTOCONNECT = "PREFERENCES_PROXIMITY_AUTOCONNECT"
        const val PREFERENCE_EXPERIMENTAL_THREAD_POOL = "experimental-thread-pool"

        const val CALENDAR_PERMISSION_PERMANENTLY_DENIED = "CALENDAR_PERMISSION_PERMANENTLY_DENIED"
        const val CONTACTS_PERMISSION_PERMANENTLY_DENIED = "CONTACTS_PERMISSION_PERMANENTLY_DENIED"

        const val PREFERENCE_SHOW_LINK_PREVIEWS = "SHOW_LINK_PREVIEWS"
        const val PREFERENCES_WEEK_VIEW = "PREFERENCES_WEEK_VIEW"
        const val NATIVE_CAMERA = "NATIVE_CAMERA"
        const val PREFERENCE_ENABLE_WORK_MANAGER = "enable_work_manager_sync"
        const val PREFERENCE_IS_LAZY_LOADING_OVERRIDE_ENABLED = "lazy-loading-override-enabled"
        const val PREFERENCE_LAZY_LOADING_PAGE_SIZE = "lazy-loading-page-size"
        const val PREFERENCE_LAZY_LOADING_PAGE_NUMBER = "lazy-loading-page-number"
        const val PREFERENCE_PROFILE_PRESENCE_STATUS = "profile_presence_status_preference"
        const val PREFERENCE_CONTACTS_INTEGRATION = "NATIVE_CONTACTS_INTEGRATION"
        const val PREFERENCE_UC_FOREGROUND_SERVICES_ENABLED = "PREFERENCE_UC_FOREGROUND_SERVICES_ENABLED"
        const val PREFERENCE_UC_FOREGROUND_SERVICES_USER_SET = "PREFERENCE_UC_FOREGROUND_SERVICES_USER_SET"

        const val PREFERENCE_THEME_NAME = "selected_theme_name_preference"

        const val PREFERENCE_PERFORMANCE_STATISTICS = "performance statistic"

        const val PREFERENCE_OPEN_LINKS_IN_EXTERNAL_BROWSER = "open_links_in_external_browser_preference"

        const val PREFERENCE_USE_INTEGRATION_ENV = "use_integration_env"
        const val PREFERENCE_FORCE_NPS_SURVEY = "force_nps_survey"
        const val PREFERENCE_IN_APP_UPDATE = "in_app_update_preference"

        const val PREFERENCE_MEETING_REMINDERS = "meeting_reminders"
        const val PREFERENCE_MEETING_REMINDERS_AS_CALL = "meeting_reminders_as_call"
        const val PREFERENCE_MEETING_REMINDERS_AS_CALL_CHANGED_BY_USER = "meeting_reminders_as_call_changed_by_user"
        const val PREFERENCE_MEETING_REMINDERS_ORIGINAL_RINGTONE_URI = "meeting_reminders_original_ringtone_uri"
        const val PREFERENCE_ANDROID_IGNORED_MEETING_NOTIFICATIONS = "preference_ignored_meeting_notifications"
        const val PREFERENCE_BIOMETRIC_AUTHENTICATION = "biometric_authentication"
        const val PREFERENCES_ENABLE_PROXIMITY = "PREFERENCES_ENABLE_PROXIMITY"

        const val PREFERENCE_MEETING_NOTIFICATIONS_TELEMETRY = "android-meeting-notification-action-telemetry"
        const val PREFERENCE_ANDROID_NOTIFICATIONS_DEVICE_SETTINGS = "android-notification-device-settings_v3"
        const val PREFERENCE_ANDROID_NOTIFICATIONS_UNCONDITIONAL_WAKE_LOCK = "android-notifications-unconditional-wake-lock"
        const val PREFERENCE_ANDROID_TELECOM_REJECT_DISABLED = "android-telecom-reject-disabled"

        const val PREFERENCES_NFC_ENABLED = "PREFERENCES_NFC_ENABLED"
        const val PREFERENCES_SHOW_LOCAL_CONTACT = "PREFERENCES_enable_local_contact"
        const val PREFERENCES_SHOW_MICROPHONE_PERMISSION_TIP = "preference_show_microphone_permission_tip"

        const val PREFERENCE_DIALPAD_LAST_DIAL_OUT_NUMBER = "dialpad_last_dial_out_number"
        const val PREFERENCES_DIALPAD_IS_DIGITAL = "preferences_dialpad_is_digital "
        const val PREFERENCES_KEY_24_HOUR_CLOCK = "24_HOUR_CLOCK"
        const val PREFERENCES_KEY_LOCALE_NAME = "LOCALE_NAME"
        const val PREFERENCES_MAC_ADDRESS_4_ECC = "preference_mac_address_4_ecc"
        const val PREFERENCE_START_VOICEMAIL_PHONE = "start_voicemail_from_phone"
        const val PREFERENCE_ANSWER_CALL_SPEAKER = "preference_answer_call_speaker"
        const val PREFERENCE_HIDE_NO_VIDEO_PARTICIPANT = "PREFERENCE_HIDE_NO_VIDEO_PARTICIPANT"
        const val PREFERENCE_WRITING_TOOLS_TOOLTIP_SEEN = "PREFERENCE_WRITING_TOOLS_TOOLTIP_SEEN"
        const val PREFERENCE_SPEECHENHANCEMENT_ENABLED_BY_USER = "PREFERENCE_SPEECHENHANCEMENT_ENABLED_BY_USER"
        const val PREFERENCE_REMOTENOISEREMOVAL_ENABLED_BY_USER = "PREFERENCE_REMOTENOISEREMOVAL_ENABLED_BY_USER"
        const val PREFERENCE_VIDEO_SETTING_720P = "PREFERENCES_VIDEO_SETTINGS_SW_720P_V2"

        const val PREFERENCE_CLIENT_CERT_ALIAS = "preference_client_cert_alias"

        const val PREFERENCE_ENABLE_TRACE_LOGGING = "preference_enable_trace_logging"
        const val PREFERENCE_ENABLE_ASSERT_TOASTS = "preference_enable_assert_toasts"
        const val PREFERENCE_TOAST_UNIQUE_ASSERTS_ONLY = "preference_toast_unique_asserts_only"

        const val AUTO_DOWNLOAD_IMAGES_PREVIEWS = "AUTO_DOWNLOAD_IMAGES_PREVIEWS"

        const val PREFERENCE_LAST_SECURITY_CHECK = "LAST_SECURITY_CHECK"

        const val PREFERENCE_NUM_SECURITY_ENFORCEMENT_CHECK = "NUM_SECURITY_ENFORCEMENT_CHECK"

        const val PREFERENCE_KEY_TIME_ZONE = "TEAMS_TIME_ZONE"
        const val USER_IMG_COMPRESSION_PREFERENCE = "USER_IMG_COMPRESSION_PREFERENCE"
        const val PREFERENCE_SEND_COMPRESSED_IMG = "PREFERENCE_SEND_COMPRESSED_IMG"
        const val PREFERENCE_SPACELIST_FAVORITES = "SPACELIST_FAVORITES"

        /**
         * This key and PREFERENCE_FEDRAMP_EMPLOYEE are the only ones written with isCommit = true.
         * Both live in the environment file, and their setters write synchronously with commit
         * instead of queueing the write with apply.
         */
        const val PREFERENCE_APP_ENV_CONFIG_TYPE = "appEnvConfigType"
        const val PREFERENCE_FEDRAMP_EMPLOYEE = "isFedRAMPEmployee"
        /**
         * currentAppVersion keeps this key in the main file, while lastAppVersion keeps
         * PREFERENCE_LAST_APP_VERSION in the environment file. Clearing the main file with
         * resetSharedPreferenceToDefault therefore removes the current version but keeps the last
         * one.
         */
        const val PREFERENCE_CURRENT_APP_VERSION = "PREFERENCE_CURRENT_APP_VERSION"
        const val PREFERENCE_LAST_APP_VERSION = "PREFERENCE_LAST_APP_VERSION"
        const val PREFERENCE_WHATS_NEW_SUMMARY_PRESENTED = "PREFERENCE_WHATS_NEW_SUMMARY_PRESENTED"

        const val PREFERENCE_CUSTOMER_CERTIFICATE_ALIAS = "preference_customer_certificate_alias"
        const val PREFERENCE_CONTACT_EXPANDED_INFO = "contact_expanded_info_preference"

        const val PREFERENCE_LAST_USED_CAMERA = "PREFERENCE_LAST_USED_CAMERA"
        const val PREFERENCE_LAST_CAMERA_MODE = "PREFERENCE_LAST_CAMERA_MODE"

        const val PREFERENCE_NEW_INTERSTITIAL_CAMERA_PERMISSION = "NEW_INTERSTITIAL_CAMERA_PERMISSION_REQUESTED"
        const val PREFERENCE_NEW_INTERSTITIAL_AUDIO_PERMISSION = "NEW_INTERSTITIAL_AUDIO_PERMISSION_REQUESTED"

        const val PREFERENCE_SHOW_EULA_DIALOG = "PREFERENCE_SHOW_EULA_DIALOG"

        const val PREFERENCE_DEVICE_ID = "device_id"
        const val PREFERENCE_USER_EMAIL = "current_user_email_addr"
        const val PREFERENCE_CONTACT_ID = "contact_id"
        const val PREFERENCE_FCM_TOKEN_REGISTRATION_STATUS = "fcm_token_registration_status"
        const val PREFERENCE_FCM_TOKEN_AUTO_REGISTER = "fcm_token_auto_register"

        /**
         * The three work manager id keys back nullable String properties with a null default, so a
         * read returns null until an id has been stored.
         */
        const val PREFERENCE_SYNC_WORK_MANAGER_ID = "daily_sync_work_manager_id"
        const val PREFERENCES_NETWORK_STATS_WORK_MANAGER_ID = "network_stats_work_manager_id"
        const val PREFERENCE_RESOURCE_FETCHER_WORK_MANAGER_ID = "resource_fetcher_work_manager_id"
        const val PREFERENCE_RESOURCE_FETCHER_NEW_TELEMETRY_AVAILABLE = "resource_fetcher_new_telemetry_available"
        const val PREFERENCE_RESOURCE_FETCHER_LAST_ATTEMPT_TIMESTAMP = "resource_fetcher_last_attempt_timestamp"
        const val PREFERENCE_RESOURCE_FETCHER_TELEMETRY_DOWNLOAD_ATTEMPTED = "resource_fetcher_telemetry_download_attempted"
        const val PREFERENCE_RESOURCE_FETCHER_TELEMETRY_DOWNLOAD_SUCCEEDED = "resource_fetcher_telemetry_download_succeeded"
        const val PREFERENCE_RESOURCE_FETCHER_TELEMETRY_NETWORK_INFO = "resource_fetcher_telemetry_network_info"
        const val PREFERENCE_RESOURCE_FETCHER_TELEMETRY_FAILURE_INFO = "resource_fetcher_telemetry_failure_info"

        const val PREFERENCE_PSTN_HAS_REQUESTED_PERMISSION = "PSTN_CALLING_PERMISSIONS_REQUESTED"

        const val PREFERENCE_EMBEDDED_APPS_FTE = "preference_embedded_apps_fte"
        const val PREFERENCE_AUDIO_ONLY_MODE_FTE = "preference_audio_only_mode_fte"
        const val PREFERENCE_LAST_OS_DEPRECATION_POPUP_SHOWED = "PREFERENCE_LAST_OS_DEPRECATION_POPUP_SHOWED"

        const val PREFERENCE_TTI_SESSION_METRIC = "android_ttitelemetry_sessionmetric"
        const val PREFERENCE_DETECT_MEMORY_LEAKS = "detect_memory_leaks_preference"

        const val PREFERENCE_KEY_U2C_V2_ENABLED = "MicroServiceU2CV2Enabled"
        const val USE_RETURN_KEY_AS_ENTER = "use-return-as-send-key"
        const val PREFERENCE_WIDGET_FORWARD = "widget-forward"
        const val PREFERENCE_WIDGET_QUEUES = "widget-queues"
        const val PREFERENCE_WIDGET_PORTAL = "widget-portal"
        const val PREFERENCE_WIDGET_LAUNCH_NATIVE = "widget_launch_native"

        /**
         * compressionLevel and shouldAskCompression store these two keys as longs. Their defaults
         * come from CompressionLevel.UNSPECIFIED.level and
         * SendReducedFileSizeOptions.ASK.askOption, and are returned before READY and while the
         * key is absent.
         */
        const val PREFERENCE_COMPRESSION_LEVEL = "preference_compression_level"
        const val PREFERENCE_SHOULD_ASK_COMPRESSION = "preference_ask_user_compression_option"
        const val PREFERENCE_EMBEDDED_APPS_SHORTCUTS = "preference_embedded_apps_shortcuts"
        const val ENVIRONMENT_PREFERENCES_FILENAME_MIGRATION = "environment_preferences"

        const val PREFERENCE_UCM_UNIFIED_CALL_HISTORY_ENABLED = "preference_ucm_unified_call_history_enabled"
        const val PREFERENCE_MULTI_LINE_PUSH_INFO = "preference_multi_line_push_info"

        const val PREFERENCE_NEW_LAYOUT_ANALYSIS = "new layout analysis"
        const val PREFERENCE_NEW_VIDEO_FORMAT_CONVERT = "new video format convert"
        const val PREFERENCE_NATIVE_MESSAGE_VIEW = "android_native_message_view_toggle"

        // auto-answers incoming calls.
        const val PREFERENCE_AUTO_ANSWER_CALL = "preference_auto_answer_call"

        /**
         * smart reply setting.
         */
        const val PREFERENCE_SMART_REPLY_SETTING_ENABLED = "preference_smart_reply_setting_enabled"

        /**
         * indicates if bwc notifications should be fast loaded to in_call notifications or not.
         */
        const val PREFERENCE_BWC_NOTIFICATION_FAST_LOAD_TO_IN_CALL_ENABLED =
            "bwc_notification_fast_load_to_in_call_enabled"

        /**
         * stores the feedback id of a maintenance log upload.
         */
        const val PREFERENCE_MAINTENANCE_LOG_UPLOAD_FEEDBACK_ID = "maintenance_log_upload_feedback_id"

        /**
         * On Device Translation.
         * Track the last user configured language.
         */
        const val PREFERENCE_ON_DEVICE_TRANSLATION_LANGUAGE = "preference_on_device_translation_language"

        /**
         * Composer translation language.
         * Track the last user configured translation language.
         */
        const val PREFERENCE_COMPOSER_TRANSLATION_LANGUAGE = "preference_composer_translation_language"
    }

    /**
     * The default set is a single instance created with the delegate. It is returned on every read
     * before READY and whenever the key is absent, so mutating the returned set changes what later
     * reads see. Assign a new set to store a change.
     */
    override var ignoredMeetingNotificationIds by StringSetPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_ANDROID_IGNORED_MEETING_NOTIFICATIONS,
        defaultValue = mutableSetOf()
    )

    /**
     * This is stored under the presence-status key. init writes false to it right after the store
     * becomes READY, so a value set in an earlier process never survives a fresh init.
     */
    override var isDndOn by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_PROFILE_PRESENCE_STATUS,
        defaultValue = false
    )

    override var openLinksInExternalBrowser by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_OPEN_LINKS_IN_EXTERNAL_BROWSER,
        defaultValue = false
    )

    /**
     * Until READY, and when the key is absent, reads return the theme name of
     * ThemeOptions.DARK_MODE.
     */
    override var appThemeName by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_THEME_NAME,
        defaultValue = ThemeOptions.DARK_MODE.themeName
    )

    override var shouldDetectMemLeaks by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_DETECT_MEMORY_LEAKS,
        defaultValue = false
    )

    override var isNewVideoFormatConvert by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_NEW_VIDEO_FORMAT_CONVERT,
        defaultValue = false
    )

    override var isNewLayoutAnalysis by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_NEW_LAYOUT_ANALYSIS,
        defaultValue = false
    )

    override var showPerformanceStatistics by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_PERFORMANCE_STATISTICS,
        defaultValue = false
    )

    /**
     * This is kept in the environment file, so it is not cleared by
     * resetSharedPreferenceToDefault; isForceNPSSurvey below is kept there too.
     */
    override var isIntegrationEnv by BooleanPreference(
        isEnvironmentPreference = true,
        name = PREFERENCE_USE_INTEGRATION_ENV,
        defaultValue = false
    )

    override var isForceNPSSurvey by BooleanPreference(
        isEnvironmentPreference = true,
        name = PREFERENCE_FORCE_NPS_SURVEY,
        defaultValue = false
    )

    override var inAppUpdate by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_IN_APP_UPDATE,
        defaultValue = false
    )

    /**
     * The default is true, so a read made before READY reports reminders as allowed even if the
     * stored value is false.
     */
    override var meetingRemindersAllowed by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_MEETING_REMINDERS,
        defaultValue = true
    )

    override var meetingRemindersAsCall by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_MEETING_REMINDERS_AS_CALL,
        defaultValue = false
    )

    override var meetingRemindersAsCallChangedByUser by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_MEETING_REMINDERS_AS_CALL_CHANGED_BY_USER,
        defaultValue = false
    )

    /**
     * This is a nullable String with a null default, so a read returns null both before READY and
     * when nothing was stored.
     */
    override var meetingRemindersOriginalRingtoneUri by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_MEETING_REMINDERS_ORIGINAL_RINGTONE_URI,
        defaultValue = null
    )

    override var biometricAuthentication by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_BIOMETRIC_AUTHENTICATION,
        defaultValue = false
    )

    override var isProximityEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_ENABLE_PROXIMITY,
        defaultValue = false
    )

    override var isProximityAutoConnect by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_PROXIMITY_AUTOCONNECT,
        defaultValue = true
    )

    override var isNFCEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_NFC_ENABLED,
        defaultValue = true
    )

    override var isShowSpaceListFavoritesEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_SPACELIST_FAVORITES,
        defaultValue = false
    )

    /**
     * The literal -1 is taken as a Long here because LongPreference declares its default as Long.
     */
    override var userImageCompressionPreference by LongPreference(
        isEnvironmentPreference = false,
        name = USER_IMG_COMPRESSION_PREFERENCE,
        defaultValue = -1
    )

    override var isSendCompressedImagesEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_SEND_COMPRESSED_IMG,
        defaultValue = false
    )

    override var autoDownloadImagePreference by BooleanPreference(
        isEnvironmentPreference = false,
        name = AUTO_DOWNLOAD_IMAGES_PREVIEWS,
        defaultValue = false
    )

    override var nativeCamera by BooleanPreference(
        isEnvironmentPreference = false,
        name = NATIVE_CAMERA,
        defaultValue = true
    )

    override var isContactsIntegrationEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_CONTACTS_INTEGRATION,
        defaultValue = false
    )

    override var isUCForegroundServiceEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_UC_FOREGROUND_SERVICES_ENABLED,
        defaultValue = false
    )

    override var hasUserSetUCForegroundServiceEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_UC_FOREGROUND_SERVICES_USER_SET,
        defaultValue = false
    )

    override var showLinkPreview by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_SHOW_LINK_PREVIEWS,
        defaultValue = false
    )

    override var isWeekView by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_WEEK_VIEW,
        defaultValue = false
    )

    /**
     * This and numSecurityEnforcementChecks read 0L before READY or when unset, so they cannot
     * tell "never stored" apart from a stored zero.
     */
    override var lastSecurityCheck by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_LAST_SECURITY_CHECK,
        defaultValue = 0L
    )

    override var numSecurityEnforcementChecks by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_NUM_SECURITY_ENFORCEMENT_CHECK,
        defaultValue = 0L
    )

    override var hasRequestPermissionForPstn by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_PSTN_HAS_REQUESTED_PERMISSION,
        defaultValue = false
    )

    override var hasMDMLockScreenEnforcementCheck by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_KEY_MDM_LOCK_SCREEN,
        defaultValue = false
    )

    /**
     * The key is written inline here rather than through a companion constant, so other code
     * cannot refer to it by name.
     */
    override var isManualPairingEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = "PREFERENCES_MANUAL_PAIRING_ENABLED",
        defaultValue = false
    )

    /**
     * The default is computed once, when the store is constructed, from the JVM default time
     * zone's display name. A later change to the default time zone does not change what an unset
     * read returns.
     */
    override var teamsTimeZone by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_KEY_TIME_ZONE,
        defaultValue = TimeZone.getDefault().displayName
    )

    override var hasRequestPermissionForAudio by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_NEW_INTERSTITIAL_AUDIO_PERMISSION,
        defaultValue = false
    )

    override var hasRequestPermissionForCamera by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_NEW_INTERSTITIAL_CAMERA_PERMISSION,
        defaultValue = false
    )

    override var hasPermanentlyDeniedCalendarPermissions by BooleanPreference(
        isEnvironmentPreference = false,
        name = CALENDAR_PERMISSION_PERMANENTLY_DENIED,
        defaultValue = false
    )

    override var hasPermanentlyDeniedContactsPermission by BooleanPreference(
        isEnvironmentPreference = false,
        name = CONTACTS_PERMISSION_PERMANENTLY_DENIED,
        defaultValue = false
    )

    /**
     * This is one of two settings written with commit, so the value is on disk before the setter
     * returns. Like every environment key, it survives resetSharedPreferenceToDefault.
     */
    override var isFedRAMPEmployee: Boolean by BooleanPreference(
        isEnvironmentPreference = true,
        name = PREFERENCE_FEDRAMP_EMPLOYEE,
        defaultValue = false,
        isCommit = true
    )

    /**
     * This is a nullable String in the environment file, written with commit. Assigning null
     * removes the key, and later reads then return the null default.
     */
    override var appEnvConfigType by StringPreference(
        isEnvironmentPreference = true,
        name = PREFERENCE_APP_ENV_CONFIG_TYPE,
        defaultValue = null,
        isCommit = true
    )

    override var contactExpandedInfo by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_CONTACT_EXPANDED_INFO,
        defaultValue = null
    )

    /**
     * The default is true, so the tip counts as not shown until something stores false under
     * PREFERENCES_SHOW_LOCAL_CONTACT.
     */
    override var isContactPermissionTipNotShowed by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_SHOW_LOCAL_CONTACT,
        defaultValue = true
    )

    override var isMicrophonePermissionTipShown by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_SHOW_MICROPHONE_PERMISSION_TIP,
        defaultValue = false
    )

    override var lastDialOutNumber by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_DIALPAD_LAST_DIAL_OUT_NUMBER,
        defaultValue = null
    )

    override var isDigitalKeypad by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_DIALPAD_IS_DIGITAL,
        defaultValue = true
    )

    override var is24HourClock by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_KEY_24_HOUR_CLOCK,
        defaultValue = false
    )

    /**
     * The default is taken once, at construction, from the first locale in the constructor
     * context's configuration. It does not follow later locale changes for as long as the key
     * stays unset.
     */
    override var localeName by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_KEY_LOCALE_NAME,
        defaultValue = context.resources.configuration.locales[0].displayName
    )

    override var macAddressForEcc by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_MAC_ADDRESS_4_ECC,
        defaultValue = null
    )

    override var isAnswerCallFromSpeaker by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_ANSWER_CALL_SPEAKER,
        defaultValue = false
    )

    override var isStartVoicemailFromPhone by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_START_VOICEMAIL_PHONE,
        defaultValue = true
    )

    override var isSpeechEnhanceMentEnabledByUser by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_SPEECHENHANCEMENT_ENABLED_BY_USER,
        defaultValue = true
    )

    /**
     * The default is -1L, which is returned before READY and until a value is stored.
     */
    override var lastOSDeprecationDialogShowed by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_LAST_OS_DEPRECATION_POPUP_SHOWED,
        defaultValue = -1L
    )

    override var lastUsedCamera by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_LAST_USED_CAMERA,
        defaultValue = 0L
    )

    override var lastCameraMode by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_LAST_CAMERA_MODE,
        defaultValue = 0L
    )

    override var isHideNoVideoParticipant by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_HIDE_NO_VIDEO_PARTICIPANT,
        defaultValue = false
    )

    override var currentAppVersion by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_CURRENT_APP_VERSION,
        defaultValue = null
    )

    override var isWhatsNewSummaryPresented by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_WHATS_NEW_SUMMARY_PRESENTED,
        defaultValue = false
    )

    // Whether the user has seen the writing tools tooltip.
    override var hasSeenWritingToolsTooltip by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_WRITING_TOOLS_TOOLTIP_SEEN,
        defaultValue = false
    )

    override var isSW720PPreferred by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_VIDEO_SETTING_720P,
        defaultValue = true
    )

    /**
     * This is kept in the environment file, like the commit-backed keys, but is written with apply
     * because isCommit is left at its default of false.
     */
    override var lastAppVersion by StringPreference(
        isEnvironmentPreference = true,
        name = PREFERENCE_LAST_APP_VERSION,
        defaultValue = null
    )

    override var clientCertAlias by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_CLIENT_CERT_ALIAS,
        defaultValue = null
    )

    override var customerCertificateAlias by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_CUSTOMER_CERTIFICATE_ALIAS,
        defaultValue = null
    )

    override var enableTraceLogging by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_ENABLE_TRACE_LOGGING,
        defaultValue = false
    )

    override var enableAssertToasts by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_ENABLE_ASSERT_TOASTS,
        defaultValue = false
    )

    override var toastUniqueAssertsOnly by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_TOAST_UNIQUE_ASSERTS_ONLY,
        defaultValue = false
    )

    override var showEulaDialog by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_SHOW_EULA_DIALOG,
        defaultValue = true
    )

    override var meetingsNotificationTelemetry by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_MEETING_NOTIFICATIONS_TELEMETRY,
        defaultValue = true
    )

    override var androidNotificationsDeviceSettings by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_ANDROID_NOTIFICATIONS_DEVICE_SETTINGS,
        defaultValue = true
    )

    override var androidNotificationsUnconditionalWakeLock by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_ANDROID_NOTIFICATIONS_UNCONDITIONAL_WAKE_LOCK,
        defaultValue = true
    )

    override var isTelecomRejectDisabled: Boolean by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_ANDROID_TELECOM_REJECT_DISABLED,
        defaultValue = false
    )

    override var userEmail by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_USER_EMAIL,
        defaultValue = null
    )

    override var contactId by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_CONTACT_ID,
        defaultValue = null
    )

    override var deviceId by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_DEVICE_ID,
        defaultValue = null
    )

    override var fcmTokenRegistered by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_FCM_TOKEN_REGISTRATION_STATUS,
        defaultValue = false
    )

    override var autoRegisterFcmToken by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_FCM_TOKEN_AUTO_REGISTER,
        defaultValue = true
    )

    override var syncWorkManagerId by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_SYNC_WORK_MANAGER_ID,
        defaultValue = null
    )

    override var networkStatsWorkManagerId by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCES_NETWORK_STATS_WORK_MANAGER_ID,
        defaultValue = null
    )

    override var resourceFetcherWorkManagerId by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_RESOURCE_FETCHER_WORK_MANAGER_ID,
        defaultValue = null
    )

    override var resourceFetcherNewTelemetryAvailable by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_RESOURCE_FETCHER_NEW_TELEMETRY_AVAILABLE,
        defaultValue = false
    )

    override var resourceFetcherLastAttemptTimestamp by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_RESOURCE_FETCHER_LAST_ATTEMPT_TIMESTAMP,
        defaultValue = 0L
    )

    override var resourceFetcherTelemetryDownloadAttempted by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_RESOURCE_FETCHER_TELEMETRY_DOWNLOAD_ATTEMPTED,
        defaultValue = false
    )

    override var resourceFetcherTelemetryDownloadSucceeded by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_RESOURCE_FETCHER_TELEMETRY_DOWNLOAD_SUCCEEDED,
        defaultValue = false
    )

    /**
     * The default is "unknown". SharedPreferences treats putString with null as a removal, so
     * assigning null and then reading returns "unknown" again. resourceFetcherTelemetryFailureInfo
     * below behaves the same way.
     */
    override var resourceFetcherTelemetryNetworkInfo by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_RESOURCE_FETCHER_TELEMETRY_NETWORK_INFO,
        defaultValue = "unknown"
    )

    override var resourceFetcherTelemetryFailureInfo by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_RESOURCE_FETCHER_TELEMETRY_FAILURE_INFO,
        defaultValue = "unknown"
    )

    override var enableWorkManager by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_ENABLE_WORK_MANAGER,
        defaultValue = false
    )

    override var showEmbeddedAppFTE by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_EMBEDDED_APPS_FTE,
        defaultValue = true
    )

    override var showAudioOnlyModeFTE by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_AUDIO_ONLY_MODE_FTE,
        defaultValue = true
    )

    override var ttisessionMetric by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_TTI_SESSION_METRIC,
        defaultValue = true
    )

    override var isLazyLoadingOverrideEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_IS_LAZY_LOADING_OVERRIDE_ENABLED,
        defaultValue = false
    )

    /**
     * This and lazyLoadingPageNumbers read -1L until a value is stored, and also before READY.
     */
    override var lazyLoadingPageSize by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_LAZY_LOADING_PAGE_SIZE,
        defaultValue = -1L
    )

    override var lazyLoadingPageNumbers by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_LAZY_LOADING_PAGE_NUMBER,
        defaultValue = -1L
    )

    override var useReturnKeyAsEnter by BooleanPreference(
        isEnvironmentPreference = false,
        name = USE_RETURN_KEY_AS_ENTER,
        defaultValue = false
    )

    override var widgetForward by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_WIDGET_FORWARD,
        defaultValue = false
    )

    override var widgetQueues by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_WIDGET_QUEUES,
        defaultValue = false
    )

    override var widgetPortal by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_WIDGET_PORTAL,
        defaultValue = null
    )

    override var widgetLaunchNative by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_WIDGET_LAUNCH_NATIVE,
        defaultValue = false
    )

    override var hasCallingLicense by BooleanPreference(
        isEnvironmentPreference = false,
        name = CALLING_LICENSE,
        defaultValue = false
    )

    override var experimentalThreadPool by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_EXPERIMENTAL_THREAD_POOL,
        defaultValue = true
    )

    /**
     * The stored value is a Long. Before READY, or while the key is unset, reads return
     * CompressionLevel.UNSPECIFIED.level.
     */
    override var compressionLevel by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_COMPRESSION_LEVEL,
        defaultValue = CompressionLevel.UNSPECIFIED.level
    )

    override var shouldAskCompression by LongPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_SHOULD_ASK_COMPRESSION,
        defaultValue = SendReducedFileSizeOptions.ASK.askOption
    )

    override var embeddedAppsShortcuts by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_EMBEDDED_APPS_SHORTCUTS,
        defaultValue = false
    )

    override var isUcmUnifiedCallHistoryEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_UCM_UNIFIED_CALL_HISTORY_ENABLED,
        defaultValue = false
    )

    override var multilinePushInfo by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_MULTI_LINE_PUSH_INFO,
        defaultValue = null
    )

    override var autoAnswerCall by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_AUTO_ANSWER_CALL,
        defaultValue = false
    )

    override var isSmartReplySettingEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_SMART_REPLY_SETTING_ENABLED,
        defaultValue = true
    )

    override var isBwcNotificationFastLoadToInCallEnabled by BooleanPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_BWC_NOTIFICATION_FAST_LOAD_TO_IN_CALL_ENABLED,
        defaultValue = false
    )

    override var maintenanceLogUploadFeedbackId by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_MAINTENANCE_LOG_UPLOAD_FEEDBACK_ID,
        defaultValue = null
    )

    override var onDeviceTranslationLanguage by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_ON_DEVICE_TRANSLATION_LANGUAGE,
        defaultValue = null
    )

    override var composerTranslationLanguage by StringPreference(
        isEnvironmentPreference = false,
        name = PREFERENCE_COMPOSER_TRANSLATION_LANGUAGE,
        defaultValue = null
    )

    /**
     * This stays null until init's coroutine assigns it, and reInitSettingsStore may replace it
     * later. Every delegate reaches it through ?., so a null file reads as the default and a write
     * to it is logged and skipped.
     */
    private var preferences: SharedPreferences? = null
    /**
     * This is the environment file handle; it gets the same null handling as preferences, and is
     * assigned together with it in init and in reInitSettingsStore.
     */
    private var environmentPreference: SharedPreferences? = null

    /**
     * The order of states matters only through the code that sets them. init takes UNINITIALIZED
     * to INITIALIZING to READY, and flagStateForStartOver takes READY to STARTING_OVER. Every
     * state except READY makes reads return defaults and makes writes no-ops.
     */
    enum class InitializationState {
        UNINITIALIZED,
        INITIALIZING,
        READY,
        STARTING_OVER
    }

    /**
     * Runs only once per store. It opens both files on the given coroutineScope and marks the
     * store READY. When emitTrigger is true, it then fires SETTINGS_STORE_INITIALIZED so that work
     * queued on deferredActions under that trigger can run. The call returns before the files are
     * opened, so reads that follow it immediately may still see defaults.
     */
    override fun init(context: Context, coroutineScope: CoroutineScope, emitTrigger: Boolean) {
        // Any state other than UNINITIALIZED, including STARTING_OVER, makes a repeated call log
        // and return without reopening the files.
        if (initializationState != InitializationState.UNINITIALIZED) {
            TeamsLogger.info("Settings", "Skipping init, it's already initialized previously")
            return
        }
        // The state changes and the file opening happen inside the launched coroutine, on whatever
        // dispatcher the scope provides.
        coroutineScope.launch {
            // Moving out of UNINITIALIZED here makes later init calls return early. Reads and
            // writes made meanwhile still get defaults, because the state is not yet READY.
            initializationState = InitializationState.INITIALIZING
            TeamsLogger.debug(tag = "Settings", "Initializing shared preferences in SettingsStore")
            // Both files are opened through the application context, so the handles are not tied
            // to the lifetime of the context that was passed in.
            preferences = SharedPrefsUtils.getSharedPreferences(
                context.applicationContext,
                "com.cisco.wx2.android_preferences_encrypted",
                true
            )

            environmentPreference = SharedPrefsUtils.getSharedPreferences(
                context.applicationContext,
                ENVIRONMENT_PREFERENCES_FILENAME,
                true
            )

            // READY is set only after both fields are assigned, so no delegate can pass the gate
            // while a file handle is still null from this init.
            initializationState = InitializationState.READY
            TeamsLogger.debug(tag = "Settings", "Initialization complete for shared preferences in SettingsStore")

            // The trigger fires after READY, so actions released by SETTINGS_STORE_INITIALIZED can
            // read and write settings instead of getting defaults.
            if (emitTrigger) {
                TeamsLogger.debug(tag = "Settings", "Triggering SETTINGS_STORE_INITIALIZED")
                deferredActions.trigger(Trigger.SETTINGS_STORE_INITIALIZED)
            }

            // This write has to come after READY; before it, BooleanPreference.setValue would drop
            // it. Each completed init therefore stores false for isDndOn in the main file.
            isDndOn = false
        }
    }

    // Re-reads the shared preferences with the given context once the store has been initialized.
    override fun reInitSettingsStore(context: Context) {
        // Before init has run, this does nothing at all. In any later state, including
        // INITIALIZING and STARTING_OVER, it queues the reopen, and the state itself is not
        // changed.
        if (initializationState != InitializationState.UNINITIALIZED) {
            // Opening the files is handed to deferredActions under the same trigger that init
            // fires. When the block runs depends on DeferredActions, not on this method.
            deferredActions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) {
                // Both fields are replaced with handles opened from the new context's application
                // context, using the same file names and arguments as init.
                preferences = SharedPrefsUtils.getSharedPreferences(
                    context.applicationContext,
                    "com.cisco.wx2.android_preferences_encrypted",
                    true
                )
                environmentPreference = SharedPrefsUtils.getSharedPreferences(
                    context.applicationContext,
                    ENVIRONMENT_PREFERENCES_FILENAME,
                    true
                )
            }
        }
    }

    /**
     * Moves to STARTING_OVER only from READY; calls made in any other state are ignored.
     * Afterwards every delegate and both auto-answer methods return defaults or drop writes, and
     * init will not run again because the state is no longer UNINITIALIZED.
     */
    override fun flagStateForStartOver() {
        if (initializationState == InitializationState.READY) {
            TeamsLogger.debug(tag = "SharedPrefsUtils", message = "Received indication we are starting over, updating state to block reads/writes until finished")
            initializationState = InitializationState.STARTING_OVER
        }
    }

    /**
     * Clears only the main preference file through SharedPrefsUtils, on the given dispatcher; the
     * environment file is left as it is. This method does not check initializationState and does
     * not change it.
     */
    override fun resetSharedPreferenceToDefault(context: Context, dispatcher: CoroutineDispatcher) {
        SharedPrefsUtils.clearSharedPrefs(
            context.applicationContext,
            "com.cisco.wx2.android_preferences_encrypted",
            true,
            dispatcher
        )
    }

    /**
     * Stores one auto-answer flag per line id, in the main file under the prefixed key. Like the
     * delegates, it drops the write with an error log unless the store is READY, and it logs
     * instead of writing when preferences is null.
     */
    override fun setAutoAnswerForLine(lineId: Int, enabled: Boolean) {
        val preferenceName = "${PREFERENCE_AUTO_ANSWER_FOR_LINE}${lineId}"
        if (initializationState != InitializationState.READY) {
            TeamsLogger.error(
                tag = "Settings",
                message = "Setting Boolean value for $preferenceName before READY state, currently in state $initializationState, ignoring"
            )
            return
        }

        val valueAsString = enabled.toString()
        // Only this result of Strings.hideString goes into the log messages; the raw value is
        // passed to putBoolean.
        val valueAsStringToLog = Strings.hideString(valueAsString)
        preferences?.let {
            val editor = it.edit()
            TeamsLogger.debug(
                tag = "Settings",
                message = "Setting Boolean value for $preferenceName to $valueAsStringToLog"
            )
            editor.putBoolean(preferenceName, enabled)
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // getAutoAnswerForLine call right after this sees the new value.
            editor.apply()
        } ?: TeamsLogger.debug(
            tag = "Settings",
            message = "Unable to set Boolean value for $preferenceName to $valueAsStringToLog, preferences not initialized"
        )
    }

    override fun getAutoAnswerForLine(lineId: Int): Boolean {
        val name = "${PREFERENCE_AUTO_ANSWER_FOR_LINE}${lineId}"

        return if (initializationState != InitializationState.READY) {
            TeamsLogger.error(
                tag = "Settings",
                message = "Accessing Boolean $name before READY state, currently in state $initializationState, returning defaultValue"
            )
            false
        } else {
            TeamsLogger.debug(
                tag = "Settings",
                message = "Accessing $name from ${"preferences"}"
            )

            // getBoolean's own default and the elvis fallback are both false, so an unset key and
            // a missing file give the same answer.
            preferences?.getBoolean(name, false) ?: false
        }
    }

    /**
     * Shared preferences property delegators
     */

    inner class LongPreference(
        private var isEnvironmentPreference: Boolean,
        private val name: String,
        private val defaultValue: Long
    ) : ReadWriteProperty<Any, Long> {

        /**
         * Before READY this returns defaultValue without touching either file. Otherwise it reads
         * from the file chosen by isEnvironmentPreference, and returns the default if that handle
         * is null or the key is absent. If the key holds a non-Long value,
         * SharedPreferences.getLong throws ClassCastException.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): Long {
            return if (initializationState != InitializationState.READY) {
                TeamsLogger.error(
                    tag = "Settings",
                    message = "Accessing Long $name before READY state, currently in state $initializationState, returning defaultValue"
                )
                defaultValue
            } else {
                TeamsLogger.debug(
                    tag = "Settings",
                    message = "Accessing Long $name from ${if (isEnvironmentPreference) "environmentPreference" else "preferences"}"
                )

                // The file is chosen per delegate by isEnvironmentPreference, so a key always
                // lives in one file only; reads never fall back from one file to the other.
                if (isEnvironmentPreference) {
                    environmentPreference?.getLong(name, defaultValue) ?: defaultValue
                } else {
                    preferences?.getLong(name, defaultValue) ?: defaultValue
                }
            }
        }

        /**
         * Drops the value with an error log unless READY. Otherwise it puts the Long into the
         * chosen file and always uses apply, since this delegate has no commit option. If the
         * chosen handle is null, the write is logged and skipped.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error(
                    tag = "Settings",
                    message = "Setting Long value for $name before READY state, currently in state $initializationState, ignoring"
                )
                return
            }

            val valueAsString = value.toString()
            val valueAsStringToLog = Strings.hideString(valueAsString)
            if (isEnvironmentPreference) {
                environmentPreference?.let {
                    val editor = it.edit()
                    TeamsLogger.debug(
                        tag = "Settings",
                        message = "Setting Long value for $name to $valueAsStringToLog"
                    )
                    editor.putLong(name, value)
                    // apply makes the new value visible to reads at once, while the disk write
                    // finishes later.
                    editor.apply()
                } ?: TeamsLogger.debug(
                    tag = "Settings",
                    message = "Unable to set Long value for $name to $valueAsStringToLog, environmentPreference not initialized"
                )
            } else {
                preferences?.let {
                    val editor = it.edit()
                    TeamsLogger.debug(
                        tag = "Settings",
                        message = "Setting Long value for $name to $valueAsStringToLog"
                    )
                    editor.putLong(name, value)
                    editor.apply()
                } ?: TeamsLogger.debug(
                    tag = "Settings",
                    message = "Unable to set Long value for $name to $valueAsStringToLog, preferences not initialized"
                )
            }
        }
    }

    inner class StringPreference(
        private val isEnvironmentPreference: Boolean,
        private val name: String,
        private val defaultValue: String?,
        private val isCommit: Boolean = false
    ) : ReadWriteProperty<Any, String?> {

        /**
         * Reads a nullable String from the chosen file. The result is defaultValue before READY,
         * when the handle is null, or when the key is absent. For
         * resourceFetcherTelemetryNetworkInfo with no stored key, this returns "unknown".
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): String? {
            return if (initializationState != InitializationState.READY) {
                TeamsLogger.error(
                    tag = "Settings",
                    message = "Accessing String $name before READY state, currently in state $initializationState, returning defaultValue"
                )
                defaultValue
            } else {
                TeamsLogger.debug(
                    tag = "Settings",
                    message = if (isEnvironmentPreference) "Accessing String $name from environmentPreference" else "Accessing $name from preferences"
                )

                val ret = if (isEnvironmentPreference) {
                    environmentPreference?.getString(name, defaultValue)
                } else {
                    preferences?.getString(name, defaultValue)
                }

                // getString already returns defaultValue for an absent key, so this fallback
                // mainly covers a null file handle.
                ret ?: defaultValue
            }
        }

        /**
         * Writes a nullable String once READY. Passing null to putString removes the key, so the
         * next read returns defaultValue, not null, whenever the default is non-null.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error(
                    tag = "Settings",
                    message = "Setting String value for $name before READY state, currently in state $initializationState, ignoring"
                )
                return
            }

            // For a null value, toString yields the text "null", which is what gets masked for the
            // log.
            val valueAsString = value.toString()
            val valueAsStringToLog = Strings.hideString(valueAsString)
            if (isEnvironmentPreference) {
                environmentPreference?.let {
                    val editor = it.edit()
                    TeamsLogger.debug(
                        tag = "Settings",
                        message = "Setting String value for $name to $valueAsStringToLog"
                    )
                    editor.putString(name, value)
                    // With isCommit, the write reaches disk before the setter returns, on the
                    // calling thread. Otherwise apply updates memory now and writes to disk later.
                    if (isCommit) editor.commit() else editor.apply()
                } ?: TeamsLogger.debug(
                    tag = "Settings",
                    message = "Unable to set String value for $name to $valueAsStringToLog, environmentPreference not initialized"
                )
            } else {
                preferences?.let {
                    val editor = it.edit()
                    TeamsLogger.debug(
                        tag = "Settings",
                        message = "Setting String value for $name to $valueAsStringToLog"
                    )
                    editor.putString(name, value)
                    if (isCommit) editor.commit() else editor.apply()
                } ?: TeamsLogger.debug(
                    tag = "Settings",
                    message = "Unable to set String value for $name to $valueAsStringToLog, preferences not initialized"
                )
            }
        }
    }

    inner class BooleanPreference(
        private val isEnvironmentPreference: Boolean,
        private val name: String,
        private val defaultValue: Boolean,
        private val isCommit: Boolean = false
    ) : ReadWriteProperty<Any, Boolean> {

        /**
         * Works like the Long reader: defaultValue before READY, when the handle is null, or when
         * the key is absent; otherwise the stored Boolean from the file chosen by
         * isEnvironmentPreference.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            return if (initializationState != InitializationState.READY) {
                TeamsLogger.error(
                    tag = "Settings",
                    message = "Accessing Boolean $name before READY state, currently in state $initializationState, returning defaultValue"
                )
                defaultValue
            } else {
                TeamsLogger.debug(
                    tag = "Settings",
                    message = "Accessing Boolean $name from ${if (isEnvironmentPreference) "environmentPreference" else "preferences"}"
                )

                if (isEnvironmentPreference) {
                    environmentPreference?.getBoolean(name, defaultValue) ?: defaultValue
                } else {
                    preferences?.getBoolean(name, defaultValue) ?: defaultValue
                }
            }
        }

        /**
         * Drops the write unless READY. The log always shows the value as "***", whatever it is.
         * isCommit decides between a synchronous commit and a background apply, and a null file
         * handle leads only to a debug log.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error(
                    tag = "Settings",
                    message = "Setting Boolean value for $name before READY state, currently in state $initializationState, ignoring"
                )
                return
            }

            value.toString()

            if (isEnvironmentPreference) {
                environmentPreference?.let {
                    val editor = it.edit()
                    val commit = isCommit
                    TeamsLogger.debug(
                        tag = "Settings",
                        message = "Setting Boolean value for $name to ***"
                    )
                    editor.putBoolean(name, value)
                    // Only isFedRAMPEmployee sets isCommit among the Boolean properties, so every
                    // other Boolean write here goes through apply.
                    if (commit) editor.commit() else editor.apply()
                } ?: TeamsLogger.debug(
                    tag = "Settings",
                    message = "Unable to set Boolean value for $name to ***, environmentPreference not initialized"
                )
            } else {
                preferences?.let {
                    val editor = it.edit()
                    val commit = isCommit
                    TeamsLogger.debug(
                        tag = "Settings",
                        message = "Setting Boolean value for $name to ***"
                    )
                    editor.putBoolean(name, value)
                    if (commit) editor.commit() else editor.apply()
                } ?: TeamsLogger.debug(
                    tag = "Settings",
                    message = "Unable to set Boolean value for $name to ***, preferences not initialized"
                )
            }
        }
    }
    /**
     * A delegate for a nullable set of Strings, with the same READY gate and file choice as the
     * others, and no commit option.
     */
    inner class StringSetPreference(
        private var isEnvironmentPreference: Boolean,
        private val name: String,
        private val defaultValue: MutableSet<String>?
    ) : ReadWriteProperty<Any, MutableSet<String>?> {

        /**
         * Returns the set from getStringSet, or defaultValue before READY, when the handle is
         * null, or when the key is absent. Under the SharedPreferences contract, the returned set
         * must not be modified in place; copy it and assign the copy to store a change.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): MutableSet<String>? {
            return if (initializationState != InitializationState.READY) {
                TeamsLogger.error(
                    tag = "Settings",
                    message = "Accessing StringSet $name before READY state, currently in state $initializationState, returning defaultValue"
                )
                defaultValue
            } else {
                TeamsLogger.debug(
                    tag = "Settings",
                    message = "Accessing StringSet $name from ${if (isEnvironmentPreference) "environmentPreference" else "preferences"}"
                )

                val ret = if (isEnvironmentPreference) {
                    environmentPreference?.getStringSet(name, defaultValue)
                } else {
                    preferences?.getStringSet(name, defaultValue)
                }

                // When the key is absent, getStringSet returns the same defaultValue instance, so
                // this path and the fallback hand back the one shared default set.
                ret ?: defaultValue
            }
        }

        /**
         * Stores the given set once READY, using apply. putStringSet with null removes the key,
         * after which reads return defaultValue.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableSet<String>?) {
            if (initializationState != InitializationState.READY) {
                TeamsLogger.error(
                    tag = "Settings",
                    message = "Setting StringSet value for $name before READY state, currently in state $initializationState, ignoring"
                )
                return
            }

            val valueAsString = value.toString()
            val valueAsStringToLog = Strings.hideString(valueAsString)
            if (isEnvironmentPreference) {
                environmentPreference?.let {
                    val editor = it.edit()
                    TeamsLogger.debug(
                        tag = "Settings",
                        message = "Setting StringSet value for $name to $valueAsStringToLog"
                    )
                    // The set is handed to the editor as given, so changing it later through the
                    // caller's own reference should be avoided.
                    editor.putStringSet(name, value)
                    editor.apply()
                } ?: TeamsLogger.debug(
                    tag = "Settings",
                    message = "Unable to set StringSet value for $name to $valueAsStringToLog, environmentPreference not initialized"
                )
            } else {
                preferences?.let {
                    val editor = it.edit()
                    TeamsLogger.debug(
                        tag = "Settings",
                        message = "Setting StringSet value for $name to $valueAsStringToLog"
                    )
                    editor.putStringSet(name, value)
                    // apply makes the new set visible to later reads at once, while the disk write
                    // completes in the background.
                    editor.apply()
                } ?: TeamsLogger.debug(
                    tag = "Settings",
                    message = "Unable to set StringSet value for $name to $valueAsStringToLog, preferences not initialized"
                )
            }
        }
    }
}
