/*
 * Declares a set of named, read-write settings values typed as Boolean, String or Long, with no
 * defaults or logic of its own. Every member is a var, so an implementing class must provide both
 * a getter and a setter for each. Callers can read and assign all of them through a Settings
 * reference.
 */
package com.daltadex.teams.ui.settings

interface Settings {
    var hasMDMLockScreenEnforcementCheck: Boolean
    var isManualPairingEnabled: Boolean
    /**
     * String members are non-nullable, so an implementation cannot return null for them and
     * callers need no null check.
     */
    var lastDialOutNumber: String
    var isDigitalKeypad: Boolean
    var isAnswerCallFromSpeaker: Boolean
    var isDndOn: Boolean
    var isHideNoVideoParticipant: Boolean
    var localeName: String
    var isProximityEnabled: Boolean
    var isProximityAutoConnect: Boolean
    var showLinkPreview: Boolean
    var shouldDetectMemLeaks: Boolean
    var showAudioOnlyModeFTE: Boolean
    var showAudioOnlyModeBack: Boolean
    var isNewVideoFormatConvert: Boolean
    /**
     * Numeric settings are plain Long values; the interface sets no range, so any meaning or
     * bounds rest with the code that reads and writes them.
     */
    var callVideoLayoutType: Long
    var macAddressForEcc: String
    var currentAppVersion: String
    var hasRequestPermissionForAudio: Boolean
    var hasRequestPermissionForCamera: Boolean
    var lastCameraMode: Long
    var lastUsedCamera: Long
    var lastSecurityCheck: Long
    var isWhatsNewSummaryPresented: Boolean
    var contactExpandedInfo: String
    var is24HourClock: Boolean
    var inAppUpdate: Boolean
    var lastAppVersion: String
    var isSW720PPreferred: Boolean
    var autoDownloadImagePreference: Boolean
    var appThemeName: String
    var numSecurityEnforcementChecks: Long
    var lastChannelEnforcementDialogShowed: Long
    var lastOSDeprecationDialogShowed: Long
    var openLinksInExternalBrowser: Boolean
    var userImageCompressionPreference: Long
    var isIntegrationEnv: Boolean
    var hasRequestPermissionForPstn: Boolean
    var teamsTimeZone: String
    var clientCertAlias :String
    var isFedRAMPEmployee: Boolean
    var nativeCamera: Boolean
    var isShowSpaceListFavoritesEnabled: Boolean
    var isUCForegroundServiceEnabled: Boolean
    var isWeekView: Boolean
    var isContactsIntegrationEnabled: Boolean
    var isContactPermissionTipNotShowed: Boolean
    var hasPermanentlyDeniedContactsPermission: Boolean
    var isSendCompressedImagesEnabled: Boolean
    var hasPermanentlyDeniedCalendarPermissions: Boolean
    var isMicrophonePermissionTipShown: Boolean
}
