/*
 * Exposes app-wide and per-user settings as properties and getter/setter pairs. Most members read
 * or write a Settings field directly with no caching, so each access reflects the current store.
 * Per-user members go through PerUserSettings's typed get/set methods, keyed by enum constants. A
 * few members add logic. Lazy-loading page data is validated in both directions. The UC
 * foreground-service flag falls back to configuration until the user chooses. isTelecomStarted
 * lives only in this object.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.model.LazyLoadingPageData
import com.daltadex.teams.security.AppConfig

/**
 * The class and several of its members are open, so subclasses can override selected reads such as
 * theme or memory-leak detection. Apart from isTelecomStarted, it holds no state of its own.
 */
open class SettingsViewModel(val settings: Settings, val perUserSettings: PerUserSettings) {

    var isOpenWebLinksInExternalBrowser: Boolean
        get() = settings.openLinksInExternalBrowser
        set(status) {
            settings.openLinksInExternalBrowser = status
        }

    /**
     * The read goes through an overridable property, but writes go through a plain function, so
     * overriding the getter does not change what is stored.
     */
    open val isInAppUpdate: Boolean
        get() = settings.inAppUpdate

    fun setInAppUpdate(status: Boolean) {
        settings.inAppUpdate = status
    }

    fun meetingRemindersAllowed(): Boolean {
        return settings.meetingRemindersAllowed
    }

    fun setAllowMeetingReminders(status: Boolean) {
        settings.meetingRemindersAllowed = status
    }

    fun meetingRemindersAsCall(): Boolean {
        return settings.meetingRemindersAsCall
    }

    fun setMeetingRemindersAsCall(status: Boolean) {
        settings.meetingRemindersAsCall = status
    }

    fun meetingRemindersAsCallChangedByUser(): Boolean {
        return settings.meetingRemindersAsCallChangedByUser
    }

    fun setMeetingRemindersAsCallChangedByUser(status: Boolean) {
        settings.meetingRemindersAsCallChangedByUser = status
    }

    var meetingRemindersOriginalRingtoneUri: String?
        get() = settings.meetingRemindersOriginalRingtoneUri
        set(value) {
            settings.meetingRemindersOriginalRingtoneUri = value
        }

    fun setBiometricAuthentication(status: Boolean) {
        // This flag is stored per user, unlike the Settings-backed flags around it, and
        // isBiometricAuthenticationEnabled reads the same key.
        perUserSettings.setBooleanPref(PerUserSettings.BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION, status)
    }

