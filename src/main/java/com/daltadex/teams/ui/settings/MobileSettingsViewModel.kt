/*
 * Wraps two shared settings view models, one general and one mobile-specific, so Android screens
 * can query settings directly or observe them through LiveData. Feature toggles are read as
 * strings from the general model. A blank result is replaced by a default, boolean toggles are
 * parsed from that string, and writes go back through setFeatureToggle, which logs each one.
 * Construction registers this object as callback on both models, initializes the mobile model with
 * a fixed configuration and posts the main settings list. Callbacks and the "_2" loaders push
 * snapshots into MutableLiveData fields with postValue, while the save methods forward user
 * choices straight to the mobile model.
 */
package com.daltadex.teams.ui.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AdvancedSettingsPreferences
import com.daltadex.scf.commonhead.models.AdvancedSettingsSavedState
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.ClientCapability
import com.daltadex.scf.commonhead.models.FeatureSetting
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.scf.commonhead.models.MeetingNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection
import com.daltadex.scf.commonhead.models.MobileSettingsConfig
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.NotificationPreferences
import com.daltadex.scf.commonhead.models.NotificationSettingItem
import com.daltadex.scf.commonhead.models.PresencePrivacySection
import com.daltadex.scf.commonhead.models.ProductModeItemType
import com.daltadex.scf.commonhead.models.ProductModePreferenceSection
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsCapabilities
import com.daltadex.scf.commonhead.models.SpaceNotificationType
import com.daltadex.scf.commonhead.models.ThemeOption
import com.daltadex.scf.commonhead.models.UrlType
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceSection
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.FcmServiceUtils
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.scf.utils.DeferredActions
import org.koin.core.context.GlobalContext
import com.daltadex.teams.util.OSUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements both callback interfaces so the wrapped models can push URL results, preference
 * changes, hunt group state and list updates back into the LiveData fields declared below.
 */
