/*
 * Declares the app's read-write settings: user preferences, feature and debug toggles,
 * permission-request flags, stored identifiers, telemetry state and work-scheduling IDs, along
 * with lifecycle functions. An implementation is prepared through init with a Context and
 * CoroutineScope, can be rebuilt with reInitSettingsStore, and can be returned to defaults with
 * resetSharedPreferenceToDefault. File compression choices are exposed as raw Long values.
 * SendReducedFileSizeOptions and CompressionLevel turn those values back into enum cases, and any
 * stored number falls back to a defined case.
 */
package com.daltadex.teams.appshared.settings

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface Settings {
    var currentAppVersion: String?
    var lastAppVersion: String?
    var isMicrophonePermissionTipShown: Boolean
    var isContactPermissionTipNotShowed: Boolean
    /**
     * The set is nullable and may also be empty, so readers must handle both cases before
     * iterating over it or adding IDs.
     */
    var ignoredMeetingNotificationIds: MutableSet<String>?
    var macAddressForEcc: String?

    var showEmbeddedAppFTE : Boolean
    var showAudioOnlyModeFTE: Boolean

    var isHideNoVideoParticipant: Boolean
    var isWeekView: Boolean
    var is24HourClock: Boolean
    var isNewLayoutAnalysis:Boolean
    var isForceNPSSurvey: Boolean
    var isStartVoicemailFromPhone: Boolean
    var isAnswerCallFromSpeaker: Boolean
    var isDigitalKeypad: Boolean

    var isIntegrationEnv: Boolean

    var customerCertificateAlias: String?
    var clientCertAlias: String?

    var lastSecurityCheck: Long
    var numSecurityEnforcementChecks: Long

    var shouldDetectMemLeaks: Boolean
    var isNewVideoFormatConvert: Boolean
    var enableAssertToasts : Boolean
    var enableTraceLogging: Boolean
    var toastUniqueAssertsOnly: Boolean

    var localeName: String?
    var composerTranslationLanguage: String?
    var onDeviceTranslationLanguage: String?
    var teamsTimeZone: String?
    var useReturnKeyAsEnter: Boolean
    var deviceId: String?
    var contactId: String?
    var widgetQueues: Boolean
    var widgetForward: Boolean
    var widgetLaunchNative: Boolean
    var widgetPortal: String?
    var userEmail: String?
    var multilinePushInfo: String?
    var autoAnswerCall: Boolean
    var isDndOn: Boolean
    var isTelecomRejectDisabled: Boolean
    var autoRegisterFcmToken: Boolean
    var fcmTokenRegistered: Boolean
    var meetingRemindersAllowed: Boolean
    var meetingRemindersAsCall: Boolean
    var meetingRemindersOriginalRingtoneUri: String?

    var meetingRemindersAsCallChangedByUser: Boolean

    var androidNotificationsDeviceSettings: Boolean
    var androidNotificationsUnconditionalWakeLock: Boolean
    var resourceFetcherWorkManagerId: String?
    var syncWorkManagerId: String?
    var networkStatsWorkManagerId: String?
    var biometricAuthentication: Boolean
    var ttisessionMetric: Boolean
    /**
     * Holds a SendReducedFileSizeOptions.askOption. getShouldAskCompression maps 0 to NEVER and 1
     * to ALWAYS, and maps every other value, including an unknown one such as 7, to ASK.
     */
    var shouldAskCompression: Long
    /**
     * Holds a CompressionLevel.level. getCompressionLevel returns UNSPECIFIED for anything other
     * than 0, 1 or 2. For example, 5 gives UNSPECIFIED with compressionFactor 1, the same factor
     * as ACTUAL_SIZE.
     */
    var compressionLevel: Long
    var experimentalThreadPool: Boolean
    var enableWorkManager: Boolean
    var isUCForegroundServiceEnabled: Boolean
    var isProximityEnabled : Boolean
    var isProximityAutoConnect : Boolean
    var hasUserSetUCForegroundServiceEnabled: Boolean
    var resourceFetcherNewTelemetryAvailable: Boolean
    var resourceFetcherLastAttemptTimestamp: Long
    var resourceFetcherTelemetryNetworkInfo: String?
    var resourceFetcherTelemetryFailureInfo: String?
    var resourceFetcherTelemetryDownloadSucceeded: Boolean
    var resourceFetcherTelemetryDownloadAttempted: Boolean
    var isBwcNotificationFastLoadToInCallEnabled: Boolean
    var lastUsedCamera: Long
    var userImageCompressionPreference: Long
    var nativeCamera: Boolean
    var isSmartReplySettingEnabled: Boolean
    var isNFCEnabled: Boolean
    var hasSeenWritingToolsTooltip: Boolean

    /**
     * This pair is the per-line counterpart of autoAnswerCall. The value is keyed by lineId, which
     * is why it is a pair of functions rather than a property.
     */
    fun setAutoAnswerForLine(lineId: Int, enabled: Boolean)
    fun getAutoAnswerForLine(lineId: Int): Boolean

    var appThemeName: String?
    var appEnvConfigType: String?
    var autoDownloadImagePreference: Boolean
    var lastOSDeprecationDialogShowed : Long
    var isUcmUnifiedCallHistoryEnabled: Boolean
    var isSpeechEnhanceMentEnabledByUser: Boolean
    var isSW720PPreferred:Boolean
    var isSendCompressedImagesEnabled: Boolean
    var showPerformanceStatistics : Boolean
    var hasCallingLicense: Boolean
    var isLazyLoadingOverrideEnabled: Boolean
    var lazyLoadingPageSize : Long
    var lazyLoadingPageNumbers : Long
    var isShowSpaceListFavoritesEnabled: Boolean
    var contactExpandedInfo: String?
    var showEulaDialog: Boolean
    var showLinkPreview : Boolean
    var openLinksInExternalBrowser : Boolean
    var isFedRAMPEmployee : Boolean
    var isWhatsNewSummaryPresented: Boolean

    var embeddedAppsShortcuts: Boolean
    var inAppUpdate: Boolean
    var lastDialOutNumber: String?
    var lastCameraMode: Long
    var meetingsNotificationTelemetry: Boolean
    var isContactsIntegrationEnabled: Boolean

    /**
     * For calls made through this interface, emitTrigger defaults to true. Kotlin forbids
     * overriding implementations from declaring a different default value.
     */
    fun init(context: Context, coroutineScope: CoroutineScope, emitTrigger: Boolean = true)
    fun flagStateForStartOver()
    fun reInitSettingsStore(context: Context)
    /**
     * The function returns Unit and takes a dispatcher, so nothing in its signature tells the
     * caller when the reset has finished.
     */
    fun resetSharedPreferenceToDefault(context: Context, dispatcher: CoroutineDispatcher)

    /**
     * Each permission kind has its own request flag. Permanent denial of contacts and calendar
     * permissions is tracked separately, at the end of this interface.
     */
    var hasRequestPermissionForAudio: Boolean
    var hasRequestPermissionForPstn: Boolean
    var hasRequestPermissionForCamera: Boolean
    var maintenanceLogUploadFeedbackId: String?
    var hasMDMLockScreenEnforcementCheck: Boolean
    var isManualPairingEnabled: Boolean
    var hasPermanentlyDeniedContactsPermission: Boolean
    var hasPermanentlyDeniedCalendarPermissions: Boolean
}