    val isBiometricAuthenticationEnabled: Boolean
        get() = perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.BIOMETRIC_AUTHENTICATION)

    /**
     * The stored name, which may be null, is mapped by ThemeOptions.getThemeByName, and that
     * method decides what a missing or unknown name yields.
     */
    open val appTheme: ThemeOptions
        get() = ThemeOptions.getThemeByName(perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME))

    /**
     * Nullable, and null is passed through to Settings unchanged.
     */
    var teamsTimeZone: String?
        get() = settings.teamsTimeZone
        set(timeZone) {
            settings.teamsTimeZone = timeZone
        }

    fun setProximityEnabled(isProximityEnabled: Boolean) {
        settings.isProximityEnabled = isProximityEnabled
    }

    var isMicrophonePermissionTipShown: Boolean
        get() = settings.isMicrophonePermissionTipShown
        set(value) {
            settings.isMicrophonePermissionTipShown = value
        }

    open val spaceListFavoritesEnabled: Boolean
        get() = settings.isShowSpaceListFavoritesEnabled

    open fun setUserAutoDownloadPreference(autoDownloadImagePreference: Boolean) {
        settings.autoDownloadImagePreference = autoDownloadImagePreference
    }

    val autoDownloadImagePreference: Boolean
        get() = settings.autoDownloadImagePreference

    open var useNativeCamera: Boolean
        get() = settings.nativeCamera
        set(status) {
            settings.nativeCamera = status
        }

    /**
     * Returns the embeddedAppsShortcuts setting as stored.
     */
    open fun doesEmbeddedAppExist(): Boolean {
        return settings.embeddedAppsShortcuts
    }

    fun setAppThemeName(appThemeName: String) {
        perUserSettings.setStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME, appThemeName)
    }

    open val shouldDetectMemoryLeaks: Boolean
        get() = settings.shouldDetectMemLeaks

    fun setShouldDetectMemoryLeaks(status: Boolean) {
        settings.shouldDetectMemLeaks = status
    }

    /**
     * Stored as a per-user Long, and its values are interpreted by callers.
     */
    var currentSpaceTabFilterType: Long
        get() = perUserSettings.getLongPref(PerUserSettings.LongPerUserPreference.CURRENT_SPACE_TAB_FILTER_TYPE)
        set(currentSpaceTabFilterType) = perUserSettings.setLongPref(PerUserSettings.LongPerUserPreference.CURRENT_SPACE_TAB_FILTER_TYPE, currentSpaceTabFilterType)

    open fun enableTraceLogging(): Boolean {
        return settings.enableTraceLogging
    }

    fun setEnableTraceLogging(status: Boolean) {
        settings.enableTraceLogging = status
    }

    open fun enableAssertToasts(): Boolean {
        return settings.enableAssertToasts
    }

    fun setEnableAssertToasts(status: Boolean) {
        settings.enableAssertToasts = status
    }

    open fun toastUniqueAssertsOnly(): Boolean {
        return settings.toastUniqueAssertsOnly
    }

    fun setToastUniqueAssertsOnly(status: Boolean) {
        settings.toastUniqueAssertsOnly = status
    }

    var is24HourClock: Boolean
        get() = settings.is24HourClock
        set(value) {
            settings.is24HourClock = value
        }

    var localeName: String?
        get() = settings.localeName
        set(locale) {
            settings.localeName = locale
        }

    fun getIsBwcFastLoadingToInCallEnabled(): Boolean {
        return settings.isBwcNotificationFastLoadToInCallEnabled
    }

    var isLazyLoadingOverrideEnabled: Boolean
        get() = settings.isLazyLoadingOverrideEnabled
        set(value) {
            settings.isLazyLoadingOverrideEnabled = value
        }

    var lazyLoadingPageInfo: LazyLoadingPageData
        get() {
            // Both values are stored as Longs and narrowed with toInt, which truncates anything
            // outside Int range.
            val pageSize = settings.lazyLoadingPageSize
            val numberOfPages = settings.lazyLoadingPageNumbers
            // If either value is zero or negative, the default LazyLoadingPageData() is returned
            // instead. For example, size 20 and 3 pages give LazyLoadingPageData(3, 20), while
            // size 0 gives the default.
            return if (pageSize > 0 && numberOfPages > 0) LazyLoadingPageData(numberOfPages.toInt(), pageSize.toInt()) else LazyLoadingPageData()
        }
        set(value) {
            val pageSize = value.pageSize
            val numberOfPages = value.numberOfPages
            // Invalid input is ignored rather than stored, so the last valid pair stays. Both
            // fields are written together or not at all.
            if (pageSize > 0 && numberOfPages > 0) {
                settings.lazyLoadingPageSize = pageSize.toLong()
                settings.lazyLoadingPageNumbers = numberOfPages.toLong()
            }
        }

    var isAnswerCallFromSpeaker: Boolean
        get() = settings.isAnswerCallFromSpeaker
        set(answerCallFromSpeaker) {
            settings.isAnswerCallFromSpeaker = answerCallFromSpeaker
        }

    var isStartVoicemailFromPhone: Boolean
        get() = settings.isStartVoicemailFromPhone
        set(startVoicemailFromPhone) {
            settings.isStartVoicemailFromPhone = startVoicemailFromPhone
        }

    var isSpeechEnhanceMentEnabledByUser: Boolean
        get() = settings.isSpeechEnhanceMentEnabledByUser
        set(value) {
            settings.isSpeechEnhanceMentEnabledByUser = value
        }

    /**
     * Camera and camera mode are stored as raw Longs whose meaning is left to callers.
     */
    var lastUsedCamera: Long
        get() = settings.lastUsedCamera
        set(value) {
            settings.lastUsedCamera = value
        }

    var lastCameraMode: Long
        get() = settings.lastCameraMode
        set(value) {
            settings.lastCameraMode = value
        }

    var isContactsIntegrationEnabled: Boolean
        get() = settings.isContactsIntegrationEnabled
        set(isEnabled) {
            settings.isContactsIntegrationEnabled = isEnabled
        }

    /**
     * This plain setter does not mark the value as user-chosen, so
     * effectiveUCForegroundServiceEnabled ignores it until setUCForegroundServiceEnabledByUser
     * runs.
     */
    var isUCForegroundServiceEnabled: Boolean
        get() = settings.isUCForegroundServiceEnabled
        set(value) {
            settings.isUCForegroundServiceEnabled = value
        }

    // Unless the user has chosen explicitly, enabled when an ECP survivability domain is configured.
    val effectiveUCForegroundServiceEnabled: Boolean
        get() = if (settings.hasUserSetUCForegroundServiceEnabled) {
            // Once the user has chosen, only the stored flag counts.
            settings.isUCForegroundServiceEnabled
        } else {
            // Otherwise the service is enabled exactly when AppConfig.ECPSurvivabilityDomain
            // contains non-whitespace text.
            AppConfig.ECPSurvivabilityDomain.isNotBlank()
        }

    fun setUCForegroundServiceEnabledByUser(value: Boolean) {
        settings.isUCForegroundServiceEnabled = value
        // Setting this marker makes the effective value follow isUCForegroundServiceEnabled from
        // now on, instead of the configured domain.
        settings.hasUserSetUCForegroundServiceEnabled = true
    }

    var showEulaDialog: Boolean
        get() = settings.showEulaDialog
        set(showEulaDialog) {
            settings.showEulaDialog = showEulaDialog
        }

    var isNewVideoFormatConvert: Boolean
        get() = settings.isNewVideoFormatConvert
        set(value) {
            settings.isNewVideoFormatConvert = value
        }

    var integrationEnvEnabled: Boolean
        get() = settings.isIntegrationEnv
        set(integrationEnabled) {
            settings.isIntegrationEnv = integrationEnabled
        }

    var forceNpsSurvey: Boolean
        get() = settings.isForceNPSSurvey
        set(forceNpsSurvey) {
            settings.isForceNPSSurvey = forceNpsSurvey
        }

    /**
     * The forced battery check is stored per user, and both accessors use the same key.
     */
    var forceBatteryCheck: Boolean
        get() = perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_FORCE)
        set(forceBatteryCheck) = perUserSettings.setBooleanPref(PerUserSettings.BooleanPerUserPreference.NOTIFICATION_BATTERY_CHECK_FORCE, forceBatteryCheck)

    var fcmTokenRegistered: Boolean
        get() = settings.fcmTokenRegistered
        set(fcmTokenRegistered) {
            settings.fcmTokenRegistered = fcmTokenRegistered
        }

    var autoRegisterFcmToken: Boolean
        get() = settings.autoRegisterFcmToken
        set(autoRegisterFcmToken) {
            settings.autoRegisterFcmToken = autoRegisterFcmToken
        }

    var showEmbeddedAppFTE: Boolean
        get() = settings.showEmbeddedAppFTE
        set(showEmbeddedAppFTE) {
            settings.showEmbeddedAppFTE = showEmbeddedAppFTE
        }

    var showAudioOnlyModeFTE: Boolean
        get() = settings.showAudioOnlyModeFTE
        set(showAudioOnlyModeFTE) {
            settings.showAudioOnlyModeFTE = showAudioOnlyModeFTE
        }

    /**
     * A missing per-user value reads as an empty string, so callers never see null. The setter
     * stores whatever value is given.
     */
    var defaultTab: String
        get() = perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.MOBILE_DEFAULT_TAB) ?: ""
        set(value) = perUserSettings.setStringPref(PerUserSettings.StringPerUserPreference.MOBILE_DEFAULT_TAB, value)

    /**
     * This is a per-user flag that subclasses may override.
     */
    open var isDisableGifAnimation: Boolean
        get() = perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.DISABLE_GIF_ANIMATIONS)
        set(status) {
            perUserSettings.setBooleanPref(PerUserSettings.BooleanPerUserPreference.DISABLE_GIF_ANIMATIONS, status)
        }

    /**
     * toString on a nullable value that is null produces the text "null", so a caller cannot tell
     * an unset value from that literal text.
     */
    var multilinePushInfo: String
        get() = settings.multilinePushInfo.toString()
        set(value) {
            settings.multilinePushInfo = value
        }

    /**
     * This flag is kept only in this instance and never written to Settings, so it starts false in
     * each new instance.
     */
    var isTelecomStarted = false
}
