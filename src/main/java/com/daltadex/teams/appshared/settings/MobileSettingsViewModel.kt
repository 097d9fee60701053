/*
 * Connects two core settings view models to the Android UI. Reads go through getters that query
 * the core, mostly feature toggles through getValue and getBooleanValue, or through a local
 * Settings store; writes go back by the same routes. In init the class registers itself as the
 * callback for both core models and then turns each callback into a LiveData post, a StateFlow
 * update or a Compose state change, so screens observe results instead of polling. Init also
 * captures the application context, initializes the core with a freshly built MobileSettingsConfig
 * and defers the first main-list post until cached configuration is loaded. The shared mutable
 * state is small: two cached booleans that settings and messaging callbacks clear, a pending
 * always-alert value used while the calling list is rebuilt, the last biometric flag, and the site
 * URL and translation states.
 */
package com.daltadex.teams.appshared.settings

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AdvancedSettingsPreferences
import com.daltadex.scf.commonhead.models.AdvancedSettingsSavedState
import com.daltadex.scf.commonhead.models.ApplicationSettingType
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.AudioConnections
import com.daltadex.scf.commonhead.models.AudioVideoJoinOption
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenItemType
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenPreferenceSection
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.CallingPreferenceSection
import com.daltadex.scf.commonhead.models.CallingPushNotificationType
import com.daltadex.scf.commonhead.models.ClientCapability
import com.daltadex.scf.commonhead.models.CrossLaunchOption
import com.daltadex.scf.commonhead.models.DevicePreferenceInfo
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.FeatureSetting
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LayoutDirection
import com.daltadex.scf.commonhead.models.LeaveMeetingOption
import com.daltadex.scf.commonhead.models.MeetingNotificationItemType
import com.daltadex.scf.commonhead.models.MeetingNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.SpaceNotificationType
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection
import com.daltadex.scf.commonhead.models.MeetingPreferenceTab
import com.daltadex.scf.commonhead.models.MeetingSettingsCallMeSection
import com.daltadex.scf.commonhead.models.MessageReactionModifierType
import com.daltadex.scf.commonhead.models.MessagingPreferenceItemType
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection
import com.daltadex.scf.commonhead.models.MinAvatarDisplayType
import com.daltadex.scf.commonhead.models.MobileFeedbackStrings
import com.daltadex.scf.commonhead.models.MobileSettingsConfig
import com.daltadex.scf.commonhead.models.MobileSiteUrlOptions
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.MoveMeetingOption
import com.daltadex.scf.commonhead.models.MoveMeetingOptionType
import com.daltadex.scf.commonhead.models.MultilineFilterModel
import com.daltadex.scf.commonhead.models.NotificationPreferences
import com.daltadex.scf.commonhead.models.NotificationSettingItem
import com.daltadex.scf.commonhead.models.PSTNCountryInfo
import com.daltadex.scf.commonhead.models.ProductModeItemType
import com.daltadex.scf.commonhead.models.ProductModePreferenceSection
import com.daltadex.scf.commonhead.models.PresencePrivacyItemType
import com.daltadex.scf.commonhead.models.PresencePrivacySection
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalOption
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalType
import com.daltadex.scf.commonhead.models.SavedSpaceNotification
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsCapabilities
import com.daltadex.scf.commonhead.models.SpaceNotifications
import com.daltadex.scf.commonhead.models.SpeechEnhancementOption
import com.daltadex.scf.commonhead.models.SpeechEnhancementType
import com.daltadex.scf.commonhead.models.ThemeOption
import com.daltadex.scf.commonhead.models.TranslationSetting
import com.daltadex.scf.commonhead.models.UltrasoundPairingOption
import com.daltadex.scf.commonhead.models.UltrasoundPairingOptionType
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.models.UserSettingsResolutionExperienceSection
import com.daltadex.scf.commonhead.models.VideoResolutionTag
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceSection
import com.daltadex.scf.commonhead.models.WebexGoAlwaysAlertSettingValue
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModelCallback
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.utils.FcmServiceUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.appshared.utils.supportsBiometricAuthentication
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The two core models are held for the object's whole life. Settings is the local store that
 * several options read and write directly, without going through the core. deferredActions is used
 * only once, in init. The class and most of its members are open, so a subclass can replace any
 * getter, including getBooleanValue and getValue, which most toggle getters route through.
 */