open class MobileSettingsViewModel(
    private val scfMobileSettingsVM: IMobileSettingsViewModel,
    private val scfSettingsViewModel: ISettingsViewModel,
    application: Application
) :
    ISettingsViewModelCallback, IMobileSettingsViewModelCallback {

    /**
     * The application context, not the Application, is kept; it feeds SettingsStore and the
     * work-profile check in getHealthCareValue.
     */
    private val applicationContext = application.applicationContext

    /**
     * Keys of feature toggles read through getValue or getBooleanValue and written through
     * setFeatureToggle; the health-care group among them is read through getHealthCareValue
     * instead.
     */
    companion object {
        const val ANDROID_CALLING_INIT_SPEAKER_FOR_VIDEO_CALLS_ENABLED =
            "android-calling-init-speaker-for-video-calls-enabled"

        const val EFT_MEMBER = "desktop-custom-upgrade-channel-name"
        const val ANDROID_CALLING_MUTE_VIDEO_IN_BACKGROUND_ENABLED =
            "android-calling-mute-video-in-background-enabled"
        const val MOBILE_CALL_TURN_OFF_SCREEN_WHEN_PROXIMITY_DETECTED_ENABLED =
            "mobile-calling-turn-off-screen-when-proximity-detected-enabled"
        const val TEAMS_MEMBER = "team-member"
        const val ANDROID_INLINE_VIDEO = "android-inline-video"
        const val MOBILE_FILE_ENHANCEMENTS = "mobile-files-enhancements"
        const val ANDROID_HEALTHCARE_EXAMINATION_OBSERVATION =
            "android-healthcare-examination-observation"
        const val ANDROID_SPACE_CALL_PERSISTENT_RING = "android-space-call-persistent-ring"
        const val ANDROID_SPACE_AND_TEAM_CREATION_LOCK = "android-space-creation-lock"
        const val ANDROID_AUTO_ANSWER_INCOMING_CALL_WITH_VIDEO =
            "android-auto-answer-incoming-call-with-video"
        const val ANDROID_AUDIO_ROUTING_DEFAULT_SPEAKER_PHONE =
            "android-audio-routing-default-speaker-phone"
        const val ANDROID_BYPASS_INCOMING_CALL_CONFLICT_DIALOG =
            "android-bypass-incoming-call-conflict-dialog"
        const val ANDROID_END_MEETING_FOR_LAST_PARTICIPANT = "android-end-meeting-for-last-participant"
        const val ANDROID_OUTBOUND_CALL_OPTION_LOCK = "android-outbound-call-option-lock"
        const val ANDROID_PLAY_STORE_RATING_TIME_STAMP = "android-play-store-rating-time-stamp"
        const val ANDROID_PLAY_STORE_RATING_ENABLED = "android-play-store-rating-enabled"
        const val ANDROID_PLAY_STORE_RATING_INTERVAL = "android-play-store-rating-interval"
        const val ANDROID_PLAY_STORE_RATING_COMPLETED = "android-play-store-rating-completed"
        const val USER_PRESENCE = "user-presence"
        const val USER_PRESENCE_ENABLED = "user-presence-enabled"
        const val ANDROID_START_SERVICE_CHECKER = "start_service_checker"
        const val ANDROID_COVERIMAGE_ENABLED = "android-cover-image-enabled-v2"
        const val ANDROID_COBRANDING_ENABLED = "android-cobranding-enabled-v2"
        const val ANDROID_IMAGE_COMPRESSION = "android-image-compression"
        const val ANDROID_POP_UP_MENU_ACTIONS_ENABLED = "android-pop-up-menu-actions-enabled"
        const val ANDROID_SET_CUSTOM_DATE_TIME_DND_ENABLED =
            "android-set-custom-date-time-dnd-enabled"
        const val ANDROID_SDL_INTEGRATION_ENABLED = "android-sdl-integration-enabled"
        const val MEETING_RECORDING_FEATURE_TOGGLE_KEY =
            "android-meetings-records-in-app-web-player-enabled"
        const val FEEDBACK_EMAIL = "android-feedback-email"
        const val FEEDBACK_TEAMS = "android-feedback-via-teams-space"
        const val UPLOAD_LOG_WHEN_CRASH = "android-logupload-when-crash"
        const val ANDROID_PUSH_NOTIFICATION_TELEMETRY = "android-push-notification-telemetry"
        const val ANDROID_NOTIFICATIONS_ACTION_TELEMETRY = "android-notifications-action-telemetry"
        const val ANDROID_NOTIFICATIONS_REFACTOR_USER = "android-notifications-feature-user"
        const val DISABLE_PIN_ENFORCEMENT = "android-disable-pin-enforcement"

        /**
         * Keys read by getSpaceNotificationToggles; in getCustomNotificationSettings the
         * group-message key outranks the mention key.
         */
        const val USER_TOGGLE_MENTION_NOTIFICATIONS = "mention-notifications"
        const val USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS = "group-message-notifications"

        const val MOBILE_SHOW_NATIVE_DIALPAD_FOR_TRANSFER_ENABLED =
            "mobile-uc-show-native-dialpad-for-call-transfer-enabled"
        const val MOBILE_SHOW_MORE_MENU_NEW_DESIGN_ENABLED =
            "mobile-uc-call-more-menu-new-design-enabled-ga"

        /**
         * Sentinel default for the stringValue parameter of setDeveloperFeatureToggle: while the
         * argument equals it, the boolean argument is sent instead.
         */
        private const val NA = "NA"
    }

    /**
     * Filled by getAllFeatureSettings with the filtered, case-insensitively sorted toggle list.
     */
    val featureToggleValues = MutableLiveData<List<FeatureSetting>>()

    // Notifications settings related
    val notificationPreferences = MutableLiveData<NotificationPreferences>()
    /**
     * Only ever receives true from onCallingNotificationPreferencesChanged, so it works as a
     * change signal rather than a stored setting.
     */
    val callingNotificationPreferences = MutableLiveData<Boolean>()

    // Product mode settings related
    val productModePreferences = MutableLiveData<List<ProductModePreferenceSection>>()

    // Advanced settings related
    val advancedSettingsPreferences = MutableLiveData<AdvancedSettingsPreferences>()

    // List settings related
    val settingsListData = MutableLiveData<List<SettingItem>>()
    /**
     * Receives each hunt group state string reported through onHuntGroupStateChanged.
     */
    val huntGroupStateData = MutableLiveData<String>()
    /**
     * This field and the next only ever receive true, posted by their change callbacks, so
     * observers see events rather than state.
     */
    val voicePushCapabilityData = MutableLiveData<Boolean>()
    val shareStatusPreferenceChangedData = MutableLiveData<Boolean>()

    // Help setting
    open val deskSupportUrl = MutableLiveData<String>()
    /**
     * Set to true or false by the URL callbacks for the DeskHelp type; deskSupportUrl is written
     * only on success, so after a failure it keeps any earlier URL.
     */
    open val isRequestDeskUrlSuccessful = MutableLiveData<Boolean>()
    /**
     * Lazy, so the LiveData is built on first access, whether that comes from an observer or from
     * a community URL callback.
     */
    open val joinWebexCommunityUrl: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    open val isJoinWebexCommunityUrlSuccessful: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Property initializers and init blocks run in declaration order, so this store exists before
     * the init block below runs; DeferredActions comes from the global Koin container, which must
     * already be started when this class is constructed.
     */
    private val settingsStore = SettingsStore(applicationContext, GlobalContext.get().get<DeferredActions>())

    /**
     * Both registrations come before initialize so any callback fired while the mobile model
     * initializes already reaches this object; the main settings list is then posted as the first
     * value of settingsListData.
     */
    init {
        scfSettingsViewModel.register(this)
        scfMobileSettingsVM.register(this)
        // Set the initial configuration
        scfMobileSettingsVM.initialize(getMobileSettingsConfig())
        settingsListData.postValue(mainSettingItems)
    }

    /**
     * Each of these simple checks parses one toggle through getBooleanValue, so a missing, blank
     * or non-"true" value reads as false.
     */
    open fun isCoBrandingEnabled(): Boolean {
        return getBooleanValue(ANDROID_COBRANDING_ENABLED)
    }

    open fun isCoverImageEnabled(): Boolean {
        return getBooleanValue(ANDROID_COVERIMAGE_ENABLED)
    }

    open fun isPopUpMenuActionsEnabled(): Boolean {
        return getBooleanValue(ANDROID_POP_UP_MENU_ACTIONS_ENABLED)
    }

    open fun isCustomDateAndTimeDNDEnabled(): Boolean {
        return getBooleanValue(ANDROID_SET_CUSTOM_DATE_TIME_DND_ENABLED)
    }

    fun isSdlIntegrationEnabled(): Boolean {
        return getBooleanValue(ANDROID_SDL_INTEGRATION_ENABLED)
    }

    open fun isMobileShowDialpadForTransferEnabled(): Boolean {
        return getBooleanValue(MOBILE_SHOW_NATIVE_DIALPAD_FOR_TRANSFER_ENABLED)
    }

    open fun isMobileMoreMenuNewDesignEnabled(): Boolean {
        return getBooleanValue(MOBILE_SHOW_MORE_MENU_NEW_DESIGN_ENABLED)
    }

    // Share Personal Status (available/unavailable/etc), See also the User Presence.
    open fun getOfferShareYourStatusPreference(): Boolean {
        // Reads the USER_PRESENCE key, not USER_PRESENCE_ENABLED which
        // isPersonalUserPresenceEnabled uses, so the two answers can differ.
        return isUserPresenceEnabled
    }

    /**
     * Read-write toggle properties: the getter parses the stored string and the setter writes
     * "true" or "false" through setFeatureToggle, so every write is also logged.
     */
    var isUserPresenceEnabled: Boolean
        get() = getBooleanValue(USER_PRESENCE)
        set(value) {
            setFeatureToggle(USER_PRESENCE, value)
        }

    var shouldStartServiceChecker: Boolean
        get() = getBooleanValue(ANDROID_START_SERVICE_CHECKER)
        set(value) {
            setFeatureToggle(ANDROID_START_SERVICE_CHECKER, value)
        }

    var isImageCompressionEnabled: Boolean
        get() = getBooleanValue(ANDROID_IMAGE_COMPRESSION)
        set(value) {
            setFeatureToggle(ANDROID_IMAGE_COMPRESSION, value)
        }

    var hasDisabledPinEnforcement: Boolean
        get() = getBooleanValue(DISABLE_PIN_ENFORCEMENT)
        set(value) {
            setFeatureToggle(DISABLE_PIN_ENFORCEMENT, value)
        }

    open var isPersonalUserPresenceEnabled: Boolean
        get() = getBooleanValue(USER_PRESENCE_ENABLED)
        set(value) {
            setFeatureToggle(USER_PRESENCE_ENABLED, value)
        }

    fun getOfferFeedbackViaEmail(): Boolean {
        return getBooleanValue(FEEDBACK_EMAIL)
    }

    fun getOfferFeedbackViaTeamsSpace(): Boolean {
        return getBooleanValue(FEEDBACK_TEAMS)
    }

    fun isUploadLogsWhenCrash(): Boolean {
        return getBooleanValue(UPLOAD_LOG_WHEN_CRASH)
    }

    // Telemetry
    fun getShouldSendPushNotificationTelemetry(): Boolean {
        return getBooleanValue(ANDROID_PUSH_NOTIFICATION_TELEMETRY)
    }

    // Telemetry on push notification actions
    fun getShouldSendNotificationsActionTelemetry(): Boolean {
        // Unlike most toggles this defaults to true: a blank stored value makes getValue return
        // "true", so only a stored string other than "true" in any letter case turns it off.
        return getBooleanValue(ANDROID_NOTIFICATIONS_ACTION_TELEMETRY, true)
    }

    fun getShouldUseRefactorNotificationsPath(): Boolean {
        // Passing false explicitly behaves the same as the one-argument overload.
        return getBooleanValue(ANDROID_NOTIFICATIONS_REFACTOR_USER, false)
    }

    /**
     * This and the following health-care toggles read through getHealthCareValue, so they report
     * false whenever the app runs in a work profile, while their setters still write the stored
     * value.
     */
    open var isPersistentRingAllowedForSpaceCall: Boolean
        get() = getHealthCareValue(ANDROID_SPACE_CALL_PERSISTENT_RING)
        set(value) {
            setFeatureToggle(ANDROID_SPACE_CALL_PERSISTENT_RING, value)
        }

    open var isSpaceAndTeamCreationLocked: Boolean
        get() = getHealthCareValue(ANDROID_SPACE_AND_TEAM_CREATION_LOCK)
        set(value) {
            setFeatureToggle(ANDROID_SPACE_AND_TEAM_CREATION_LOCK, value)
        }

    var isOutboundCallOptionLocked: Boolean
        get() = getHealthCareValue(ANDROID_OUTBOUND_CALL_OPTION_LOCK)
        set(value) {
            setFeatureToggle(ANDROID_OUTBOUND_CALL_OPTION_LOCK, value)
        }

    var isAutoAnswerWithVideoAllowedForIncomingCall: Boolean
        get() = getHealthCareValue(ANDROID_AUTO_ANSWER_INCOMING_CALL_WITH_VIDEO)
        set(value) {
            setFeatureToggle(ANDROID_AUTO_ANSWER_INCOMING_CALL_WITH_VIDEO, value)
        }

    var isDefaultAudioRoutingSpeakerPhone: Boolean
        get() = getHealthCareValue(ANDROID_AUDIO_ROUTING_DEFAULT_SPEAKER_PHONE)
        set(value) {
            setFeatureToggle(ANDROID_AUDIO_ROUTING_DEFAULT_SPEAKER_PHONE, value)
        }

    var shouldBypassIncomingCallConflictDialog: Boolean
        get() = getHealthCareValue(ANDROID_BYPASS_INCOMING_CALL_CONFLICT_DIALOG)
        set(value) {
            setFeatureToggle(ANDROID_BYPASS_INCOMING_CALL_CONFLICT_DIALOG, value)
        }

    var isEndMeetingEnabled: Boolean
        get() = getHealthCareValue(ANDROID_END_MEETING_FOR_LAST_PARTICIPANT)
        set(value) {
            setFeatureToggle(ANDROID_END_MEETING_FOR_LAST_PARTICIPANT, value)
        }

    /**
     * Reading checks the examination-observation key itself; writing fans the value out to the
     * seven related toggles through setHealthCareExaminationObservationFeatureToggles.
     */
    var isHealthCareExaminationObservation: Boolean
        get() = getHealthCareValue(ANDROID_HEALTHCARE_EXAMINATION_OBSERVATION)
        set(value) {
            setHealthCareExaminationObservationFeatureToggles(value)
        }

    var isAndroidPlayStoreRatingCompleted: Boolean
        get() = getBooleanValue(ANDROID_PLAY_STORE_RATING_COMPLETED)
        set(value) {
            setFeatureToggle(ANDROID_PLAY_STORE_RATING_COMPLETED, value)
        }

    /**
     * Kept as a string; a blank or missing value reads as "0" through getValue, and callers must
     * parse it themselves.
     */
    var androidPlayStoreRatingTimeStamp: String
        get() = getValue(ANDROID_PLAY_STORE_RATING_TIME_STAMP, "0")
        set(value) {
            setFeatureToggle(ANDROID_PLAY_STORE_RATING_TIME_STAMP, value)
        }

    fun getAndroidPlayStoreRatingPromptInterval(): String {
        // Also returned as a string, defaulting to "30" when the stored value is blank.
        return getValue(ANDROID_PLAY_STORE_RATING_INTERVAL, "30")
    }


    /**
     * The forwarding getters from here on query the wrapped models on each call and cache nothing
     * in this class.
     */
    open fun getProductMode(): SettingsCapabilities {
        return scfSettingsViewModel.getProductMode()
    }

    open fun isCallingOnlyMode(): Boolean {
        // Compares the product mode with Calling on every call; no result is kept.
        return scfSettingsViewModel.getProductMode() == SettingsCapabilities.Calling
    }

    open fun isLocalContactSearchEnabled(): Boolean {
        return scfSettingsViewModel.isAddressBookContactEnabled()
    }

    open fun isContactListEnabled(): Boolean {
        return scfSettingsViewModel.isContactsEnabled()
    }

    open fun isPizzaGuyEnabled(): Boolean {
        return scfSettingsViewModel.isPizzaGuyEnabled()
    }

    open fun getHasMessageCapability(): Boolean {
        return scfSettingsViewModel.hasCapability(ClientCapability.Message)
    }

    open fun getHasCallCapability(): Boolean {
        return scfSettingsViewModel.hasCapability(ClientCapability.Call)
    }

    open fun getHasMeetingCapability(): Boolean {
        return scfSettingsViewModel.hasCapability(ClientCapability.Meet)
    }

    open fun getHasShareCapability(): Boolean {
        return scfSettingsViewModel.hasCapability(ClientCapability.Share)
    }

    open fun getHasDevicePairCapability(): Boolean {
        return scfSettingsViewModel.hasCapability(ClientCapability.Pair)
    }

    //For Communication Management
    open fun isActiveCommunicationManagementEnabled(): Boolean {
        return scfSettingsViewModel.isActiveCommunicationEnabled()
    }

    open fun isSpeakerAsDefaultEnabled(): Boolean {
        return getBooleanValue(ANDROID_CALLING_INIT_SPEAKER_FOR_VIDEO_CALLS_ENABLED)
    }

    fun isMeetingRecordingPopupEnabled(): Boolean {
        return getBooleanValue(MEETING_RECORDING_FEATURE_TOGGLE_KEY)
    }

    open fun getHuntGroupState(): String {
        return scfMobileSettingsVM.huntGroupState
    }

    open fun isAndroidUCMPushEnabled(): Boolean {
        // Both conditions must hold; && short-circuits, so the service reachability check runs
        // only when the voice-push capability is present.
        return (scfMobileSettingsVM.hasVoicePushCapability()
                && FcmServiceUtils.checkIsFCMServiceReachable())
    }

    open fun isAndroidPlayStoreRatingEnabled(): Boolean {
        return getBooleanValue(ANDROID_PLAY_STORE_RATING_ENABLED)
    }

    open fun isCiscoUser(): Boolean {
        return scfSettingsViewModel.isCiscoUser()
    }

    /**
     * Check the entitlement for bnr mode toggle
     */
    open fun isBNRModeToggleEnabled(): Boolean {
        return scfMobileSettingsVM.isBNRModeEnabled()
    }

    /**
     * Check the config flag for show/hide bnr toggle
     */
    open fun isBNRModeConfigEnabled(): Boolean {
        return scfMobileSettingsVM.isBNRModeEnabled()
    }

    /**
     * Check the entitlement for music mode toggle
     */
    open fun isMusicModeToggleEnabled(): Boolean {
        // The entitlement comes from the general model, while the config flag below comes from the
        // mobile model.
        return scfSettingsViewModel.isMusicModeEnabled()
    }

    /**
     * Check the config flag for show/hide music mode toggle
     */
    open fun isMusicModeConfigEnabled(): Boolean {
        return scfMobileSettingsVM.isMusicModeEnabled()
    }

    open fun isBroadWorksCallingEnabled(): Boolean {
        return scfSettingsViewModel.isBroadWorksCallingEnabled()
    }

    open fun isBroadCloudCallingEnabled(): Boolean {
        return scfSettingsViewModel.isBroadCloudCallingEnabled()
    }

    open fun isEccCallingEnabled(): Boolean {
        return scfSettingsViewModel.isEccCallingEnabled()
    }

    open fun isPhoneServiceConnectionStatusEnhancementEnabled(): Boolean {
        return scfSettingsViewModel.isPhoneServiceConnectionStatusEnhancementEnabled
    }

    open fun isSW720PEnabled(): Boolean {
        return scfSettingsViewModel.isSW720PEnabled
    }

    open fun isMuteVideoInBgEnabled(): Boolean {
        return getBooleanValue(ANDROID_CALLING_MUTE_VIDEO_IN_BACKGROUND_ENABLED)
    }

    open fun isProximityEnabled(): Boolean {
        return getBooleanValue(MOBILE_CALL_TURN_OFF_SCREEN_WHEN_PROXIMITY_DETECTED_ENABLED)
    }


    /**
     * The channel checks pass literal toggle names rather than companion constants; each reads
     * false unless the stored value is "true".
     */
    open fun isInChannelCanary(): Boolean {
        return getBooleanValue("group-webex-canary-channel")
    }

    open fun isInChannelCanaryButIsExempt(): Boolean {
        return getBooleanValue("android-channel-canary-exempt")
    }

    open fun isInChannelBeta(): Boolean {
        return getBooleanValue("group-android-purple")
    }

    open fun isInChannelCanaryInternal(): Boolean {
        return getBooleanValue("group-android-canary-internal")
    }

    open fun isRecordingsTabEnabled(): Boolean {
        return scfMobileSettingsVM.isPostMeetingRecordingsEnabled()
    }

    open fun isInlineVideoEnabled(): Boolean {
        return getBooleanValue(ANDROID_INLINE_VIDEO)
    }

    open fun isNewVideoLayoutEnabled(): Boolean {
        return scfSettingsViewModel.isNewVideoLayoutEnabled
    }

    open fun isShareAutoDetectOptionEnabled(): Boolean {
        return scfSettingsViewModel.isShareAutoDetectOptionEnabled()
    }

    open fun isShareScreenWithAudioEnabled(): Boolean {
        return scfSettingsViewModel.isShareAudioOptionEnabled()
    }

    open fun isPhoneServicesPreferenceEnhancementEnabled(): Boolean {
        return scfSettingsViewModel.isPhoneServicesPreferenceEnhancementEnabled
    }

    open fun isMobileFileEnhancementsEnabled(): Boolean {
        return getBooleanValue(MOBILE_FILE_ENHANCEMENTS)
    }

    operator fun JSONArray.iterator(): Iterator<JSONObject> =
        (0 until length()).asSequence().map { get(it) as JSONObject }.iterator()

    /**
     *
     * Main setting items from CommonHead
     */
    open val mainSettingItems: List<SettingItem>
        get() {
            // A getter, not a stored value: each access asks the mobile model again, and
            // settingsListData is refreshed only by init and onSettingsListUpdated.
            return scfMobileSettingsVM.mainSettingItems
        }

    open fun getOrgIdentifier(): String {
        // Reads an org-level setting under the fixed key "org-identifier" rather than a feature
        // toggle.
        return scfSettingsViewModel.getOrgSetting("org-identifier")
    }


    open fun getSettingItems(): List<SettingItem> {
        return scfMobileSettingsVM.settingItems
    }

    /** General Settings
     */
    open fun getGeneralPreferences(): List<GeneralPreferenceSection> {
        // Sections whose isVisible is false are dropped; the other section getters apply the same
        // filter, while setting items, theme options and notification setting items are returned
        // unfiltered.
        return scfMobileSettingsVM.generalPreferences.filter { it.isVisible }
    }

    /**
     *
     * Get themes from CommonHead
     */
    open fun getThemeOptions(): List<ThemeOption> {
        return scfMobileSettingsVM.themeOptions
    }

    /**
     *
     * Saving an active theme to CommonHead
     */
    open fun setActiveMobileTheme(activeTheme: MobileThemeTypes) {
        // Returns Unit; the return only passes the forwarded call's result through.
        return scfMobileSettingsVM.setActiveMobileTheme(activeTheme)
    }

    /** Notification settings
     */
    open fun getNotificationSettings(): List<NotificationSettingItem> {
        return scfMobileSettingsVM.notificationSettingItems
    }

    open fun getNotificationCallingSettings(): List<CallingNotificationPreferenceSection> {
        return scfMobileSettingsVM.callingNotificationPreferences.filter { it.isVisible }
    }

    open fun getNotificationMessagingSettings(): List<MessageNotificationPreferenceSection> {
        return scfMobileSettingsVM.messageNotificationPreferences.filter { it.isVisible }
    }

    open fun getNotificationMeetingSettings(): List<MeetingNotificationPreferenceSection> {
        return scfMobileSettingsVM.meetingNotificationPreferences.filter { it.isVisible }
    }

    open fun getPresencePrivacySettings(): List<PresencePrivacySection> {
        return scfMobileSettingsVM.presencePrivacyPreferences.filter { it.isVisible }
    }

    /**
     * Get value of the notification settings.
     */
    open fun getNotificationPreferences_2() {
        // Posts a snapshot of the current preferences; onNotificationPreferencesChanged later
        // posts into the same LiveData.
        notificationPreferences.postValue(scfMobileSettingsVM.notificationPreferences)
    }

    /** Product Mode Settings
     */

    open fun getProductModePreferences_2() {
        // Posts the mobile model's list object itself, which updateSelectedProductMode later
        // changes in place.
        productModePreferences.postValue(scfMobileSettingsVM.productModePreferences)
    }

    /**
     * Marks every section whose itemType equals selectedType as selected and clears the rest, then
     * reposts the same list so observers are notified. Example: with sections of types A, B and C
     * and selectedType B, only B ends with selected true. Nothing happens while no list has been
     * set yet, for instance before the value posted by getProductModePreferences_2 arrives.
     */
    fun updateSelectedProductMode(selectedType: ProductModeItemType) {
        val value = productModePreferences.value
        if (value != null) {
            value.iterator().forEach {
                it.selected = it.itemType == selectedType
            }

            productModePreferences.postValue(value)
        }

    }

    /**
     * return the toggle value, or defaultValue when it is blank.
     */
    open fun getValue(feature: String, defaultValue: String): String {
        // The default is passed to the general model and applied again here, so null, empty and
        // whitespace-only results all become defaultValue. Example: a stored "  " with default
        // "30" returns "30".
        val stringValueFromScf = scfSettingsViewModel.getValue(feature, defaultValue)
        return if (stringValueFromScf.isNullOrBlank()) {
            defaultValue
        } else {
            stringValueFromScf
        }
    }

    /**
     * return boolean values of enabled toggles.
     */
    open fun getBooleanValue(feature: String): Boolean {
        return getBooleanValue(feature, false)
    }

    /**
     * return boolean values of enabled toggles.
     */
    open fun getBooleanValue(feature: String, defaultValue: Boolean): Boolean {
        // Example: with default true and a blank stored value, getValue yields "true", which
        // parses to true. A stored "TRUE" also gives true, while "1" or "yes" give false, because
        // String.toBoolean accepts only "true" ignoring case.
        val stringValueFromScf = getValue(feature, defaultValue.toString())
        return if (stringValueFromScf.isNullOrBlank()) {
            defaultValue
        } else {
            stringValueFromScf.toBoolean()
        }
    }

    /**
     * return boolean values of enabled toggles; always false when the app runs in a work profile.
     */
    private fun getHealthCareValue(feature: String): Boolean {
        // The work-profile check runs on every read, before the stored value is consulted.
        // Example: a stored "true" inside a work profile still returns false.
        val appInWorkProfile = getAppInWorkProfile(applicationContext)
        return if (appInWorkProfile) {
            false
        } else {
            getValue(feature, "false").toBoolean()
        }
    }


    open fun getAdvancedSettingsPreferences_2() {
        // Posts a snapshot; onAdvancedPreferencesChanged later posts into the same LiveData.
        advancedSettingsPreferences.postValue(scfMobileSettingsVM.advancedPreferences)
    }


    /**
     *
     * return HelpPreferenceSection list */
    fun getHelpSettingsPreferences(): List<HelpPreferenceSection> {
        return scfMobileSettingsVM.helpPreferences.filter { it.isVisible }
    }

    /** Calling Settings
     */
    open fun removeBackgroundNoise(value: Boolean) {
        scfMobileSettingsVM.removeBackgroundNoise(value)
    }

    open fun enableMusicMode(value: Boolean) {
        scfMobileSettingsVM.enableMusicMode(value)
    }

    /** Voice Clip setting
     *
     */
    fun getVoiceClipSettingsPreferences(): List<VoiceClipPreferenceSection> {
        return scfMobileSettingsVM.voiceClipPreferences.filter { it.isVisible }
    }

    /** Message Settings
     */
    fun getMessageSettingsPreferences(): List<MessagingPreferenceSection> {
        return scfMobileSettingsVM.messagingPreferences.filter { it.isVisible }
    }

    fun saveMessageNotificationPreference(value: SpaceNotificationType) {
        // The save methods forward straight to the mobile model and touch no LiveData here.
        scfMobileSettingsVM.saveMessageNotificationPreferences(value)
    }

    fun saveProductMode(value: SettingsCapabilities) {
        scfMobileSettingsVM.saveProductModePreferences(value)
    }

    fun saveAdvancedSettings(saveState: AdvancedSettingsSavedState) {
        scfMobileSettingsVM.saveAdvancedPreferences(saveState)
    }

    fun saveBoolean(saveValue: BooleanSaveValue) {
        scfMobileSettingsVM.saveBoolean(saveValue)
    }

    fun batchSaveBooleans(saveValues: List<BooleanSaveValue>) {
        // Forwards the whole list in one call rather than looping over saveBoolean.
        scfMobileSettingsVM.batchSaveBooleans(saveValues)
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

    suspend fun getAllFeatureSettings() {
        // Fetching, filtering and sorting run on the IO dispatcher; postValue then hands the list
        // to the main thread, so any coroutine may call this.
        withContext(Dispatchers.IO) {
            val filteredFeatureToggles = scfSettingsViewModel.getAllFeatureSettings().asSequence()
                .filterNot {
                    // Drops settings whose type name is "MemoryOnly", whose value contains '{', or
                    // whose name is "-".
                    it.mSettingType.name == "MemoryOnly" || it.mValue.contains('{') || it.mName == "-"
                }.sortedBy {
                    // The sort key is lowercased, so ordering ignores case: "beta" and "Alpha"
                    // come out as Alpha, then beta.
                    it.mName.lowercase()
                }.toList()

            featureToggleValues.postValue(filteredFeatureToggles)
        }
    }

    fun setDeveloperFeatureToggle(feature: String, value: Boolean = false, stringValue: String = NA) {
        // Example: setDeveloperFeatureToggle("x", true) sends "true", while
        // setDeveloperFeatureToggle("x", stringValue = "7") sends "7" and ignores value; a
        // stringValue of exactly "NA" is treated as absent.
        if (stringValue == NA) {
            scfSettingsViewModel.setDeveloperFeatureToggle(feature, value.toString())
        } else {
            scfSettingsViewModel.setDeveloperFeatureToggle(feature, stringValue)
        }
    }

    fun setFeatureToggle(feature: String, value: Boolean) {
        setFeatureToggle(feature, value.toString())
    }

    fun setFeatureToggle(feature: String, value: String) {
        // Every toggle write in this class ends here, the health-care fan-out included, so each is
        // logged with its key and value after being forwarded.
        scfSettingsViewModel.setFeatureToggle(feature, value)
        TeamsLogger.debug("feature toggle:$feature value:$value ")
    }

    private fun setHealthCareExaminationObservationFeatureToggles(value: Boolean) {
        // Assigning through the properties routes each of the seven writes through
        // setFeatureToggle in turn, so each is logged separately.
        isPersistentRingAllowedForSpaceCall = value
        isSpaceAndTeamCreationLocked = value
        isAutoAnswerWithVideoAllowedForIncomingCall = value
        isDefaultAudioRoutingSpeakerPhone = value
        shouldBypassIncomingCallConflictDialog = value
        isEndMeetingEnabled = value
        isOutboundCallOptionLocked = value
    }

    open fun requestDeskSupportUrl(languageCode: String) {
        // No URL is returned here; deskSupportUrl and isRequestDeskUrlSuccessful are only set by
        // the URL callbacks for type DeskHelp.
        scfSettingsViewModel.getDeskSupportUrl()
    }

    open fun requestJoinWebexCommunityUrl() {
        TeamsLogger.debug("requestJoinWebexCommunityUrl() called")
        // The community URL and its success flag are only set by the URL callbacks for type
        // Community.
        scfSettingsViewModel.getWebexCommunityUrl()
    }

    //************** Custom Notification States ****************
    enum class SpaceNotificationSetting {
        /**
         * The three results of getCustomNotificationSettings.
         */
        ALL_MESSAGES, MENTIONS_ONLY, NOTIFICATIONS_OFF
    }

    /**
     * Returns the space notification setting which is being set:
     * all messages when group-message-notifications is on,
     * mentions only when only mention-notifications is on,
     * otherwise notifications off.
     */
    open fun getCustomNotificationSettings(): SpaceNotificationSetting {

        val spaceNotificationToggles = getSpaceNotificationToggles()

        // Example: with both toggles true the result is ALL_MESSAGES; with group false and mention
        // true it is MENTIONS_ONLY.
        return if (spaceNotificationToggles[USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS] == true) {
            SpaceNotificationSetting.ALL_MESSAGES
        } else if (spaceNotificationToggles[USER_TOGGLE_MENTION_NOTIFICATIONS] == true) {
            SpaceNotificationSetting.MENTIONS_ONLY
        } else {
            SpaceNotificationSetting.NOTIFICATIONS_OFF
        }
    }

    /**
     * Builds a fresh map on each call, reading both toggles with a false default, so a missing
     * toggle counts as off.
     */
    open fun getSpaceNotificationToggles(): Map<String, Boolean> =
        mutableMapOf(
            USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS to getBooleanValue(
                USER_TOGGLE_GROUP_MESSAGE_NOTIFICATIONS
            ),
            USER_TOGGLE_MENTION_NOTIFICATIONS to getBooleanValue(USER_TOGGLE_MENTION_NOTIFICATIONS)
        )

    open fun getShouldCompressAttachedFiles(): SendReducedFileSizeOptions {
        val userImageCompressionPreference = settingsStore.userImageCompressionPreference
        val imageCompressionEnabled = isImageCompressionEnabled

        // A negative stored preference hands the choice to the image compression toggle; for
        // example, -1 with compression enabled gives ALWAYS and with it disabled gives ASK. Any
        // value of zero or more is mapped by SendReducedFileSizeOptions.getOptionByValue.
        return when {
            userImageCompressionPreference < 0L -> {
                if (imageCompressionEnabled) {
                    SendReducedFileSizeOptions.ALWAYS
                } else {
                    SendReducedFileSizeOptions.ASK
                }
            }
            else -> SendReducedFileSizeOptions.getOptionByValue(userImageCompressionPreference)
        }
    }

    override fun onUrlRequestedSuccess(type: UrlType, url: String) {
        TeamsLogger.debug("onUrlRequestedSuccess() called with: type = $type, url = $url")
        // Only DeskHelp and Community update state, posting the URL before its success flag;
        // DeskDotCom and all other types are logged and ignored.
        when (type) {
            UrlType.DeskHelp -> {
                deskSupportUrl.postValue(url)
                isRequestDeskUrlSuccessful.postValue(true)
            }
            UrlType.Community -> {
                joinWebexCommunityUrl.postValue(url)
                isJoinWebexCommunityUrlSuccessful.postValue(true)
            }
            UrlType.DeskDotCom -> {
            }
            else -> {
            }
        }
    }

    override fun onUrlRequestedFailed(type: UrlType) {
        TeamsLogger.debug("onUrlRequestedFailed() called with: type = $type")
        // A failure only posts false; any URL posted earlier stays in its LiveData.
        when (type) {
            UrlType.DeskHelp -> {
                isRequestDeskUrlSuccessful.postValue(false)

            }
            UrlType.Community -> {
                isJoinWebexCommunityUrlSuccessful.postValue(false)
            }
            UrlType.DeskDotCom -> {
            }
            else -> {
            }
        }
    }

    /**
     * The callbacks use postValue, so the wrapped models may call them from any thread; the
     * LiveData value is set on the main thread afterwards.
     */
    override fun onNotificationPreferencesChanged(settings: NotificationPreferences) {
        notificationPreferences.postValue(settings)
    }

    override fun onCallingNotificationPreferencesChanged() {
        callingNotificationPreferences.postValue(true)
    }

    override fun onAdvancedPreferencesChanged(settings: AdvancedSettingsPreferences) {
        advancedSettingsPreferences.postValue(settings)
    }

    override fun onHuntGroupStateChanged(logState: String) {
        huntGroupStateData.postValue(logState)
    }

    /**
     * Replaces the list posted in init with the one reported by the mobile model.
     */
    override fun onSettingsListUpdated(settings: List<SettingItem>) {
        settingsListData.postValue(settings)
    }

    override fun onVoicePushCapabilityChanged() {
        voicePushCapabilityData.postValue(true)
    }

    override fun onShareStatusPreferenceChanged() {
        shareStatusPreferenceChangedData.postValue(true)
    }

    private fun getMobileSettingsConfig(): MobileSettingsConfig {
        // Eight themes are always listed; on Android 10 or later SystemDefault is inserted at
        // index 0, giving nine entries with the system default first.
        val settingsConfig = MobileSettingsConfig().apply {
            supportedThemes = mutableListOf(
                MobileThemeTypes.Light,
                MobileThemeTypes.Dark,
                MobileThemeTypes.JadeLight,
                MobileThemeTypes.LavenderLight,
                MobileThemeTypes.BronzeLight,
                MobileThemeTypes.JadeDark,
                MobileThemeTypes.LavenderDark,
                MobileThemeTypes.BronzeDark
            )
            //If Android 10, add System to theme options
            if (OSUtils.hasAndroid10()) {
                supportedThemes.add(0, MobileThemeTypes.SystemDefault)
            }
            // The cobranding entry reuses ANDROID_COBRANDING_ENABLED, the same key
            // isCoBrandingEnabled reads.
            showLinkPreviewToggleName = "android-link-preview-with-policy"
            cobrandingToggleName = ANDROID_COBRANDING_ENABLED
            showDeveloperOptionsToggleName = "android-developer-options-enabled"
            showHeathCheckerToggleName = "android-health-checker-enabled"
            // These capability flags are fixed values, not toggles, so they do not change between
            // runs.
            canToggleOpenWebLinks = true
            canShowMessagePreviews = false
            supportsDeveloperOptions = true
            usesGroupedUI = false
            canAnswerCallLockScreen = false
            supportsFullScreenCallAlerts = false
            supportsBackgroundImageDownloads = false
            supportsVoiceClipSettings = true
            supportsOpenNotificationAndroid = true
        }

        return settingsConfig
    }
}