open class MobileSettingsViewModel(
    private val scfMobileSettingsVM: IMobileSettingsViewModel,
    private val scfSettingsViewModel: ISettingsViewModel,
    private val settings: Settings,
    application: Application,
    deferredActions: DeferredActions
) : ISettingsViewModelCallback, IMobileSettingsViewModelCallback {

    /**
     * Assigned in init, not at declaration. It must be set before mobileSettingsConfig is first
     * read, because that getter passes it to supportsBiometricAuthentication and to
     * hasCallCapability().
     */
    private val applicationContext: Context
    /**
     * Filled only by getAllFeatureSettings, with the filtered and name-sorted list. Nothing else
     * in the class posts to it.
     */
    val featureToggleValues = MutableLiveData<List<FeatureSetting>>()
    val notificationPreferences = MutableLiveData<NotificationPreferences>()
    val defaultSpaceNotificationPreferences = MutableLiveData<SpaceNotifications>()
    val customSpaceNotificationPreferences = MutableLiveData<SpaceNotifications>()
    val callingNotificationPreferences = MutableLiveData<Boolean>()
    val sitePreferencesChangedData = MutableLiveData<Boolean>()
    /**
     * Written from three places: the deferred block in init, refreshSettingsList (which sets the
     * value directly, so it runs on the main thread) and onSettingsListUpdated (which posts).
     */
    val settingsListData = MutableLiveData<List<SettingItem>>()
    val huntGroupStateData = MutableLiveData<String>()
    val voicePushCapabilityData = MutableLiveData<Boolean>()
    val shareStatusPreferenceChangedData = MutableLiveData<Boolean>()
    val selectedSpeechMode = MutableLiveData<SpeechEnhancementType>()
    val callingNotificationSettingsData = MutableLiveData<Boolean>()
    val selectedReceivingNoiseRemovalMode = MutableLiveData<ReceivingNoiseRemovalType>()
    val showAudioFeedbackDialog = MutableLiveData<Boolean>()
    val webexGoAlwaysAlertSetting = MutableLiveData<WebexGoAlwaysAlertSettingValue>()
    val notificationCallingSettingsList = MutableLiveData<List<CallingNotificationPreferenceSection>>()
    val notificationSettingsList = MutableLiveData<List<NotificationSettingItem>>()
    @get:JvmName("getProductModePreferencesValue")
    val productModePreferences = MutableLiveData<List<ProductModePreferenceSection>>()
    @get:JvmName("getAdvancedSettingsPreferencesValue")
    val advancedSettingsPreferences = MutableLiveData<AdvancedSettingsPreferences>()
    /**
     * Starts as an empty list, not null, so an observer that attaches before the first
     * updateBiometricStatus call gets an empty list it can render.
     */
    private val _updatedPrivacySettings = MutableLiveData<List<PresencePrivacySection>>(emptyList())
    val meetingJoinOptionSections = MutableLiveData<List<MeetingPreferenceSection>>()
    val savedMeetingPhoneNumbers = MutableLiveData<List<MeetingPhoneNumber>>()
    val savedMeetingPhoneNumbersWebLink = MutableLiveData<String>()
    /**
     * Set by requestDeskSupportUrl and never reset. It keeps the origin of the latest desk-support
     * request until the next call changes it.
     */
    var requestUrlOrigin: RequestUrlOrigin = RequestUrlOrigin.SETTING
    val devicePreferenceInfoData = MutableLiveData<DevicePreferenceInfo>()
    val ultrasoundStatusEvent = SingleLiveEvent<Boolean>()

    /**
     * Begins as a default TranslationSetting. It is replaced by onMessagingSettingsChanged, only
     * when the messaging list contains a translation section, and by the update, clear and refresh
     * methods further down.
     */
    private val _translationSettings = MutableStateFlow(TranslationSetting())
    val translationSettings: StateFlow<TranslationSetting> = _translationSettings.asStateFlow()

    /**
     * Holds a (messageId, languageCode) pair, or null when nothing is pending. A new request
     * replaces an earlier one that was never cleared, so only the latest pair can be observed.
     */
    private val _pendingTranslationRequest = MutableStateFlow<Pair<String, String>?>(null)
    open val pendingTranslationRequest: StateFlow<Pair<String, String>?> = _pendingTranslationRequest.asStateFlow()

    /**
     * Compose snapshot state, so composables that read siteUrlOptions or siteUrlOptionsLoading
     * during composition recompose when these change. The loading flag is true from
     * saveDefaultSiteUrl until onSyncSelfContactInfo or initSiteUrlOptions sets it back to false.
     */
    private val _siteUrlOptions: MutableState<MobileSiteUrlOptions> = mutableStateOf(MobileSiteUrlOptions())
    private val _siteUrlOptionsLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The last value passed to setBiometric. onShareStatusPreferenceChanged applies it again, so
     * the rebuilt privacy list keeps the biometric rows' enabled state.
     */
    private var isBiometricEnabled = false
    @Volatile
    private var pendingWebexGoAlwaysAlertSetting: WebexGoAlwaysAlertSettingValue? = null
    /**
     * Null means not read since the last invalidation. The first getter call stores the value and
     * later calls return it without asking the core.
     */
    private var cachedIsMessageTranslationEnabled: Boolean? = null
    private var cachedIsGroupPreviews: Boolean? = null

    /**
     * Called from onSettingsListUpdated and onMessagingSettingsChanged, so the next read of either
     * cached getter asks the core again.
     */
    private fun invalidateSettingsCache() {
        cachedIsMessageTranslationEnabled = null
        cachedIsGroupPreviews = null
    }

    val updatedPrivacySettings: LiveData<List<PresencePrivacySection>>
        get() = _updatedPrivacySettings

    val siteUrlOptions: MobileSiteUrlOptions
        get() = _siteUrlOptions.value
    val siteUrlOptionsLoading: Boolean
        get() = _siteUrlOptionsLoading.value

    /**
     * Pushes the stored on-device code and its display name to the core. A null or empty code is
     * skipped, which leaves the core's own value in place. For example, a stored "de" becomes
     * "German" under an English default locale, because Locale.displayLanguage uses the default
     * locale.
     */
    private fun syncOnDeviceTranslationLanguage() {
        val langCode = settings.onDeviceTranslationLanguage
        if (!langCode.isNullOrEmpty()) {
            val languageName = java.util.Locale.forLanguageTag(langCode).displayLanguage
            scfMobileSettingsVM.setOnDeviceTranslationLanguage(langCode, languageName)
        }
    }

    /**
     * Order matters here. The context must exist before mobileSettingsConfig is built, and both
     * registrations come before initialize, so any callback that initialize triggers reaches this
     * object.
     */
    init {
        applicationContext = application.applicationContext
        scfSettingsViewModel.register(this)
        scfMobileSettingsVM.register(this)
        scfMobileSettingsVM.initialize(mobileSettingsConfig)
        syncOnDeviceTranslationLanguage()
        // Runs when the trigger fires, possibly long after construction. postValue is used because
        // it can be called from any thread, and the block reads mainSettingItems, which
        // initializes the core again with a fresh config.
        deferredActions.enqueue(Trigger.CACHED_CONFIGURATION_LOADED) {
            settingsListData.postValue(mainSettingItems)
        }
    }

    /**
     * Stores the flag for later callbacks, then rebuilds the privacy list right away. Because of
     * that rebuild it shares updateBiometricStatus's main-thread requirement.
     */
    fun setBiometric(isEnabled: Boolean) {
        isBiometricEnabled = isEnabled
        updateBiometricStatus(isEnabled)
    }

    /**
     * Runs only when the garbage collector finalizes this object, so the time of unregistration is
     * not fixed.
     */
    protected fun finalize() {
        scfMobileSettingsVM.unregister()
        scfSettingsViewModel.unregister()
    }

    /**
     * These literal keys match the MOBILE_WEBINAR_* and MOBILE_*_MEETING_CHAT_DISABLED constants
     * below. Each one reads false when the toggle is missing.
     */
    open val isWebinarWebcastGroupChatEnabled: Boolean
        get() = getBooleanValue("SPARK-644601-mobile-webinar-webcast-group-chat-enabled-GA", false)

    open val isReactionInWebinarChatDisabled: Boolean
        get() = getBooleanValue("SPARK-738942-mobile-reaction-in-webinar-chat-disabled", false)

    open val isGifInWebinarChatDisabled: Boolean
        get() = getBooleanValue("SPARK-738942-mobile-gif-in-webinar-chat-disabled", false)

    open val isReactionInMeetingChatDisabled: Boolean
        get() = getBooleanValue("SPARK-738942-mobile-reaction-in-meeting-chat-disabled", false)

    open val isGifInMeetingChatDisabled: Boolean
        get() = getBooleanValue("SPARK-738942-mobile-gif-in-meeting-chat-disabled", false)

    /**
     * Returns "0" when the toggle is missing or blank, following getValue's rule. The caller
     * parses the string.
     */
    open fun getCanaryEnforcementWarningTimeStamp(): String {
        return getValue(ANDROID_CANARY_ENFORCEMENT_WARNING_TIMESTAMP, "0")
    }

    open fun setCanaryEnforcementWarningTimeStamp(value: String) {
        setFeatureToggle(ANDROID_CANARY_ENFORCEMENT_WARNING_TIMESTAMP, value)
    }

    /**
     * Defaults to "7" as a string. Unlike the timestamp, nothing in this class writes this key.
     */
    open fun getCanaryEnforcementWarningInterval(): String {
        return getValue(ANDROID_CANARY_ENFORCEMENT_WARNING_INTERVAL, "7")
    }

    /**
     * The one-argument getBooleanValue form defaults to false.
     */
    open val isCoBrandingEnabled: Boolean
        get() = getBooleanValue(ANDROID_COBRANDING_ENABLED)

    open val isCoverImageEnabled: Boolean
        get() = getBooleanValue(ANDROID_COVERIMAGE_ENABLED)

    open val isContactPhoneNumberSyncEnabled: Boolean
        get() = getBooleanValue(ANDROID_CONTACT_PHONE_NUMBER_SYNC, false)

    open val isPopUpMenuActionsEnabled: Boolean
        get() = getBooleanValue(ANDROID_POP_UP_MENU_ACTIONS_ENABLED)

    open val isCustomDateAndTimeDNDEnabled: Boolean
        get() = getBooleanValue(ANDROID_SET_CUSTOM_DATE_TIME_DND_ENABLED)

    open val isMobileShowDialpadForTransferEnabled: Boolean
        get() = getBooleanValue(MOBILE_SHOW_NATIVE_DIALPAD_FOR_TRANSFER_ENABLED)

    /**
     * True if either key is set. The second key is the first one with "-ga" appended.
     */
    open val isCallHistoryDetailsNewUXEnabled: Boolean
        get() = getBooleanValue("mobile-broadworks-call-history-details-redesign-spark-514384") || getBooleanValue("mobile-broadworks-call-history-details-redesign-spark-514384-ga")

    open val isCallHistoryFetchOptimizationEnabled: Boolean
        get() = getBooleanValue("mobile-broadworks-call-history-fetch-optimization-spark-725654")

    open val isMobileECMFileDownloadEnabled: Boolean
        get() = getBooleanValue("ecm-mobile-download-enabled")

    open val isAndroidVideoRenderWithGLESEnabled: Boolean
        get() = getBooleanValue(ANDROID_VIDEO_RENDER_WITH_GLES_ENABLED, false)

    /**
     * Asks the core directly instead of reading a feature-toggle key.
     */
    open val isCustomReactionsEnabled: Boolean
        get() = scfMobileSettingsVM.isCustomReactionsEnabled()

    open val isAndroidVideoRenderWithBufferQueueEnabled: Boolean
        get() = getBooleanValue(ANDROID_VIDEO_RENDER_WITH_BUFFER_QUEUE_ENABLED, false)

    val isLinkActivityEnabled: Boolean
        get() = scfSettingsViewModel.isLinkActivityEnabled

    val isWhiteboardFileShareEnabled: Boolean
        get() = scfSettingsViewModel.isWhiteboardFileShareEnabled

    val isFullScreenSelfVideoEnabled: Boolean
        get() = scfSettingsViewModel.isMobileMeetingFullScreenSelfVideoEnabled

    val isCallQueueEnabled: Boolean
        get() = scfMobileSettingsVM.isCallQueuesEnabled

    open val isHideCallControlEnabled: Boolean
        get() = scfMobileSettingsVM.shouldAutoHideCallControl()

    open val isAutoAnswerEnabled: Boolean
        get() = scfMobileSettingsVM.isAutoAnswerEnabled

    open val isMobileDowngradeForNewDPCEventEnabled: Boolean
        get() = scfSettingsViewModel.isNewDPCEventEnabled

    /**
     * Read and written under the same key. The setter stores "true" or "false" through
     * setFeatureToggle.
     */
    val hasDisabledPinEnforcement: Boolean
        get() = getBooleanValue(DISABLE_PIN_ENFORCEMENT)

    fun setHasDisabledPinEnforcement(value: Boolean) {
        setFeatureToggle(DISABLE_PIN_ENFORCEMENT, value)
    }

    open val isPersonalUserPresenceEnabled: Boolean
        get() = getBooleanValue(USER_PRESENCE_ENABLED)

    open fun setPersonalUserPresenceEnabled(value: Boolean) {
        setFeatureToggle(USER_PRESENCE_ENABLED, value)
    }

    val offerFeedbackViaEmail: Boolean
        get() = getBooleanValue(FEEDBACK_EMAIL)

    val offerFeedbackViaTeamsSpace: Boolean
        get() = getBooleanValue(FEEDBACK_TEAMS)

    val isUploadLogsWhenCrash: Boolean
        get() = getBooleanValue(UPLOAD_LOG_WHEN_CRASH)

    /**
     * Returns "3" as a string when the toggle is missing or blank. setUploadLogsCountLimitForCrash
     * writes the same key.
     */
    val uploadLogsCountLimitForCrash: String
        get() = getValue(LIMIT_LOG_UPLOAD_WHEN_CRASH, "3")

    fun setUploadLogsCountLimitForCrash(value: String) {
        setFeatureToggle(LIMIT_LOG_UPLOAD_WHEN_CRASH, value)
    }

    val shouldSendPushNotificationTelemetry: Boolean
        get() = getBooleanValue(ANDROID_PUSH_NOTIFICATION_TELEMETRY)

    val isHideExtraVideoPortComponentsEnabled: Boolean
        get() = getBooleanValue(MOBILE_HIDE_EXTRA_VIDEO_PORT_COMPONENTS_ENABLED)

    /**
     * Defaults to true, unlike most toggles here, so a missing key enables the battery check.
     */
    val canCheckBatterySetting: Boolean
        get() = getBooleanValue(ANDROID_NOTIFICATIONS_BATTERY_SETTING_CHECK, true)

    // HealthCare features

    open val isPersistentRingAllowedForSpaceCall: Boolean
        get() = getHealthCareValue(ANDROID_SPACE_CALL_PERSISTENT_RING)

    /**
     * The setters in this group write the toggle in every case. Their getters go through
     * getHealthCareValue, which reports false inside a work profile, so a value written there does
     * not show up through the getter.
     */
    open fun setPersistentRingAllowedForSpaceCall(value: Boolean) {
        setFeatureToggle(ANDROID_SPACE_CALL_PERSISTENT_RING, value)
    }

    open val isSpaceAndTeamCreationLocked: Boolean
        get() = getHealthCareValue(ANDROID_SPACE_AND_TEAM_CREATION_LOCK)

    open fun setSpaceAndTeamCreationLocked(value: Boolean) {
        setFeatureToggle(ANDROID_SPACE_AND_TEAM_CREATION_LOCK, value)
    }

    val isOutboundCallOptionLocked: Boolean
        get() = getHealthCareValue(ANDROID_OUTBOUND_CALL_OPTION_LOCK)

    fun setOutboundCallOptionLocked(value: Boolean) {
        setFeatureToggle(ANDROID_OUTBOUND_CALL_OPTION_LOCK, value)
    }

    val isAutoAnswerWithVideoAllowedForIncomingCall: Boolean
        get() = getHealthCareValue(ANDROID_AUTO_ANSWER_INCOMING_CALL_WITH_VIDEO)

    fun setAutoAnswerWithVideoAllowedForIncomingCall(value: Boolean) {
        setFeatureToggle(ANDROID_AUTO_ANSWER_INCOMING_CALL_WITH_VIDEO, value)
    }

    val isDefaultAudioRoutingSpeakerPhone: Boolean
        get() = getHealthCareValue(ANDROID_AUDIO_ROUTING_DEFAULT_SPEAKER_PHONE)

    fun setDefaultAudioRoutingSpeakerPhone(value: Boolean) {
        setFeatureToggle(ANDROID_AUDIO_ROUTING_DEFAULT_SPEAKER_PHONE, value)
    }

    val shouldBypassIncomingCallConflictDialog: Boolean
        get() = getHealthCareValue(ANDROID_BYPASS_INCOMING_CALL_CONFLICT_DIALOG)

    fun setShouldBypassIncomingCallConflictDialog(value: Boolean) {
        setFeatureToggle(ANDROID_BYPASS_INCOMING_CALL_CONFLICT_DIALOG, value)
    }

    fun isAndroidImmediateReviewPromptEnabled(): Boolean {
        return getBooleanValue(ANDROID_IMMEDIATE_REVIEW_PROMPT_ENABLED)
    }

    /**
     * A missing or blank value gives 0 ms. toLong throws NumberFormatException if the stored
     * string is not numeric.
     */
    fun getBiometricLockIntervalInMilliseconds(): Long {
        return getValue(BIOMETRIC_LOCK_INTERVAL_IN_MILLISECONDS, "0").toLong()
    }

    /**
     * Reads ANDROID_APP_RATING_TIME_STAMP through defaultTimeStamp, which computes a fallback from
     * the rating interval when the key is missing or blank.
     */
    fun getAndroidAppRatingTimeStamp(): String {
        return defaultTimeStamp
    }

    fun setAndroidAppRatingTimeStamp(value: String) {
        setFeatureToggle(ANDROID_APP_RATING_TIME_STAMP, value)
    }

    /**
     * Defaults to "60". defaultTimeStamp parses this value with toLong.
     */
    fun getAndroidAppRatingPromptInterval(): String {
        return getValue(ANDROID_APP_RATING_INTERVAL, "60")
    }

    fun getMobileNPSReviewPromptThreshold(): String {
        return getValue(MOBILE_NPS_REVIEW_PROMPT_THRESHOLD, "7")
    }

    /**
     * Defaults to "-1" when no rating has been stored. setNpsRatingValue writes the same key.
     */
    fun getNpsRatingValue(): String {
        return getValue(ANDROID_NPS_RATING, "-1")
    }

    fun setNpsRatingValue(value: String) {
        setFeatureToggle(ANDROID_NPS_RATING, value)
    }

    /**
     * These meeting and profile toggles all default to false.
     */
    val isMeetingRoomInfoEnabled: Boolean
        get() = getBooleanValue(MOBILE_MEETING_ROOM_INFO_ENABLED, false)

    val isMeetingOneTapJoinEnabled: Boolean
        get() = getBooleanValue(MOBILE_MEETING_ONE_TAP_JOIN_ENABLED, false)

    val isMeetingsTabFTEEnabled: Boolean
        get() = getBooleanValue(MOBILE_MEETINGS_TAB_FTE_ENABLED, false)

    val isCalendarSettingsEnabled: Boolean
        get() = getBooleanValue(MOBILE_CALENDAR_SETTINGS_ENABLED, false)

    val isMeetingRecapEnabled: Boolean
        get() = getBooleanValue(ANDROID_MEETING_RECAP_ENABLED, false)

    val isMentionSpacesEnabled: Boolean
        get() = getBooleanValue(ANDROID_MENTION_SPACES_ENABLED)

    val isViewSelfProfileEnabled: Boolean
        get() = getBooleanValue(ANDROID_VIEW_SELF_PROFILE_ENABLED, false)

    val isEditWebexSiteEnabled: Boolean
        get() = getBooleanValue(ANDROID_EDIT_WEBEX_SITE_ENABLED, false)

    open val isLocalContactSearchEnabled: Boolean
        get() = scfSettingsViewModel.isAddressBookContactEnabled

    open val isContactListEnabled: Boolean
        get() = scfSettingsViewModel.isContactsEnabled

    open val isPizzaGuyEnabled: Boolean
        get() = scfSettingsViewModel.isPizzaGuyEnabled

    open val hasMessageCapability: Boolean
        get() = scfSettingsViewModel.hasCapability(ClientCapability.Message)

    open val hasSmsCapability: Boolean
        get() = scfSettingsViewModel.hasCapability(ClientCapability.SMS)

    open val hasContactsCapability: Boolean
        get() = scfSettingsViewModel.hasCapability(ClientCapability.Contacts)

    /**
     * Needs the core Call capability and a false platform flag from the auto utility. This
     * property is separate from the hasCallCapability() function near the end, which checks the
     * telephony system feature instead.
     */
    open val hasCallCapability: Boolean
        get() = scfSettingsViewModel.hasCapability(ClientCapability.Call) && !MercedesAutoUtils.isMercedesAuto

    /**
     * Calls the core's getBoolValue directly, so an override of getBooleanValue in a subclass does
     * not affect this result.
     */
    open fun getHasAggressiveHintEnabled(): Boolean {
        return scfSettingsViewModel.getBoolValue(MOBILE_AGGRESSIVE_FTS_UPDATE_HINT, false)
    }

    open val hasMeetingCapability: Boolean
        get() = scfSettingsViewModel.hasCapability(ClientCapability.Meet)

    open val hasShareCapability: Boolean
        get() = scfSettingsViewModel.hasCapability(ClientCapability.Share)

    open val hasDevicePairCapability: Boolean
        get() = scfSettingsViewModel.hasCapability(ClientCapability.Pair)

    /**
     * Example: call true, message false, meeting false gives true. If message or meeting is true,
     * the result is false.
     */
    open val hasCallCapabilityOnly: Boolean
        get() = hasCallCapability && !hasMessageCapability && !hasMeetingCapability

    /**
     * Meeting must be the only one of the three capabilities. Because it uses the
     * hasCallCapability property, the auto platform flag can turn the call side off here.
     */
    open val hasMeetingCapabilityOnly: Boolean
        get() = !hasCallCapability && !hasMessageCapability && hasMeetingCapability

    open val isActiveCommunicationManagementEnabled: Boolean
        get() = scfSettingsViewModel.isActiveCommunicationEnabled

    open val isSubscribeVideoAfterUIReadyEnabled: Boolean
        get() = scfSettingsViewModel.isSubscribeVideoAfterUIReadyEnabled

    val layoutDirection: LayoutDirection
        get() = scfSettingsViewModel.layoutDirection

    fun setLayoutDirection(value: LayoutDirection) {
        scfSettingsViewModel.layoutDirection = value
    }

    val isMeetingRecordingPopupEnabled: Boolean
        get() = getBooleanValue(MEETING_RECORDING_FEATURE_TOGGLE_KEY)

    val isActiveCallPullEnabled: Boolean
        get() = scfMobileSettingsVM.isActiveCallPullEnabled

    fun getGetMultilineFilterInfo(): List<MultilineFilterModel> {
        return scfMobileSettingsVM.multilineFilterInfo
    }

    // UCM
    val isMultiLineEnabled: Boolean
        get() = scfMobileSettingsVM.isMultiLineEnabled

    open val isUCCopyMyNumberEnabled: Boolean
        get() = scfMobileSettingsVM.isUCCopyMyNumberEnabled

    open val huntGroupState: String
        get() = scfMobileSettingsVM.huntGroupState

    /**
     * Both checks must pass. The FcmServiceUtils reachability check runs again on every read, not
     * once.
     */
    open val isAndroidUCMPushEnabled: Boolean
        get() = scfMobileSettingsVM.hasVoicePushCapability() && FcmServiceUtils.checkIsFCMServiceReachable()

    open val isAndroidPlayStoreRatingEnabled: Boolean
        get() = getBooleanValue(ANDROID_PLAY_STORE_RATING_ENABLED)

    /**
     * A read-write property over one key. The setter stores the boolean as "true" or "false".
     */
    var isAndroidPlayStoreRatingCompleted: Boolean
        get() = getBooleanValue(ANDROID_PLAY_STORE_RATING_COMPLETED)
        set(value) {
            setFeatureToggle(ANDROID_PLAY_STORE_RATING_COMPLETED, value)
        }

    open val isCiscoUser: Boolean
        get() = scfSettingsViewModel.isCiscoUser

    open val isFreeUser: Boolean
        get() = scfMobileSettingsVM.isFreeUser()

    open val isWhiteboardHubPhase2Enabled: Boolean
        get() = scfMobileSettingsVM.isWhiteboardHubPhase2Enabled

    open val isGuestMode: Boolean
        get() = scfSettingsViewModel.isGuestMode

    open val isBNRModeConfigEnabled: Boolean
        get() = scfMobileSettingsVM.isBNRModeEnabled()

    open val isMusicModeConfigEnabled: Boolean
        get() = scfMobileSettingsVM.isMusicModeEnabled()

    /**
     * Entitlement for the music mode toggle; isMusicModeConfigEnabled is the config flag.
     */
    open val isMusicModeToggleEnabled: Boolean
        get() = scfSettingsViewModel.isMusicModeEnabled()

    open fun enableMusicMode(value: Boolean) {
        scfMobileSettingsVM.enableMusicMode(value)
    }

    open val isSpeakerAsDefaultEnabled: Boolean
        get() = getBooleanValue(ANDROID_CALLING_INIT_SPEAKER_FOR_VIDEO_CALLS_ENABLED)

    open val isBroadWorksCallingEnabled: Boolean
        get() = scfSettingsViewModel.isBroadWorksCallingEnabled

    open val isBroadCloudCallingEnabled: Boolean
        get() = scfSettingsViewModel.isBroadCloudCallingEnabled

    open val isEccCallingEnabled: Boolean
        get() = scfSettingsViewModel.isEccCallingEnabled

    open val isProximityEnabled: Boolean
        get() = getBooleanValue(MOBILE_CALL_TURN_OFF_SCREEN_WHEN_PROXIMITY_DETECTED_ENABLED)

    open val isSendEmojiReactionsEnabled: Boolean
        get() = getBooleanValue("android-send-emoji-reactions-enabled")

    /**
     * True if either the base key or the base key with "-ga" appended is set. The next two methods
     * use the same pattern.
     */
    fun isCustomMultiLineRingToneEnabled(): Boolean {
        return getBooleanValue(CUSTOM_MULTILINE_RINGTONE_ENABLED, false) ||
            getBooleanValue("$CUSTOM_MULTILINE_RINGTONE_ENABLED-ga", false)
    }

    fun isRecentTransferSearchEnabled(): Boolean {
        return getBooleanValue(RECENTS_TRANSFER_SEARCH_ENABLED, false) ||
            getBooleanValue("$RECENTS_TRANSFER_SEARCH_ENABLED-ga", false)
    }

    fun isCIContactsDisplayNameEditable(): Boolean {
        return getBooleanValue(CI_CONTACTS_EDIT_DISPLAY_NAME, false) ||
            getBooleanValue("$CI_CONTACTS_EDIT_DISPLAY_NAME-ga", false)
    }

    val isUCContactsEditDisplayNamePhase2Enabled: Boolean
        get() = scfMobileSettingsVM.isUCContactsEditDisplayNamePhase2Enabled()

    /**
     * This getter can write. If sending is enabled but display reads false, it stores display as
     * true and returns true. Example: send true, display false makes it write "true" and return
     * true. Send false, display false returns false and writes nothing.
     */
    open val isDisplayEmojiReactionsEnabled: Boolean
        get() {
            var value = getBooleanValue("android-display-emoji-reactions-enabled")
            val enableDisplay = isSendEmojiReactionsEnabled && !value
            if (enableDisplay) {
                value = true
                setFeatureToggle("android-display-emoji-reactions-enabled", value)
            }

            return value
        }

    /**
     * The key is built by interpolation, so with the constant below it reads
     * "group-webex-canary-channel".
     */
    open val isInChannelCanary: Boolean
        get() {
            return getBooleanValue("group-webex-$CANARY_CHANNEL_NAME-channel")
        }

    open val isInChannelCanaryButIsExempt: Boolean
        get() {
            return getBooleanValue("android-channel-canary-exempt")
        }

    /**
     * Reads "group-android-blue-channel" after interpolation.
     */
    open val isInChannelReleaseInternal: Boolean
        get() {
            return getBooleanValue("group-android-$RELEASE_INTERNAL_CHANNEL_NAME-channel")
        }

    open val isInChannelAlpha: Boolean
        get() {
            return getBooleanValue("group-android-purple")
        }

    /**
     * Reads "group-android-beta". Unlike the release-internal key, it has no "-channel" suffix.
     */
    open val isInChannelBeta: Boolean
        get() {
            return getBooleanValue("group-android-$BETA_CHANNEL_NAME")
        }

    open val isInChannelCanaryInternal: Boolean
        get() {
            return getBooleanValue("group-android-canary-internal")
        }

    open val isShareAutoDetectOptionEnabled: Boolean
        get() = scfSettingsViewModel.isShareAutoDetectOptionEnabled

    open val isExplorePublicSpacesEnabled: Boolean
        get() = scfSettingsViewModel.isExplorePublicSpacesEnabled

    open val isSpaceGroupEnabled: Boolean
        get() = scfSettingsViewModel.isSpaceGroupsEnabled

    open val isEditSpaceGroupsEnabled: Boolean
        get() = scfSettingsViewModel.isEditSpaceGroupsEnabled

    val isSchedulerMeetingPasswordEnabled: Boolean
        get() = getBooleanValue(ANDROID_SCHEDULER_UPDATE_MEETING_PASSWORD_ENABLED, false)

    val isRecurrenceFeatureEnabled: Boolean
        get() = getBooleanValue(ANDROID_SCHEDULER_RECURRENCE_FEATURE_ENABLED, false)

    open val isWebexCalendarEnabled: Boolean
        get() = getBooleanValue(MOBILE_WEBEX_CALENDAR_ENABLED, true)

    open val isStartInstantMeetingDefaultEnabled: Boolean
        get() = getBooleanValue(MOBILE_START_ONE_TIME_LINK_IN_MEETINGS_TAB, false)

    open val isDeviceQRCodeScanEnabled: Boolean
        get() = getBooleanValue(ANDROID_DEVICE_QR_SCAN_ENABLED, false)

    open val isCrossOrgPolicyEnabled: Boolean
        get() = getBooleanValue(ANDROID_CROSS_ORG_POLICY, false)

    val isAndroidRoomForwardEnabled: Boolean
        get() = getBooleanValue(ANDROID_FORWARD_ROOM, false)

    val isAndroidMeetingSummaryEnabled: Boolean
        get() = getBooleanValue(ANDROID_MEETING_SUMMARY_ENABLED, false)

    open val isSendForwardVoicemailEnabled: Boolean
        get() = scfMobileSettingsVM.isUCMVoicemailSendForwardReplyEnabled

    val isAccountUpgradeBannerEnabled: Boolean
        get() = getBooleanValue(ANDROID_ACCOUNT_UPGRADE_BANNER_ENABLED, false)

    val isAccountUpgradeStickyBannerEnabled: Boolean
        get() = getBooleanValue(ANDROID_ACCOUNT_UPGRADE_STICKY_BANNER_ENABLED, false)

    val isInAppPurchaseEnabled: Boolean
        get() = getBooleanValue(ANDROID_IN_APP_PURCHASE_ENABLED, false)

    val isAccountStatusBadgeEnabled: Boolean
        get() = getBooleanValue(ANDROID_ACCOUNT_STATUS_BADGE_ENABLED, false)

    val isNewSignOutFlowEnabled: Boolean
        get() = getBooleanValue(ANDROID_NEW_SIGN_OUT_FLOW_ENABLED, false)

    val isScheduledSendEnabled: Boolean
        get() = getBooleanValue(ANDROID_SCHEDULED_SEND_ENABLED, false)

    val isScheduleSendInSpaceEnabled: Boolean
        get() = getBooleanValue(ANDROID_SCHEDULED_SEND_IN_SPACE_ENABLED, false)

    open val isUseMaterialThemeEnabled: Boolean
        get() = getBooleanValue(ANDROID_MATERIAL_THEME, false)

    /**
     * Defaults to true, so a missing key leaves on-device AI on. The four getters below AND their
     * own checks with this one.
     */
    open val isOnDeviceAiEnabled: Boolean
        get() = getBooleanValue(ANDROID_ON_DEVICE_AI_ENABLED, true)

    open val isMobileAiMessageSummaryEnabled: Boolean
        get() = getBooleanValue(ANDROID_AI_MESSAGING_SUMMARY_ENABLED, false)

    open val isMobileAiMessageSmartWriterEnabled: Boolean
        get() = getBooleanValue(ANDROID_AI_MESSAGING_SMART_WRITER_ENABLED, false) && isOnDeviceAiEnabled

    open val isOnDeviceAiSummarizeThreadEnabled: Boolean
        get() = scfMobileSettingsVM.isOnDeviceThreadSummarizationEnabled && isOnDeviceAiEnabled

    open val isMobileOnDeviceTranslationEnabled: Boolean
        get() = scfMobileSettingsVM.isOnDeviceMessageTranslationEnabled && isOnDeviceAiEnabled

    /**
     * Both the voicemail toggle and the on-device gate must be true.
     * getVoicemailAwareTranslationMode uses this value.
     */
    open val isVoicemailOnDeviceTranslationEnabled: Boolean
        get() = getBooleanValue(ANDROID_VOICEMAIL_ON_DEVICE_TRANSLATION_ENABLED, false) && isOnDeviceAiEnabled

    /**
     * Cached after the first read. invalidateSettingsCache clears it when the settings list or
     * messaging settings change, and the next read asks the core again.
     */
    open val isGroupPreviews: Boolean
        get() {
            cachedIsGroupPreviews?.let { return it}
            val result = getBooleanValue(ANDROID_IS_GROUP_PREVIEWS, false)
            cachedIsGroupPreviews = result
            return result
        }

    /**
     * Writes the local store and the media debug toggle together. isNewLayoutAnalysis reads back
     * only the local store.
     */
    fun setNewLayoutAnalysis(isEnabled: Boolean) {
        settings.isNewLayoutAnalysis = isEnabled
        setFeatureToggle(MEDIA_DEBUG_INFO_ENABLED, isEnabled)
    }

    val isAndroidUcmBrowserAlignAppLoginEnabled: Boolean
        get() = scfSettingsViewModel.isUcmBrowserAlignWithAppLoginEnabled

    open val isNewLayoutAnalysis: Boolean
        get() = settings.isNewLayoutAnalysis

    fun setPerformanceStatisticsEnabled(isEnabled: Boolean) {
        settings.showPerformanceStatistics = isEnabled
    }

    /**
     * Only the level's number is stored. getCompressionLevel maps it back through
     * CompressionLevel.getCompressionLevel.
     */
    fun setCompressionLevel(compressionLevel: CompressionLevel) {
        settings.compressionLevel = compressionLevel.level
    }

    fun setIsUcmUnifiedCallHistoryEnabled(isEnabled: Boolean) {
        settings.isUcmUnifiedCallHistoryEnabled = isEnabled
    }

    open fun getCompressionLevel(): CompressionLevel {
        return CompressionLevel.getCompressionLevel(settings.compressionLevel)
    }

    fun setShouldAskCompressionOption(sendReducedFileSizeOptions: SendReducedFileSizeOptions) {
        settings.shouldAskCompression = sendReducedFileSizeOptions.askOption
    }

    /**
     * The stored ask option picks the result. ALWAYS carries the stored compression level, ASK
     * carries none (CompressionPref's default), and NEVER always carries ACTUAL_SIZE, whatever
     * level is stored.
     */
    open fun getShouldAskCompressionOption(): CompressionPref {
        val askOptionValue = settings.shouldAskCompression
        val sendReducedFileSizeOption = SendReducedFileSizeOptions.getShouldAskCompression(askOptionValue)
        return when (sendReducedFileSizeOption) {
            SendReducedFileSizeOptions.ALWAYS -> CompressionPref(sendReducedFileSizeOption, getCompressionLevel())
            SendReducedFileSizeOptions.ASK -> CompressionPref(sendReducedFileSizeOption)
            SendReducedFileSizeOptions.NEVER -> CompressionPref(sendReducedFileSizeOption, CompressionLevel.ACTUAL_SIZE)
        }
    }

    open val isPerformanceStatisticsEnabled: Boolean
        get() = settings.showPerformanceStatistics

    open val isTransferToOngoingCallEnabled: Boolean
        get() = scfSettingsViewModel.isTransferToOngoingCallEnabled

    open val isSwipeFilesFromMessagesEnabled: Boolean
        get() = getBooleanValue(MOBILE_SWIPE_FILES_FROM_MESSAGES)

    open val isBroadworksAssociatedCallTypeSelectabaleMobile: Boolean
        get() = scfSettingsViewModel.isBroadworksAssociatedCallTypeSelectabaleMobile

    open val isMobileSixButtonsLayoutInCallScreenEnabled: Boolean
        get() = scfSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled

    open val isBroadWorksMnoInviteAndMeetEnabled: Boolean
        get() = scfSettingsViewModel.isBroadWorksMnoInviteAndMeetEnabled

    open val isMeetingStepAwayEnabled: Boolean
        get() = scfSettingsViewModel.isMeetingStepAwayEnabled

    open val isLobbyStepAwayEnabled: Boolean
        get() = scfSettingsViewModel.isLobbyStepAwayEnabled

    open fun getShouldTurnOnUltrasound(): Boolean {
        return scfMobileSettingsVM.shouldTurnOnUltrasound()
    }

    open val isNFCSettingEnabled: Boolean
        get() = settings.isNFCEnabled

    open fun setNFCSettingEnabled(enable: Boolean) {
        settings.isNFCEnabled = enable
    }

    /**
     * Needs both the HLS key and the transcode-media key. If either is missing, it is false.
     */
    open val isHlsEnabled: Boolean
        get() = getBooleanValue(ANDROID_HLS_ENABLED) &&
            getBooleanValue(TRANSCODE_MEDIA)

    // ---------------------------------------------------------------------------------------------
    // Settings Extensions
    // ---------------------------------------------------------------------------------------------
    operator fun JSONArray.iterator(): Iterator<JSONObject> = (0 until length()).asSequence().map { get(it) as JSONObject }.iterator()

    /**
     * Each read initializes the core again with a freshly built config, so the list reflects the
     * current biometric support, telephony feature and embedded-apps shortcut flag before it is
     * returned.
     */
    open val mainSettingItems: List<SettingItem>
        get() {
            scfMobileSettingsVM.initialize(mobileSettingsConfig)
            return scfMobileSettingsVM.mainSettingItems
        }

    /**
     * Assigns the value directly, so it must be called on the main thread.
     */
    fun refreshSettingsList() {
        settingsListData.value = mainSettingItems
    }

    /**
     * Reads the org setting stored under "org-identifier".
     */
    open fun getOrgIdentifier(): String {
        return scfSettingsViewModel.getOrgSetting(PREFERENCE_SETTINGS_ORG_ID)
    }

    open val settingItems: List<SettingItem>
        get() = scfMobileSettingsVM.settingItems

    open fun getMeetingPreferenceTabs(): List<MeetingPreferenceTab> {
        return scfMobileSettingsVM.meetingPreferenceTabs
    }

    open fun getDevicePreferenceInfo(): DevicePreferenceInfo {
        return scfMobileSettingsVM.devicePreferenceInfo
    }

    open fun getUltraSoundPairingOptions(): List<UltrasoundPairingOption> {
        return scfMobileSettingsVM.ultrasoundPairingOptions
    }

    open fun shouldShowSimulateDeviceJoinTimeoutOption(): Boolean {
        return scfMobileSettingsVM.shouldShowSimulateDeviceJoinTimeoutOption()
    }

    open fun isSimulatingDeviceJoinTimeout(): Boolean {
        return scfMobileSettingsVM.isSimulatingDeviceJoinTimeout()
    }

    open fun setSimulateDeviceJoinTimeout(enable: Boolean) {
        scfMobileSettingsVM.setSimulateDeviceJoinTimeout(enable)
    }

    open fun setUltraSoundOption(option: UltrasoundPairingOptionType) {
        scfMobileSettingsVM.setUltrasoundPairingOption(option)
    }

    open fun setRecordingState(state: Boolean) {
        scfMobileSettingsVM.setRecordingState(state)
    }

    open fun setAutoConnectDevice(enable: Boolean) {
        scfMobileSettingsVM.setAutoConnectDevice(enable)
    }

    open fun shouldShowMobileDataSection(enable: Boolean) {
        scfMobileSettingsVM.shouldShowMobileDataSection(enable)
    }

    open fun getCrossLaunchOptions(): List<CrossLaunchOption> {
        return scfMobileSettingsVM.crossLaunchOptions
    }

    open fun getMoveMeetingOptions(): List<MoveMeetingOption> {
        return scfMobileSettingsVM.moveMeetingOptions
    }

    open fun getLeaveMeetingOptions(): List<LeaveMeetingOption> {
        return scfMobileSettingsVM.leaveMeetingOptions
    }

    open fun setMoveMeetingOption(option: MoveMeetingOptionType) {
        scfMobileSettingsVM.setMoveMeetingOption(option)
    }

    open fun getAudioVideoJoinOptions(): List<AudioVideoJoinOption> {
        return scfMobileSettingsVM.audioVideoJoinOptions
    }

    /**
     * Returns the core call's Unit result. There is no status value.
     */
    open fun setUseLastAudioVideoOption(enable: Boolean) {
        return scfMobileSettingsVM.setUseLastAudioVideoOption(enable)
    }

    open fun getAudioConnectionOptions(): AudioConnections {
        return scfMobileSettingsVM.audioConnectionOptions
    }

    open fun setAudioConnectionOptions(selectedOption: AudioConnectionType) {
        scfMobileSettingsVM.setAudioConnectionOptions(selectedOption)
    }

    open fun getDefaultCallMePhoneNumber(): CallMePhoneNumber {
        return scfMobileSettingsVM.defaultCallMePhoneNumber
    }

    open fun setDefaultCallMePhoneNumber(value: CallMePhoneNumber) {
        scfMobileSettingsVM.setDefaultCallMePhoneNumber(value)
    }

    open fun getMeetingSettingsCallMeSections(callId: String): List<MeetingSettingsCallMeSection> {
        return scfMobileSettingsVM.getMeetingSettingsCallMeSections(callId)
    }

    open fun setUseInternalPhoneNumber(isUseInternal: Boolean) {
        scfMobileSettingsVM.setUseInternalPhoneNumber(isUseInternal)
    }

    open fun getCurrentCallMePhoneNumber(callId: String): CallMePhoneNumber {
        return scfMobileSettingsVM.getCurrentCallMePhoneNumber(callId)
    }

    open fun getRecentPhoneNumbers(callId: String): List<MeetingPhoneNumber> {
        return scfMobileSettingsVM.getRecentPhoneNumbers(callId)
    }

    /**
     * isInternalExtension defaults to false. It is passed through unchanged to the core's
     * validation.
     */
    fun isValidFullPhoneNumber(countryCodeIdentifier: String, number: String, isInternalExtension: Boolean = false): Boolean {
        return scfMobileSettingsVM.isValidFullPhoneNumber(countryCodeIdentifier, number, isInternalExtension)
    }

    open fun formatCallMePhoneNumber(countryCode: String, countryIdentifier: String, phoneNumber: String, isInternalExtension: Boolean = false): CallMePhoneNumber {
        return scfMobileSettingsVM.formatCallMePhoneNumber(countryCode, countryIdentifier, phoneNumber, isInternalExtension)
    }

    open fun getSupportCallMeCountries(): List<PSTNCountryInfo> {
        return scfMobileSettingsVM.supportCallMeCountries
    }

    open fun getSupportCallMeCountriesForCall(callId: String): List<PSTNCountryInfo> {
        return scfMobileSettingsVM.getSupportCallMeCountriesForCall(callId)
    }

    open fun clearRecentPhoneNumbers() {
        scfMobileSettingsVM.clearRecentPhoneNumbers()
    }

    open fun enableLowBatteryMode(enable: Boolean) {
        scfMobileSettingsVM.enableLowBatteryMode(enable)
    }

    open fun enableShowSelfViewOnlyWhenVideoOn(enable: Boolean) {
        scfMobileSettingsVM.enableShowSelfViewOnlyWhenVideoOn(enable)
    }

    open fun enableMobileDriveModeByUser(enable: Boolean) {
        scfMobileSettingsVM.enableMobileDriveModeByUser(enable)
    }

    open fun enableMeetingSettingWithType(type: BooleanSaveType, enable: Boolean) {
        scfMobileSettingsVM.enableMeetingSettingWithType(type, enable)
    }

    open fun isMobileDriveModeEnable(): Boolean {
        return scfMobileSettingsVM.isAutoSwitchAudioInMobileDriveModeEnable
    }

    open fun enableMobileDataMode(enable: Boolean) {
        scfMobileSettingsVM.enableMobileDataMode(enable)
    }

    open fun enableAutoHideCallControl(enable: Boolean) {
        scfMobileSettingsVM.enableAutoHideCallControl(enable)
    }

    /**
     * Writes the local store and the core together. The per-line variant below writes only the
     * local store.
     */
    open fun enableAutoAnswer(enable: Boolean) {
        settings.autoAnswerCall = enable
        scfMobileSettingsVM.enableAutoAnswer(enable)
    }

    open fun enableAutoAnswerForLine(lineId: Int, enable: Boolean) {
        settings.setAutoAnswerForLine(lineId, enable)
    }

    open fun shouldUseMobileData(): Boolean {
        return scfMobileSettingsVM.shouldUseMobileData()
    }

    open fun getGeneralPreferences(): List<GeneralPreferenceSection> {
        return scfMobileSettingsVM.generalPreferences
    }

    open fun getThemeOptions(): List<ThemeOption> {
        return scfMobileSettingsVM.themeOptions
    }

    open fun setActiveMobileTheme(activeTheme: MobileThemeTypes) {
        scfMobileSettingsVM.setActiveMobileTheme(activeTheme)
    }

    open val notificationSettings: List<NotificationSettingItem>
        get() = scfMobileSettingsVM.getNotificationSettingItems()

    open fun getGranularNotificationPreferences() {
        scfMobileSettingsVM.getGranularNotificationPreferences()
    }

    open val isSilenceCallNotificationEnabled: Boolean
        get() = scfMobileSettingsVM.isSilenceCallNotificationEnabled()

    open val isIncomingPNControlEnabled: Boolean
        get() = scfMobileSettingsVM.isIncomingPNControlEnabled()

    /**
     * Works on the list the core returns. On the flagged auto platform it removes the DeviceAlt
     * row in place, so the core's returned list must be mutable.
     */
    open fun getNotificationCallingSettings(): List<CallingNotificationPreferenceSection> {
        val preferences = scfMobileSettingsVM.getCallingNotificationPreferences()
        if (MercedesAutoUtils.isMercedesAuto) preferences.removeIf { it.itemType == CallingNotificationPreferenceItemType.DeviceAlt }
        // Prefers the pending value because, during onWebexGoAlwaysAlertSettingChanged, the
        // LiveData value is still the old one until the post is delivered. If neither value is
        // set, it uses Hidden.
        when (pendingWebexGoAlwaysAlertSetting ?: webexGoAlwaysAlertSetting.value ?: WebexGoAlwaysAlertSettingValue.Hidden) {
            WebexGoAlwaysAlertSettingValue.Hidden -> {
                // Hidden turns off both always-alert rows. Enabled and Disabled show both rows and
                // set the toggle row's selected state to true or false.
                preferences.firstOrNull { it.itemType == CallingNotificationPreferenceItemType.WebexGoAlertNotificationHeader }?.isVisible = false
                preferences.firstOrNull { it.itemType == CallingNotificationPreferenceItemType.WebexGoAlertNotification }?.isVisible = false
            }
            WebexGoAlwaysAlertSettingValue.Enabled -> {
                preferences.firstOrNull { it.itemType == CallingNotificationPreferenceItemType.WebexGoAlertNotificationHeader }?.isVisible = true
                preferences.firstOrNull { it.itemType == CallingNotificationPreferenceItemType.WebexGoAlertNotification }?.isVisible = true
                preferences.firstOrNull { it.itemType == CallingNotificationPreferenceItemType.WebexGoAlertNotification }?.selected = true
            }
            WebexGoAlwaysAlertSettingValue.Disabled -> {
                preferences.firstOrNull { it.itemType == CallingNotificationPreferenceItemType.WebexGoAlertNotificationHeader }?.isVisible = true
                preferences.firstOrNull { it.itemType == CallingNotificationPreferenceItemType.WebexGoAlertNotification }?.isVisible = true
                preferences.firstOrNull { it.itemType == CallingNotificationPreferenceItemType.WebexGoAlertNotification }?.selected = false
            }
        }
        // Only visible rows are returned. A Hidden state therefore drops both always-alert rows.
        return preferences.filter { it.isVisible }
    }

    /**
     * Filters to visible sections only.
     */
    open fun getNotificationMessagingSettings(): List<MessageNotificationPreferenceSection> {
        return scfMobileSettingsVM.messageNotificationPreferences.filter { it.isVisible }
    }

    fun saveMessageNotificationPreference(value: SpaceNotificationType) {
        scfMobileSettingsVM.saveMessageNotificationPreferences(value)
    }

    /**
     * Same pattern as the calling list: the DeviceAlt row is removed in place on the flagged
     * platform, and then only visible sections are kept.
     */
    open fun getNotificationMeetingSettings(): List<MeetingNotificationPreferenceSection> {
        val preferences = scfMobileSettingsVM.meetingNotificationPreferences
        if (MercedesAutoUtils.isMercedesAuto) preferences.removeIf { it.itemType == MeetingNotificationItemType.DeviceAlt }
        return preferences.filter { it.isVisible }
    }

    open fun getPresencePrivacySettings(): List<PresencePrivacySection> {
        return scfMobileSettingsVM.presencePrivacyPreferences.filter { it.isVisible }
    }

    open fun getBiometricAuthenticationLockScreenSettings(): List<BiometricAuthenticationLockScreenPreferenceSection> {
        return scfMobileSettingsVM.biometricAuthenticationLockScreenPreferences
    }

    open fun getCallingPreferences(): List<CallingPreferenceSection> {
        return scfMobileSettingsVM.callingPreferences
    }

    fun getSpeechEnhancementOptions(): List<SpeechEnhancementOption> {
        return scfMobileSettingsVM.speechEnhancementOptions
    }

    fun getReceivingNoiseRemovalOptions(): List<ReceivingNoiseRemovalOption> {
        return scfMobileSettingsVM.receivingNoiseRemovalOptions
    }

    fun setDontShowSpeechEnhancementsFeedbackDialog() {
        return scfMobileSettingsVM.setDontShowSpeechEnhancementsFeedbackDialog()
    }

    fun setSpeechEnhancementsFeedbackDialogShown() {
        return scfMobileSettingsVM.setSpeechEnhancementsFeedbackDialogShown()
    }

    fun getAudioFeedbackStrings(): MobileFeedbackStrings {
        return scfMobileSettingsVM.getMobileFeedbackStrings()
    }

    /**
     * Posts true every time the core asks. An observer sees true again for each request, unless
     * several posts arrive before the main thread runs.
     */
    override fun onShowSpeechEnhancementsFeedbackDialog() {
        showAudioFeedbackDialog.postValue(true)
    }

    /**
     * Line ids at or below 1 use the single global setting, and higher ids use the per-line call.
     * Example: lineId 0 or 1 goes to setCallNotificationSilenced, and lineId 2 goes to
     * setCallLineNotificationSilenced(2, value).
     */
    open fun setCallNotificationSilenced(lineId: Int, value: Boolean) {
        TeamsLogger.debug("Settings", "Setting call notification silence for lineId $lineId value $value")
        if (lineId <= 1) {
            scfMobileSettingsVM.setCallNotificationSilenced(value)
        } else {
            scfMobileSettingsVM.setCallLineNotificationSilenced(lineId, value)
        }
    }

    open fun getCallNotificationSilenced(lineId: Int): Boolean {
        TeamsLogger.debug("Settings", "get call notification silence for lineId $lineId")
        return if (lineId <= 1) {
            scfMobileSettingsVM.getCallNotificationSilenced()
        } else {
            scfMobileSettingsVM.isCallLineNotificationSilenced(lineId)
        }
    }

    /**
     * Stores the value in the core first, then posts the same boolean so calling-notification
     * observers update.
     */
    open fun setIncomingCallNotificationDisabled(value: Boolean) {
        scfMobileSettingsVM.setIncomingCallNotificationDisabled(value)
        callingNotificationSettingsData.postValue(value)
    }

    open fun getIncomingCallNotificationDisabled(): Boolean {
        return scfMobileSettingsVM.getIncomingCallNotificationDisabled()
    }

    /**
     * Follows the same line-id split as the silence methods: 1 or below reads the global type, and
     * higher ids read per line.
     */
    open fun getCallingPushNotificationType(lineId: Int): CallingPushNotificationType {
        return when {
            lineId <= 1 -> scfMobileSettingsVM.getCallingPushNotificationType()
            else -> scfMobileSettingsVM.getCallingPushNotificationType(lineId)
        }
    }

    open fun setMobileCallNotificationSilenced(value: Boolean) {
        scfMobileSettingsVM.setMobileCallInfoNotificationSilenced(value)
    }

    open fun setWebexGoAlwaysAlert(value: Boolean) {
        scfMobileSettingsVM.setWebexGoAlwaysAlert(value)
    }

    /**
     * Returns nothing. This class receives always-alert values only through
     * onWebexGoAlwaysAlertSettingChanged.
     */
    open fun getWebexGoAlwaysAlert() {
        scfMobileSettingsVM.getWebexGoAlwaysAlert()
    }

    open val isMicrosoftV8FilePickerEnabled: Boolean
        get() = getBooleanValue(MOBILE_MICROSOFT_FILE_PICKER_V8, false)

    open fun saveCollapsedThreadsDefaultOption(isCollapsedThreadsEnabled: Boolean) {
        scfMobileSettingsVM.saveCollapsedThreadsDefaultOption(isCollapsedThreadsEnabled)
    }

    open fun threadIsCollapsedDefault(): Boolean {
        return scfMobileSettingsVM.getThreadIsCollapsedDefault()
    }

    open val isCollapsedThreadAllowed: Boolean
        get() = getBooleanValue(ANDROID_COLLAPSE_THREADS_ENABLED, false)

    open val isNewComposeUiEnabled: Boolean
        get() = getBooleanValue(ANDROID_NEW_COMPOSE_UI, false)

    open val isNewComposeUiPopUpModeEnabled: Boolean
        get() = getBooleanValue(ANDROID_NEW_COMPOSE_POP_UP_MODE, true)

    open val isExpandMessageThreadsInline: Boolean
        get() = getBooleanValue(ANDROID_EXPAND_THREADS_INLINE_ENABLED, false)

    /**
     * A null or blank value from the core becomes the caller's default. Example: the core returns
     * "" for ANDROID_APP_RATING_INTERVAL, so the caller gets "60".
     */
    open fun getValue(feature: String, defaultValue: String): String {
        val serverValue = scfSettingsViewModel.getValue(feature, defaultValue)
        return if (serverValue.isNullOrBlank()) defaultValue else serverValue
    }

    open fun getBooleanValue(feature: String): Boolean {
        return getBooleanValue(feature, false)
    }

    /**
     * Both overloads are open and most toggle getters go through them. An override here changes
     * every such getter, but it does not change direct core calls like
     * getHasAggressiveHintEnabled.
     */
    open fun getBooleanValue(feature: String, defValue: Boolean): Boolean {
        return scfSettingsViewModel.getBoolValue(feature, defValue)
    }

    /**
     * Inside a work profile, takeUnless gives null and the result is false without reading the
     * toggle. Outside one, the toggle is read with a default of false.
     */
    private fun getHealthCareValue(feature: String): Boolean {
        return getAppInWorkProfile(applicationContext).takeUnless { it }?.let { getBooleanValue(feature, false) } ?: false
    }

    /**
     * The fallback is computed on every read. With the default interval "60", it is the current
     * time minus 50 days, in milliseconds. An interval below 10 makes the subtracted day count
     * negative, so the fallback lies in the future.
     */
    open val defaultTimeStamp: String
        get() = getValue(ANDROID_APP_RATING_TIME_STAMP, (System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(getAndroidAppRatingPromptInterval().toLong() - 10)).toString())

    // ----------------------------------------------------------------------------------------------
    // Mobile Settings Wrappers
    // ----------------------------------------------------------------------------------------------

    fun getHelpSettingsPreferences(): List<HelpPreferenceSection> {
        // Keeps only visible help sections, in the core's order.
        return scfMobileSettingsVM.helpPreferences
            .asSequence()
            .filter { it.isVisible }
            .toList()
    }

    open fun setUseReturnAsSendKey(value: Boolean) {
        settings.useReturnKeyAsEnter = value
    }

    fun getUseReturnAsSendKey(): Boolean {
        return settings.useReturnKeyAsEnter
    }

    open fun removeBackgroundNoise(option: Boolean) {
        scfMobileSettingsVM.removeBackgroundNoise(option)
    }

    open fun enableDebugOptions(option: Boolean) {
        scfMobileSettingsVM.enableDebugOptions(option)
    }

    /**
     * Sends the choice to the core first, then posts the same type so observers can update without
     * reading it back.
     */
    open fun selectSpeechEnhancementMode(type: SpeechEnhancementType, origin: AudioVideoSettingOrigin) {
        scfMobileSettingsVM.selectSpeechEnhancementMode(type, origin)
        selectedSpeechMode.postValue(type)
    }

    /**
     * Same pattern as speech mode: the core call comes first, then the selected option is posted.
     */
    open fun selectReceivingNoiseRemovaOption(option: ReceivingNoiseRemovalType) {
        scfMobileSettingsVM.selectReceivingNoiseRemovalOption(option)
        selectedReceivingNoiseRemovalMode.postValue(option)
    }

    open fun isReceivingNoiseRemovalCapabilitiesBNR(): Boolean {
        return scfMobileSettingsVM.isReceivingNoiseRemovalCapabilitiesBNR
    }

    /**
     * Whether Call Me switches the call's audio in place. Neither core settings bridge holds such
     * a setting; the meeting interstitial always does, so this answers true.
     */
    open fun isSwitchAudioEnabled(): Boolean = true

    open fun isMeetingInviteFlowEnhancementEnabled(): Boolean {
        return scfSettingsViewModel.isMeetingInviteFlowEnhancementEnabled
    }

    open fun isPhoneServiceConnectionStatusEnhancementEnabled(): Boolean {
        return scfSettingsViewModel.isPhoneServiceConnectionStatusEnhancementEnabled
    }

    open fun isPhoneServicesPreferenceEnhancementEnabled(): Boolean {
        return scfSettingsViewModel.isPhoneServicesPreferenceEnhancementEnabled
    }

    /**
     * Posts the core's current list. updateSelectedProductMode depends on this post having been
     * delivered.
     */
    fun getProductModePreferences() {
        productModePreferences.postValue(scfMobileSettingsVM.productModePreferences)
    }

    /**
     * Marks the chosen type selected in place and posts the same list again. Does nothing before
     * the first post of getProductModePreferences has been delivered.
     */
    fun updateSelectedProductMode(selectedType: ProductModeItemType) {
        // Every other item has selected set to false, so after this call exactly the items equal
        // to selectedType are selected.
        val value = productModePreferences.value
        if (value != null) {
            value.forEach { it.selected = it.itemType == selectedType }
            productModePreferences.postValue(value)
        }
    }

    fun saveProductMode(value: SettingsCapabilities) {
        scfMobileSettingsVM.saveProductModePreferences(value)
    }

    /**
     * Posts the core's current advanced preferences. saveAdvancedSettings writes them back
     * separately.
     */
    fun getAdvancedSettingsPreferences() {
        advancedSettingsPreferences.postValue(scfMobileSettingsVM.advancedPreferences)
    }

    fun saveAdvancedSettings(saveState: AdvancedSettingsSavedState) {
        scfMobileSettingsVM.saveAdvancedPreferences(saveState)
    }

    /**
     * Keeps only visible voice-clip sections.
     */
    fun getVoiceClipSettingsPreferences(): List<VoiceClipPreferenceSection> {
        return scfMobileSettingsVM.voiceClipPreferences
            .filter { it.isVisible }
    }

    /**
     * The core list goes through filterMessageSettingsPreferences. The translation row is always
     * dropped, because translation is exposed separately through the translation settings.
     */
    fun getMessageSettingsPreferences(): List<MessagingPreferenceSection> {
        val messagingPreferences = scfMobileSettingsVM.getMessagingPreferences()
        val filteredList = this.filterMessageSettingsPreferences(messagingPreferences)

        return filteredList
    }

    /**
     * Returns the translation section's setting, or a default TranslationSetting when the
     * messaging list has no such section.
     */
    fun getTranslationSettingPreferences(): TranslationSetting {
        val messagingPreferences = scfMobileSettingsVM.getMessagingPreferences()
        val filteredSettings = this.filterMessageSettingsForTranslationSettings(messagingPreferences)

        return filteredSettings ?: TranslationSetting()
    }

    // Returns the initials and background color used for the avatars
    open fun getAvatarWithDisplayName(displayName: String, size: ImageSize): LiveData<Avatar> {
        // Builds a new Avatar from the core's result. Only the fields below are copied, and size
        // is not passed to the core.
        val avatarRet = Avatar()
        val avatar = scfMobileSettingsVM.getAvatarWithDisplayName(displayName)
        avatarRet.displayName = avatar.displayName

        // Only these two display types are mapped. Any other core type leaves Avatar()'s default
        // displayType.
        if (avatar.displayType == MinAvatarDisplayType.DefaultAvatar) {
            avatarRet.displayType = DisplayType.DefaultAvatar
        } else if (avatar.displayType == MinAvatarDisplayType.InitialsWithBackground) {
            avatarRet.displayType = DisplayType.InitialsWithBackground
        }
        avatarRet.backgroundColor = avatar.backgroundColor
        avatarRet.initials = avatar.initials
        avatarRet.isRound = avatar.isRound
        avatarRet.invertedBackgroundColor = avatar.invertedBackgroundColor
        // Each call returns a new LiveData that already holds the avatar. It is not updated
        // afterwards.
        return MutableLiveData(avatarRet)
    }

    fun saveBiometricAuthenticationLockScreenPreferences(value: BiometricAuthenticationLockScreenItemType) {
        scfMobileSettingsVM.saveBiometricAuthenticationLockScreenPreferences(value)
    }

    fun saveSpaceNotificationPreferences(savedSpaceNotification: SavedSpaceNotification) {
        scfMobileSettingsVM.saveSpaceNotificationPreferences(savedSpaceNotification)
    }

    fun saveBoolean(saveValue: BooleanSaveValue) {
        scfMobileSettingsVM.saveBoolean(saveValue)
    }

    fun setMutePickupNotificationState(state: Boolean) {
        scfMobileSettingsVM.setMuteCallPickupState(state)
    }

    fun saveMeetingRecordingNotificationsState(state: Boolean) {
        scfMobileSettingsVM.saveMeetingRecordingNotificationsToggleState(state)
    }

    fun getMeetingRecordingNotificationsState(): Boolean {
        return scfMobileSettingsVM.meetingRecordingNotificationsToggleState
    }

    fun getWmeVersion(): String {
        return scfMobileSettingsVM.wmeVersion
    }

    fun getStaticPerfLevel(): String {
        return scfMobileSettingsVM.staticPerfLevel
    }

    /**
     * Converts the core's integer level to a string. overrideStaticPerfLevel writes that level as
     * an Int.
     */
    fun getOverrideStaticPerfLevel(): String {
        return scfSettingsViewModel.videoPerformanceLevelDev().toString()
    }

    fun overrideStaticPerfLevel(level: Int) {
        scfSettingsViewModel.setVideoPerformanceLevelDev(level)
    }

    open val is720PVideoSupported: Boolean
        get() = scfMobileSettingsVM.is720PVideoSupported()

    open val userSettingResolutionExperienceSection: UserSettingsResolutionExperienceSection
        get() = scfMobileSettingsVM.getUserSettingResolutionExperienceSection()

    open fun saveUserSettingResolutionExperience(videoResolutionTag: VideoResolutionTag) {
        scfMobileSettingsVM.saveUserSettingResolutionExperience(videoResolutionTag)
    }

    open fun setMobileResolutionImproveOnCellularKey(autoStartVideoMeetingEnabled: Boolean) {
        scfMobileSettingsVM.setMobileResolutionImproveOnCellularKey(autoStartVideoMeetingEnabled)
    }

    /**
     * Reads the core directly with an empty default. The setter below stores the value with the
     * Local setting type.
     */
    val usersChannel: String
        get() = scfSettingsViewModel.getValue(USERS_CHANNEL, "")

    fun setUsersChannel(value: String) {
        scfSettingsViewModel.setFeatureToggle(USERS_CHANNEL, value, ApplicationSettingType.Local)
        TeamsLogger.debug("Settings", "Setting UsersChannel to $value ")
    }

    // Retrieve all feature settings, filtered and sorted by name.
    suspend fun getAllFeatureSettings() = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher. It drops MemoryOnly settings, values containing '{', and
        // entries named "-", then sorts the rest by name.
        val settings = scfSettingsViewModel.getAllFeatureSettings()
        val filteredSettings = settings.asSequence()
            .filter { it.mSettingType.name != "MemoryOnly" &&
                !it.mValue.contains('{') &&
                it.mName != "-" }
            .sortedBy { it.mName }
            .toList()
        // Uses postValue because this line runs on an IO thread.
        featureToggleValues.postValue(filteredSettings)
    }

    /**
     * NA works as a sentinel. If no string is given, the boolean is sent as "true" or "false".
     * Example: (key, true) sends "true", and (key, stringValue = "x") sends "x". Passing the
     * literal "NA" falls back to the boolean.
     */
    open fun setDeveloperFeatureToggle(feature: String, value: Boolean = false, stringValue: String = NA) {
        val toggleValue = if (stringValue == NA) {
            value.toString()
        } else {
            stringValue
        }
        scfSettingsViewModel.setDeveloperFeatureToggle(feature, toggleValue)
    }

    fun setFeatureToggle(feature: String, value: Boolean) {
        setFeatureToggle(feature, value.toString())
    }

    /**
     * Every toggle write in this class ends up here. It stores through the core and logs the key
     * and value.
     */
    fun setFeatureToggle(feature: String, value: String) {
        scfSettingsViewModel.setFeatureToggle(feature, value)
        TeamsLogger.debug("Settings", "feature toggle:$feature value:$value ")
    }

    /**
     * Records the origin before asking the core. The URL arrives later in onUrlRequestedSuccess or
     * onUrlRequestedFailed, and observers can read requestUrlOrigin then.
     */
    open fun requestDeskSupportUrl(origin: RequestUrlOrigin = RequestUrlOrigin.SETTING) {
        requestUrlOrigin = origin
        scfSettingsViewModel.getDeskSupportUrl()
    }

    open fun requestJoinWebexCommunityUrl() {
        TeamsLogger.debug("Settings", "requestJoinWebexCommunityUrl() called")
        scfSettingsViewModel.getWebexCommunityUrl()
    }

    /**
     * Group messages take precedence over mentions. Example: both toggles true gives ALL_MESSAGES,
     * mentions alone gives MENTIONS_ONLY, and neither gives NOTIFICATIONS_OFF.
     */
    open fun getCustomNotificationSettings(): SpaceNotificationSetting {
        val notificationToggles = spaceNotificationToggles;

        return when {
            notificationToggles[USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS] == true -> SpaceNotificationSetting.ALL_MESSAGES
            notificationToggles[USER_TOGGLE_MENTION_NOTIFICATIONS] == true -> SpaceNotificationSetting.MENTIONS_ONLY
            else -> SpaceNotificationSetting.NOTIFICATIONS_OFF
        }
    }

    /**
     * Builds a new map on every read. Changing the returned map does not store anything.
     */
    open val spaceNotificationToggles: MutableMap<String, Boolean>
        get() = mutableMapOf(
            USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS to getBooleanValue(USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS),
            USER_TOGGLE_MENTION_NOTIFICATIONS to getBooleanValue(USER_TOGGLE_MENTION_NOTIFICATIONS)
        )

    /**
     * Always returns Yellow. No setting is consulted.
     */
    fun getReactionActiveSkinTone(): MessageReactionModifierType {
        return MessageReactionModifierType.Yellow
    }

    open fun isEcmChFileSharingOptionEnabled(): Boolean {
        return getBooleanValue("mobile-ecm-ch-file-sharing-options-enabled-ga")
    }

    open fun isEmbeddedAppsFileSharingPhase1Enabled(): Boolean {
        return getBooleanValue("mobile-embedded-app-file-sharing-phase-1-dev")
    }

    /** The developer option's switch for the media container refactor, a feature toggle of the core's. */
    open fun isMediaContainerRefactorEnabled(): Boolean = getBooleanValue(MEDIA_CONTAINER_REFACTOR_TOGGLE)

    fun setMediaContainerRefactorEnabled(isEnabled: Boolean) = setFeatureToggle(MEDIA_CONTAINER_REFACTOR_TOGGLE, isEnabled)

    // ---------------------------------------------------------------------------------------------
    // MobileSettingsViewModelCallback Implementation
    // ---------------------------------------------------------------------------------------------

    override fun onUrlRequestedSuccess(type: UrlType, url: String) {
        TeamsLogger.debug("Settings", "onUrlRequestedSuccess() called with: type = $type, url = $url")

        // For DeskHelp and Community, the URL is posted before its success flag. An observer of
        // the flag that then reads the URL's value may still see the previous URL if the URL post
        // has not been delivered yet.
        when (type) {
            UrlType.DeskHelp -> {
                deskSupportUrl.postValue(url)
                isRequestDeskUrlSuccessful.postValue(true)
            }
            // DeskDotCom URLs are accepted but ignored on both success and failure.
            UrlType.DeskDotCom -> {}
            UrlType.Community -> {
                joinWebexCommunityUrl.postValue(url)
                isJoinWebexCommunityUrlSuccessful.postValue(true)
            }
        }
    }

    /**
     * On failure, only the success flag is posted as false. The URL LiveData keeps whatever it
     * last held.
     */
    override fun onUrlRequestedFailed(type: UrlType) {
        TeamsLogger.debug("Settings", "onUrlRequestedFailed() called with: type = $type")

        when (type) {
            UrlType.DeskHelp -> isRequestDeskUrlSuccessful.postValue(false)
            UrlType.DeskDotCom -> {}
            UrlType.Community -> isJoinWebexCommunityUrlSuccessful.postValue(false)
        }
    }

    open val deskSupportUrl = MutableLiveData<String>()
    open val isRequestDeskUrlSuccessful = MutableLiveData<Boolean>()

    /**
     * Created on first access, whether by an observer or by the success or failure callback.
     */
    open val joinWebexCommunityUrl: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    open val isJoinWebexCommunityUrlSuccessful: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    // ---------------------------------------------------------------------------------------------
    // ISettingsViewModelCallback Implementation
    // ---------------------------------------------------------------------------------------------

    override fun onNotificationPreferencesChanged(settings: NotificationPreferences) {
        // These callbacks forward the core's payload with postValue. That works from any thread
        // and delivers on the main thread, but if several posts arrive before delivery, observers
        // see only the last one.
        notificationPreferences.postValue(settings)
    }

    override fun onSpaceNotificationPreferencesChanged(settings: SpaceNotifications) {
        defaultSpaceNotificationPreferences.postValue(settings)
    }

    override fun onCustomSpaceNotificationPreferencesChanged(settings: SpaceNotifications) {
        customSpaceNotificationPreferences.postValue(settings)
    }

    /**
     * Rebuilds the filtered calling list and the notification items, then posts true as a change
     * signal.
     */
    override fun onCallingNotificationPreferencesChanged() {
        notificationCallingSettingsList.postValue(getNotificationCallingSettings())
        notificationSettingsList.postValue(notificationSettings)
        callingNotificationPreferences.postValue(true)
    }

    /**
     * The list argument is ignored. Only a true change signal is posted.
     */
    override fun onSitePreferenceChanged(settings: List<SettingItem>) {
        sitePreferencesChangedData.postValue(true)
    }

    override fun onHuntGroupStateChanged(logState: String) {
        huntGroupStateData.postValue(logState)
    }

    /**
     * Clears the cached booleans before posting, so observers that re-read cached getters get
     * fresh values.
     */
    override fun onSettingsListUpdated(settings: List<SettingItem>) {
        invalidateSettingsCache()
        settingsListData.postValue(settings)
    }

    override fun onVoicePushCapabilityChanged() {
        voicePushCapabilityData.postValue(true)
    }

    /**
     * Applies the last biometric flag again first, because the privacy list it rebuilds comes
     * fresh from the core.
     */
    override fun onShareStatusPreferenceChanged() {
        updateBiometricStatus(isBiometricEnabled)
        shareStatusPreferenceChangedData.postValue(true)
    }

    override fun onJoinOptionSectionsUpdated(sections: List<MeetingPreferenceSection>) {
        meetingJoinOptionSections.postValue(sections)
    }

    /**
     * On failure nothing is posted, so observers keep the previous numbers and web link.
     */
    override fun onGetSavedPhoneNumbersResult(success: Boolean, meetingPhoneNumbers: List<MeetingPhoneNumber>, audioWebLink: String) {
        if (success) {
            TeamsLogger.debug("Settings", "Get saved phone number list, size = " + meetingPhoneNumbers.size)
            savedMeetingPhoneNumbers.postValue(meetingPhoneNumbers)
            savedMeetingPhoneNumbersWebLink.postValue(audioWebLink)
        }
    }

    override fun onDevicePreferenceInfoChanged(info: DevicePreferenceInfo) {
        devicePreferenceInfoData.postValue(info)
    }

    override fun onWebexGoAlwaysAlertSettingChanged(webexGoAlwaysAlertSettingValue: WebexGoAlwaysAlertSettingValue) {
        // Set before the list is rebuilt. The LiveData post on the next line does not change
        // .value yet, and getNotificationCallingSettings would otherwise read the old state.
        pendingWebexGoAlwaysAlertSetting = webexGoAlwaysAlertSettingValue
        webexGoAlwaysAlertSetting.postValue(webexGoAlwaysAlertSettingValue)
        notificationCallingSettingsList.postValue(getNotificationCallingSettings())
        // Cleared once the list has been built, so later rebuilds fall back to the delivered
        // LiveData value.
        pendingWebexGoAlwaysAlertSetting = null
    }

    override fun onUltrasoundStatusChanged(enable: Boolean) {
        ultrasoundStatusEvent.postValue(enable)
    }

    /**
     * Clears the caches, then replaces the translation state only when the list has a translation
     * section. Without one, the flow keeps its previous value.
     */
    override fun onMessagingSettingsChanged(messagingPreferences: List<MessagingPreferenceSection>) {
        invalidateSettingsCache()
        val translationSettings = filterMessageSettingsForTranslationSettings(messagingPreferences)
        translationSettings?.let {
            _translationSettings.value = it
        }
    }

    /**
     * Sets isEnabled on the biometric and lock-screen rows of the visible privacy list. Other rows
     * keep the core's values.
     */
    private fun updateBiometricStatus(isBiometricEnabled: Boolean) {
        val updated = getPresencePrivacySettings().onEach {
            if (it.itemType == PresencePrivacyItemType.BiometricAuthentication || it.itemType == PresencePrivacyItemType.BiometricAuthenticationLockScreen) {
                it.isEnabled = isBiometricEnabled
            }
        }
        // Assigns the value directly, so every caller, including onShareStatusPreferenceChanged,
        // must run on the main thread.
        _updatedPrivacySettings.value = updated
    }
    // ----------------------------------------------------------------------------------------------

    open val isCallScreenRedesignEnabled: Boolean
        get() = scfMobileSettingsVM.isCallScreenRedesignEnabled()

    open fun getSiteUrlOptionsVM(): MobileSiteUrlOptions {
        return scfMobileSettingsVM.getSiteUrlOptions()
    }

    /**
     * Loads the options from the core and clears loading. It does not contact the server.
     */
    fun initSiteUrlOptions() {
        _siteUrlOptions.value = getSiteUrlOptionsVM()
        _siteUrlOptionsLoading.value = false
    }

    /**
     * Sets loading to true before the save. Loading stays true through
     * onDefaultSiteUrlUpdateResult and ends only in onSyncSelfContactInfo.
     */
    open fun saveDefaultSiteUrl(oldSiteUrl: String, newSiteUrl: String) {
        _siteUrlOptionsLoading.value = true
        TeamsLogger.debug("Settings", "oldSiteUrl: $oldSiteUrl newSiteUrl: $newSiteUrl")
        scfMobileSettingsVM.saveDefaultSiteUrl(oldSiteUrl, newSiteUrl)
    }

    /**
     * Logs the outcome. On success or failure alike, it then schedules the self-contact sync.
     */
    override fun onDefaultSiteUrlUpdateResult(success: Boolean, errorMessage: String) {
        if (success) {
            TeamsLogger.debug("Settings", "Success")
        } else {
            TeamsLogger.error("Settings", null, "Default site url updated failure: $errorMessage")
        }
        TeamsLogger.warn("Settings", "Perform delayed syncSelfContactMeetingInfo")
        // Posts to the main looper with a 3000 ms delay, so the sync runs on the main thread
        // whichever thread delivered this callback.
        Handler(Looper.getMainLooper()).postDelayed({
            scfMobileSettingsVM.syncSelfContactMeetingInfo()
        }, 3000)
    }

    val isMNOCallWidgetEnabled: Boolean
        get() = scfMobileSettingsVM.isMNOCallWidgetEnabled()

    /**
     * Reloads the site options and clears loading whatever the sync result, so the UI leaves the
     * loading state even after a failure.
     */
    override fun onSyncSelfContactInfo(success: Boolean) {
        if (success) {
            TeamsLogger.debug("Settings", "Success")
        } else {
            TeamsLogger.error("Settings", null, "onSyncSelfContactInfo failure")
        }
        _siteUrlOptions.value = getSiteUrlOptionsVM()
        _siteUrlOptionsLoading.value = false
    }

    /**
     * Stored locally. The next build of mobileSettingsConfig, for example on the next
     * mainSettingItems read, passes it as supportsSidebarShortcuts.
     */
    override fun onEmbeddedAppsDidSync(support: Boolean) {
        settings.embeddedAppsShortcuts = support
    }

    /**
     * Built again on each read, so values that depend on the device or on local settings are
     * current whenever the core is initialized.
     */
    private val mobileSettingsConfig: MobileSettingsConfig
        get() {
            val config = MobileSettingsConfig()
            config.supportedThemes = mutableListOf(
                    MobileThemeTypes.Dark,
                    MobileThemeTypes.Light,
                    MobileThemeTypes.JadeDark,
                    MobileThemeTypes.LavenderDark,
                    MobileThemeTypes.BronzeDark,
                    MobileThemeTypes.JadeLight,
                    MobileThemeTypes.LavenderLight,
                    MobileThemeTypes.BronzeLight,
                    MobileThemeTypes.IndigoDark,
                    MobileThemeTypes.RoseDark,
                    MobileThemeTypes.IndigoLight,
                    MobileThemeTypes.RoseLight
            )
            // SystemDefault is inserted at index 0, so the list starts with it and has 13 entries.
            config.supportedThemes.add(0, MobileThemeTypes.SystemDefault)
            config.showLinkPreviewToggleName = ANDROID_IS_LINK_UNFURL_ENABLED
            config.cobrandingToggleName = ANDROID_COBRANDING_ENABLED
            config.showDeveloperOptionsToggleName = "android-developer-options-enabled"
            config.showHeathCheckerToggleName = "android-health-checker-enabled"
            config.viewSelfProfileToggleName = ANDROID_VIEW_SELF_PROFILE_ENABLED
            config.silenceCallNotificationToggleName = "mobile-silence-call-notification-enabled"
            config.canToggleOpenWebLinks = true
            config.canShowMessagePreviews = false
            config.supportsDeveloperOptions = true
            config.usesGroupedUI = false
            config.canAnswerCallLockScreen = false
            config.supportsFullScreenCallAlerts = false
            config.supportsBackgroundImageDownloads = false
            config.supportsVoiceClipSettings = true
            config.supportsOpenNotificationAndroid = true
            config.supportsAudioDefault = true
            config.supportsBiometricAuthentication = supportsBiometricAuthentication(applicationContext)
            config.supportsMeetingNotifications = true
            config.supportsMusicModeOption = false
            config.supportsSidebarShortcuts = settings.embeddedAppsShortcuts
            config.showAccessibilityOptions = true
            // Uses the hasCallCapability() function (telephony system feature), not the
            // hasCallCapability property (core capability).
            config.supportCellularData = hasCallCapability()
            return config
        }

    /**
     * A null PackageManager gives false. Otherwise the result is whether the device reports the
     * telephony feature.
     */
    fun hasCallCapability(): Boolean {
        val packageManager: PackageManager? = applicationContext.packageManager
        return packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ?: false
    }

    open val isPaginationSelected: Boolean
        get() = scfMobileSettingsVM.shouldUseMultistreamPage()

    fun setMultistreamPageMode(isPagination: Boolean) {
        scfMobileSettingsVM.setMultistreamPageMode(isPagination)
    }

    fun setLocalTimeZone(localTimeZone: String) {
        scfMobileSettingsVM.setLocalTimeZone(localTimeZone)
    }

    open val isAutoUpdateTimezoneEnabled: Boolean
        get() = scfMobileSettingsVM.isAutoUpdateTimezoneEnabled

    /**
     * Cached after the first read, like isGroupPreviews, and cleared by the same
     * invalidateSettingsCache calls.
     */
    open val isMessageTranslationEnabled: Boolean
        get() = cachedIsMessageTranslationEnabled
            ?: scfMobileSettingsVM.isMessageTranslationEnabled().also {
                cachedIsMessageTranslationEnabled = it
            }

    /**
     * Needs both the core setting and the on-device AI gate. The user's local switch is read
     * separately through getSmartReplySettingEnabled.
     */
    open val isSmartReplyEnabled: Boolean
        get() = scfMobileSettingsVM.isSmartReplyEnabled() && isOnDeviceAiEnabled

    open fun getSmartReplySettingEnabled(): Boolean {
        return settings.isSmartReplySettingEnabled
    }

    open fun setSmartReplySettingEnabled(value: Boolean) {
        settings.isSmartReplySettingEnabled = value
    }

    open val isDialpadDisabled: Boolean
        get() = scfMobileSettingsVM.isDialpadDisabled()

    /**
     * Always drops the translation row and any invisible section. On ChromeOS it also drops the
     * return-as-send row, so that option is never shown there.
     */
    private fun filterMessageSettingsPreferences(messagingPreferences: List<MessagingPreferenceSection>): List<MessagingPreferenceSection> {
        val filteredList = messagingPreferences.filter { section ->
            // Filter out AllowMessageTranslation item type
            val isNotTranslationItem = section.itemType != MessagingPreferenceItemType.AllowMessageTranslation

            // Filter out UseReturnAsSendKey only on ChromeOS
            val shouldIncludeForPlatform = if (OSUtils.isChromeOS) {
                section.itemType != MessagingPreferenceItemType.UseReturnAsSendKey && section.isVisible
            } else {
                section.isVisible
            }
            isNotTranslationItem && shouldIncludeForPlatform
        }

        return filteredList
    }

    /**
     * Returns the translation setting of the first AllowMessageTranslation section, or null when
     * there is none.
     */
    private fun filterMessageSettingsForTranslationSettings(messagingPreferences: List<MessagingPreferenceSection>): TranslationSetting? {
        val filteredList = messagingPreferences.find { section ->
            // Find the AllowMessageTranslation item type
            val isNotTranslationItem = section.itemType == MessagingPreferenceItemType.AllowMessageTranslation

            isNotTranslationItem
        }
        val translationSetting = filteredList?.translationSetting

        return translationSetting
    }

    /**
     * Uses the voicemail-aware mode. Only on-device-only mode reads the local on-device code, and
     * the other two modes read the server language from the flow.
     */
    open fun getTranslateLanguageCodeByMode(): String {
        return when (getVoicemailAwareTranslationMode()) {
            TranslationMode.ON_DEVICE_ONLY -> getOnDeviceTranslationLanguageCode()
            TranslationMode.BOTH_ENABLED,
            TranslationMode.SERVER_ONLY -> getCurrentTranslationLanguageCode()
        }
    }

    /**
     * Takes the code of the first language whose state is On. If none is On, or the list is empty,
     * the result is "".
     */
    open fun getCurrentTranslationLanguageCode(): String {
        return translationSettings.value.translationLanguages
            .firstOrNull { it.state == ButtonState.On }?.code ?: ""
    }

    /**
     * Saves to the core, then rebuilds the flow from the core's messaging list, so the flow shows
     * what the core stored.
     */
    fun updateTranslationLanguage(languageCode: String) {
        scfMobileSettingsVM.saveMessageTranslationLanguage(languageCode)
        _translationSettings.value = getTranslationSettingPreferences()
    }

    /**
     * Saving "" is how the server language is cleared. The flow is then rebuilt the same way as on
     * update.
     */
    fun clearTranslationLanguage() {
        scfMobileSettingsVM.saveMessageTranslationLanguage("")
        _translationSettings.value = getTranslationSettingPreferences()
    }

    /**
     * Overwrites any pending pair. clearPendingTranslationRequest sets it back to null once the
     * request is handled.
     */
    fun requestPendingTranslation(messageId: String, languageCode: String) {
        _pendingTranslationRequest.value = Pair(messageId, languageCode)
    }

    fun clearPendingTranslationRequest() {
        _pendingTranslationRequest.value = null
    }

    fun refreshTranslationSettings() {
        _translationSettings.value = getTranslationSettingPreferences()
    }

    enum class TranslationMode { ON_DEVICE_ONLY, BOTH_ENABLED, SERVER_ONLY }

    /**
     * Example: on-device true and server false gives ON_DEVICE_ONLY, and both true gives
     * BOTH_ENABLED. Any case with on-device off gives SERVER_ONLY, even when server translation is
     * also off.
     */
    fun getTranslationMode(): TranslationMode {
        val onDeviceEnabled = isMobileOnDeviceTranslationEnabled
        val serverEnabled = isMessageTranslationEnabled
        return when {
            onDeviceEnabled && !serverEnabled -> TranslationMode.ON_DEVICE_ONLY
            onDeviceEnabled && serverEnabled -> TranslationMode.BOTH_ENABLED
            else -> TranslationMode.SERVER_ONLY
        }
    }

    /**
     * Same table, but voicemail on-device translation also counts as on-device. Example: message
     * on-device off, voicemail on, server off gives ON_DEVICE_ONLY here but SERVER_ONLY in
     * getTranslationMode.
     */
    open fun getVoicemailAwareTranslationMode(): TranslationMode {
        val onDeviceEnabled = isMobileOnDeviceTranslationEnabled || isVoicemailOnDeviceTranslationEnabled
        val serverEnabled = isMessageTranslationEnabled
        return when {
            onDeviceEnabled && !serverEnabled -> TranslationMode.ON_DEVICE_ONLY
            onDeviceEnabled && serverEnabled -> TranslationMode.BOTH_ENABLED
            else -> TranslationMode.SERVER_ONLY
        }
    }

    /**
     * Leaves voicemail on-device translation out, so it can be false while
     * getVoicemailAwareTranslationMode reports ON_DEVICE_ONLY.
     */
    fun isAnyMessageTranslationEnabled(): Boolean {
        return isMessageTranslationEnabled || isMobileOnDeviceTranslationEnabled
    }

    open fun getOnDeviceTranslationLanguageCode(): String {
        return settings.onDeviceTranslationLanguage ?: ""
    }

    /**
     * Stores the code locally, then sends it to the core with its display name in the default
     * locale.
     */
    fun updateOnDeviceTranslationLanguage(mlKitCode: String) {
        settings.onDeviceTranslationLanguage = mlKitCode
        val languageName = java.util.Locale.forLanguageTag(mlKitCode).displayLanguage
        scfMobileSettingsVM.setOnDeviceTranslationLanguage(mlKitCode, languageName)
    }

    /**
     * Local only. The composer language is not sent to the core.
     */
    fun getComposerTranslationLanguageCode(): String {
        return settings.composerTranslationLanguage ?: ""
    }

    fun updateComposerTranslationLanguage(langCode: String) {
        settings.composerTranslationLanguage = langCode
    }

    /**
     * Routes by the voicemail-aware mode. In ON_DEVICE_ONLY the code is stored locally, even when
     * empty. In the other modes an empty code clears the server language and a non-empty one saves
     * it.
     */
    fun saveTranslationLanguageForCurrentMode(languageCode: String) {
        when (getVoicemailAwareTranslationMode()) {
            TranslationMode.ON_DEVICE_ONLY -> updateOnDeviceTranslationLanguage(languageCode)
            TranslationMode.BOTH_ENABLED, TranslationMode.SERVER_ONLY -> {
                if (languageCode.isEmpty()) clearTranslationLanguage()
                else updateTranslationLanguage(languageCode)
            }
        }
    }

    /**
     * Uses the non-voicemail mode. Example: message on-device off, voicemail on, server off routes
     * a save to on-device storage, but this method still returns the server code.
     */
    fun getEffectiveServerLanguageCode(): String {
        return when (getTranslationMode()) {
            TranslationMode.ON_DEVICE_ONLY -> ""
            TranslationMode.BOTH_ENABLED, TranslationMode.SERVER_ONLY -> getCurrentTranslationLanguageCode()
        }
    }

    /**
     * The caller's origin for a desk-support request, stored in requestUrlOrigin.
     */
    enum class RequestUrlOrigin {
        SETTING, CALLING
    }

    /**
     * Results of getCustomNotificationSettings, decided by the precedence of the two user toggles.
     */
    enum class SpaceNotificationSetting { ALL_MESSAGES, MENTIONS_ONLY, NOTIFICATIONS_OFF }

    /**
     * Keys passed to getBooleanValue, getValue and setFeatureToggle. Changing a string here
     * changes which stored toggle is read and written.
     */
    companion object {
        const val ANDROID_FORWARD_ROOM = "android-room-forward-enabled"
        const val MEDIA_CONTAINER_REFACTOR_TOGGLE = "mobile-media-container-refactor"
        const val ANDROID_COBRANDING_ENABLED = "android-cobranding-enabled-v2"
        const val ANDROID_COVERIMAGE_ENABLED = "android-cover-image-enabled-v2"
        const val ANDROID_CONTACT_PHONE_NUMBER_SYNC = "android-contact-phone-number-sync"

        // Turn off screen when proximity is detected
        const val MOBILE_CALL_TURN_OFF_SCREEN_WHEN_PROXIMITY_DETECTED_ENABLED = "mobile-calling-turn-off-screen-when-proximity-detected-enabled"

        // Mobile cross launch
        const val MOBILE_CROSS_LAUNCH_ENABLED = "dev-mode-mobile-webex-cross-launch"

        const val ANDROID_DISABLE_TELECOM = "android_disable_telecom"
        const val ANDROID_DISABLE_TELECOM_REJECT = "android-disable-telecom-reject"

        const val ANDROID_NEW_COMPOSE_UI = "android-new-compose-ui-ga"
        const val DISABLE_PIN_ENFORCEMENT = "android-disable-pin-enforcement"
        const val ANDROID_AI_MESSAGING_SUMMARY_ENABLED = "android-ai-messaging-summary-enabled-ga"
        const val ANDROID_AI_MESSAGING_SMART_WRITER_ENABLED = "android-ai-messaging-smart-writer-enabled"
        const val ANDROID_ON_DEVICE_AI_ENABLED = "android-on-device-ai-enabled"
        const val ANDROID_ON_DEVICE_AI_SUMMARIZE_THREAD_ENABLED = "android-on-device-ai-summarize-thread-enabled"

        const val MOBILE_WEBEX_CALENDAR_ENABLED = "mobile-webex-calendar-enabled"

        const val ANDROID_PLAY_STORE_RATING_ENABLED = "android-play-store-rating-enabled"
        const val ANDROID_PLAY_STORE_RATING_COMPLETED = "android-play-store-rating-completed"
        const val ANDROID_CALLING_INIT_SPEAKER_FOR_VIDEO_CALLS_ENABLED =
            "android-calling-init-speaker-for-video-calls-enabled"
        const val MOBILE_REACTION_IN_MEETING_CHAT_DISABLED = "SPARK-738942-mobile-reaction-in-meeting-chat-disabled"
        const val MOBILE_GIF_IN_MEETING_CHAT_DISABLED = "SPARK-738942-mobile-gif-in-meeting-chat-disabled"

        const val BIOMETRIC_LOCK_INTERVAL_IN_MILLISECONDS = "mobile-biometric-authentication-lock-screen-interval-in-milliseconds"
        const val ANDROID_APP_RATING_INTERVAL = "android-app-rating-interval"
        const val ANDROID_NPS_RATING = "android-nps-rating"
        const val ANDROID_IMMEDIATE_REVIEW_PROMPT_ENABLED = "android-immediate-review-prompt-enabled"
        const val ANDROID_APP_RATING_TIME_STAMP = "android-app-rating-time-stamp"

        const val ANDROID_POP_UP_MENU_ACTIONS_ENABLED = "android-pop-up-menu-actions-enabled"
        const val ANDROID_SPACE_AND_TEAM_CREATION_LOCK = "android-space-creation-lock"
        const val ANDROID_SCHEDULED_SEND_ENABLED = "android-scheduled-send-enabled"
        const val ANDROID_SCHEDULED_SEND_IN_SPACE_ENABLED = "android-scheduled-send-in-space-enabled"
        const val ANDROID_MATERIAL_THEME = "android-material-theme"
        const val ANDROID_SET_CUSTOM_DATE_TIME_DND_ENABLED = "android-set-custom-date-time-dnd-enabled"

        // Link Preview
        const val ANDROID_IS_LINK_UNFURL_ENABLED = "android-link-preview-with-policy"
        const val ANDROID_IS_GROUP_PREVIEWS = "android-group-previews"

        const val MOBILE_WEBINAR_WEBCAST_GROUP_CHAT_ENABLED = "SPARK-644601-mobile-webinar-webcast-group-chat-enabled-GA"
        const val MOBILE_REACTION_IN_WEBINAR_CHAT_DISABLED = "SPARK-738942-mobile-reaction-in-webinar-chat-disabled"
        const val MOBILE_GIF_IN_WEBINAR_CHAT_DISABLED = "SPARK-738942-mobile-gif-in-webinar-chat-disabled"

        const val MOBILE_SHOW_NATIVE_DIALPAD_FOR_TRANSFER_ENABLED = "mobile-uc-show-native-dialpad-for-call-transfer-enabled"
        const val MOBILE_SWIPE_FILES_FROM_MESSAGES = "mobile-swipe-files-from-messages"
        const val MOBILE_START_ONE_TIME_LINK_IN_MEETINGS_TAB = "mobile-start-onetime-link-meeting-in-meetings-tab-ga-v2"

        const val ANDROID_BWC_NOTIFICATION_FAST_LOAD_TO_IN_CALL_ENABLED = "SPARK-778968-android-bwc-notification-fast-load-to-in-call-enabled-dev"
        const val MOBILE_MEETING_ROOM_INFO_ENABLED = "android-meeting-room-info-enabled"
        const val CUSTOM_MULTILINE_RINGTONE_ENABLED = "SPARK-420988-custom-multiline-ringtone-enabled"
        const val RECENTS_TRANSFER_SEARCH_ENABLED = "SPARK-650992-mobile-uc-contacts-include-recents-in-transfer"
        const val CI_CONTACTS_EDIT_DISPLAY_NAME = "SPARK-555544-mobile-uc-contacts-edit-display-name-v2"
        const val MOBILE_MICROSOFT_FILE_PICKER_V8 = "mobile-microsoft-file-picker-v8-dev"
        const val MOBILE_HIDE_EXTRA_VIDEO_PORT_COMPONENTS_ENABLED = "mobile-hide-extra-video-port-components"

        const val MOBILE_MEETINGS_TAB_FTE_ENABLED = "android-meetings-tab-fte-enabled"

        const val ANDROID_MENTION_SPACES_ENABLED = "android-mention-spaces-enabled"
        const val ANDROID_COLLAPSE_THREADS_ENABLED = "android-collapse-threads-enabled-v2"
        const val ANDROID_NEW_COMPOSE_POP_UP_MODE = "android-new-compose-ui-pop-up-mode-ga"
        const val ANDROID_VIEW_SELF_PROFILE_ENABLED = "android-view-self-profile-enabled"
        const val ANDROID_EDIT_WEBEX_SITE_ENABLED = "android-edit-webex-site-enabled-dev"
        const val ANDROID_MEETING_RECAP_ENABLED = "android-meeting-recap-enabled"
        const val ANDROID_MEETING_SUMMARY_ENABLED = "android-meeting-summary-enabled"
        const val ANDROID_NEW_SIGN_OUT_FLOW_ENABLED = "android-new-sign-out-flow-enabled"

        const val MOBILE_MEETING_ONE_TAP_JOIN_ENABLED = "android-meeting-one-tap-join-enabled"
        const val ANDROID_MEETING_REMINDER_AS_CALL_UI_ENABLED = "android-meeting-reminder-as-call-ui-enabled"
        const val ANDROID_MEETING_REMINDER_AS_CALL_ENABLED_BY_DEFAULT = "android-meeting-reminder-as-call-enabled-by-default"
        const val ANDROID_EXPAND_THREADS_INLINE_ENABLED = "android-expand-thread-inline-enabled"

        const val ANDROID_PUSH_NOTIFICATION_TELEMETRY = "android-push-notification-telemetry"
        const val ANDROID_SCHEDULER_RECURRENCE_FEATURE_ENABLED = "android-scheduler-recurrence-feature-enabled"
        const val ANDROID_SCHEDULER_UPDATE_MEETING_PASSWORD_ENABLED = "android-scheduler-update-meeting-password"

        // Auto answer with video for incoming call
        const val ANDROID_AUTO_ANSWER_INCOMING_CALL_WITH_VIDEO = "android-auto-answer-incoming-call-with-video"
        const val ANDROID_AUDIO_ROUTING_DEFAULT_SPEAKER_PHONE = "android-audio-routing-default-speaker-phone"

        const val ANDROID_BYPASS_INCOMING_CALL_CONFLICT_DIALOG = "android-bypass-incoming-call-conflict-dialog"

        const val ANDROID_SPACE_CALL_PERSISTENT_RING = "android-space-call-persistent-ring"
        const val ANDROID_OUTBOUND_CALL_OPTION_LOCK = "android-outbound-call-option-lock"

        // Time to Interactive
        const val TTI_SESSION_METRIC = "android_ttitelemetry_sessionmetric-ga"

        const val PUSH_NOTIFICATION_TELEMETRY_SESSION_METRIC = "android-push-notification-session-telemetry"
        const val ANDROID_PUSH_NOTIFICATION_EXPERIMENTAL_MEETING_REMINDER = "android-push-notification-experimental-meeting-reminder"
        const val ANDROID_PUSH_NOTIFICATION_EXPERIMENTAL_WAKE_UCF_ON_MEETING_EXPIRED = "android-push-notification-experimental-wake-on-meeting-expired"
        const val ANDROID_MEETING_NOTIFICATION_ACTION_TELEMETRY = "android-meeting-notification-action-telemetry"
        const val ANDROID_NOTIFICATIONS_BATTERY_SETTING_CHECK = "android-notifications-battery-settings-check"
        const val ANDROID_NOTIFICATIONS_UNCONDITIONAL_WAKE_LOCK = "android-notifications-unconditional-wake-lock"
        const val ANDROID_FIREBASE_EXPORT_MESSAGE_TO_BIG_QUERY_KILL_SWITCH = "android-firebase-export-message-to-big-query-kill-switch"

        const val MOBILE_CALENDAR_SETTINGS_ENABLED = "android-calendar-settings-enabled"
        const val MOBILE_INTUNE_LOCK_DEVICE_CALENDAR_AND_CONTACTS = "SPARK-713494-mobile-intune-lock-device-calendar-and-contacts"

        const val ANDROID_IN_APP_PURCHASE_ENABLED = "android-in-app-purchase-enabled"
        const val ANDROID_ACCOUNT_STATUS_BADGE_ENABLED = "android-account-status-badge-enabled"
        const val ANDROID_ACCOUNT_UPGRADE_STICKY_BANNER_ENABLED = "android-account-upgrade-sticky-banner-enabled"
        const val ANDROID_ACCOUNT_UPGRADE_BANNER_ENABLED = "android-account-upgrade-banner-enabled"
        const val MOBILE_EMBEDDED_APPS_FILE_SHARING_PHASE_1 = "mobile-embedded-app-file-sharing-phase-1-dev"
        const val MOBILE_ECM_CH_FILE_SHARING_OPTION = "mobile-ecm-ch-file-sharing-options-enabled-ga"

        // Channels
        const val CANARY_CHANNEL_NAME = "canary"
        const val USERS_CHANNEL = "UsersChannel"
        const val RELEASE_INTERNAL_CHANNEL_NAME = "blue"
        const val ALPHA_CHANNEL_NAME = "alpha"
        const val BETA_CHANNEL_NAME = "beta"
        const val CANARY_INTERNAL_CHANNEL_NAME = "canaryinternal"

        // Cross Org
        const val ANDROID_CROSS_ORG_POLICY = "android-cross-org-policy-ui"

        // ON DEVICE AI
        const val ANDROID_VOICEMAIL_ON_DEVICE_TRANSLATION_ENABLED = "android-voicemail-on-device-translation-enabled"

        // QR Code scan
        const val ANDROID_DEVICE_QR_SCAN_ENABLED = "android-device-qr-scan-enabled"

        const val USER_PRESENCE_ENABLED = "user-presence-enabled"
        const val MOBILE_AGGRESSIVE_FTS_UPDATE_HINT = "mobile-aggressive-fts-update-hint"
        const val FEEDBACK_EMAIL = "android-feedback-email"
        const val FEEDBACK_TEAMS = "android-feedback-via-teams-space"
        const val UPLOAD_LOG_WHEN_CRASH = "android-logupload-when-crash"
        const val LIMIT_LOG_UPLOAD_WHEN_CRASH = "android-limit-log-upload-when-crash"
        const val MOBILE_NPS_REVIEW_PROMPT_THRESHOLD = "mobile-nps-review-prompt-threshold"

        // Transcode HLS
        const val ANDROID_HLS_ENABLED = "android-transcode-hls"

        const val TRANSCODE_MEDIA = "thunder-transcode-media"

        /**
         * Sentinel default for setDeveloperFeatureToggle's stringValue. Meeting it means the
         * boolean argument is sent instead.
         */
        private const val NA = "NA"

        const val MEDIA_DEBUG_INFO_ENABLED = "mobile-media-debug-info-enabled"
        const val MEETING_RECORDING_FEATURE_TOGGLE_KEY = "android-meetings-records-in-app-web-player-enabled"

        private const val PREFERENCE_SETTINGS_ORG_ID = "org-identifier"

        const val MOBILE_ECM_FILE_DOWNLOAD_ENABLED = "ecm-mobile-download-enabled"

        // Use OpenGL ES to render video
        const val ANDROID_VIDEO_RENDER_WITH_GLES_ENABLED = "android-video-native-gl-render-enabled"
        const val ANDROID_VIDEO_RENDER_WITH_BUFFER_QUEUE_ENABLED = "android-video-render-with-buffer-queue-enabled"

        const val USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS = "group-message-notifications"
        const val USER_TOGGLE_MENTION_NOTIFICATIONS = "mention-notifications"

        const val ANDROID_CANARY_ENFORCEMENT_WARNING_TIMESTAMP = "android-canary-enforcement-warning-timestamp"
        const val ANDROID_CANARY_ENFORCEMENT_WARNING_INTERVAL = "android-canary-enforcement-warning-interval"
    }
}
