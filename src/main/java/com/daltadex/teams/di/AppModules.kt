/*
 * Declares the app's Koin graph. appServicesModule registers platform services, settings, the
 * core's start-up callbacks and the app-level managers. definitionsModule registers the screens'
 * view models and further services, many through Definition objects called with the resolving
 * scope and the request's parameters. appModules joins both to viewModelModule and
 * androidAutoModule. A single entry is built once on first request and shared, a factory entry on
 * each request, and a viewModel entry once per ViewModelStoreOwner. Each get() is matched by type
 * only when its instance is built, so declaration order doesn't matter, but a type that no loaded
 * module declares fails at that moment.
 */
package com.daltadex.teams.di

import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Vibrator
import android.telephony.TelephonyManager
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.CustomerCertificateProviderCallback
import com.daltadex.scf.PlatformCertVerifierCallback
import com.daltadex.scf.commonhead.viewmodels.viewModelModule
import com.daltadex.teams.AppState
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.ai.prompt.OpenPromptUseCase
import com.daltadex.teams.ai.rewrite.SmartWriterViewModel
import com.daltadex.teams.ai.smartreply.SmartReplyCoordinatorViewModel
import com.daltadex.teams.ai.smartreply.SmartReplyMlKitUseCase
import com.daltadex.teams.ai.translate.TranslateViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomHelperImpl
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telecom.WebexTelecomManagerImpl
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.PermissionsHelperV2Impl
import com.daltadex.teams.auto.androidAutoModule
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.notifications.AppNotificationViewModel
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.onboarding.DeviceAuthorizationCallback
import com.daltadex.teams.permissions.PermissionsHelper
import com.daltadex.teams.ringtone.SoundPoolFactory
import com.daltadex.teams.screenproximity.ScreenProximityManager
import com.daltadex.teams.security.AndroidCustomerCertificateKeyChainAccessor
import com.daltadex.teams.security.AndroidCustomerCertificateProvider
import com.daltadex.teams.security.AndroidPlatformCertVerifier
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.AppConfigCustomerCertificateAliasSource
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.security.EnvConfigImpl
import com.daltadex.teams.security.RemoteConfig
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bitmoji.BitmojiViewModel
import com.daltadex.teams.ui.bitmoji.StickerPickerViewModel
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.calls.callhistory.CallHistoryStartupViewModel
import com.daltadex.teams.ui.calls.callhistory.CallHistorySummaryViewModel
import com.daltadex.teams.ui.calls.callhistory.CallingHubCallHistoryViewModel
import com.daltadex.teams.ui.calls.incall.AudioCaptureService
import com.daltadex.teams.ui.calls.incall.TransferCallViewModel
import com.daltadex.teams.ui.calls.utils.CallHistoryUtils
import com.daltadex.teams.ui.calls.utils.NativeCallStateUtils
import com.daltadex.teams.ui.calls.utils.NativeCallStateUtilsImpl
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.contacts.ContactActionViewModel
import com.daltadex.teams.ui.contacts.ContactGroupViewModel
import com.daltadex.teams.ui.contacts.ContactListViewModel
import com.daltadex.teams.ui.contacts.CustomContactViewModel
import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager
import com.daltadex.teams.ui.datacleanup.FileCleanUp
import com.daltadex.teams.ui.e911cer.E911CERViewModel
import com.daltadex.teams.ui.e911disclaimer.E911DisclaimerViewModel
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import com.daltadex.teams.ui.filters.RemindersListViewModel
import com.daltadex.teams.ui.filters.sent.SentMessagesViewModel
import com.daltadex.teams.ui.joinmeeting.MeetingRequireForceUpgradeViewModel
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel
import com.daltadex.scf.commonhead.models.SessionContainerType
import org.koin.core.parameter.parametersOf
import com.daltadex.teams.ui.meetings.scheduling.RecurrencePatternViewModel
import com.daltadex.teams.ui.meetings.scheduling.ScheduleAssistantViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import com.daltadex.teams.ui.mediaplayer.IWebexPlayer
import com.daltadex.teams.ui.mediaplayer.WebexPlayer
import com.daltadex.teams.ui.messages.MobileBannerViewModel
import com.daltadex.teams.ui.messages.SpaceHeaderViewModel
import com.daltadex.teams.ui.nps.NPSDialogViewModel
import com.daltadex.teams.ui.messages.giphy.GiphyViewModel
import com.daltadex.teams.ui.messages.nativemessages.BannerViewModel
import com.daltadex.teams.ui.messages.nativemessages.PinnedMessageBannerViewModel
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeDataHolder
import com.daltadex.teams.ui.messages.nativemessages.composeview.IComposeDataHolder
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.ui.messages.nativeplayer.RecordingViewModel
import com.daltadex.teams.ui.messages.pins.PinnedListViewModel
import com.daltadex.teams.ui.messages.reminders.RemindersViewModel
import com.daltadex.teams.ui.messages.scheduledmessages.ScheduledMessagesActionsViewModel
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.ui.presence.PresenceManager
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.MobileDebugViewModel
import com.daltadex.teams.ui.settings.SettingsStore
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.UCPreferencesViewModel
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.ui.settings.ucpreferences.UCAccountPreferencesViewModel
import com.daltadex.teams.ui.teams.TeamsViewModel
import com.daltadex.teams.ai.threadsummary.IThreadSummarizer
import com.daltadex.teams.ai.threadsummary.ThreadSummarizer
import com.daltadex.teams.ui.aiassistant.AiMessageAssistantViewModel
import com.daltadex.teams.ui.settings.AppsAndShortcutsViewModel
import com.daltadex.teams.ui.ecm.ECMContentFragmentViewModel
import com.daltadex.teams.ui.people.InvitePeopleViewModel
import com.daltadex.teams.ui.ecm.PermissionDialogViewModel
import com.daltadex.teams.ui.sharing.SharingViewModel
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel
import com.daltadex.teams.ui.teams.TeamDetailsUpdateViewModel
import com.daltadex.teams.ui.spaces.TeamSpaceViewModel
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewModel
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleViewModel
import com.daltadex.teams.ui.views.toolbar.GlobalHeaderViewModel
import com.daltadex.teams.ui.voicemails.VoicemailViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardsViewModel
import com.daltadex.teams.util.Breadcrumbs
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.LogFilePrint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import com.daltadex.teams.ui.search.ViewPagerHolderViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The services of the app that no definition in this package builds: the core, the settings stores, the
 * callbacks that the core is handed at start, and the application's own coroutine scope.
 */
private val appServicesModule = module {
    // Registers whatever getInstance returns at first request, so get() of CoreFramework yields
    // that instance rather than a new one.
    single { CoreFramework.getInstance() }
    // System services come from the context Koin was started with; androidContext() throws if Koin
    // was started without an Android context.
    single { androidContext().getSystemService(ConnectivityManager::class.java) }
    single { androidContext().getSystemService(AudioManager::class.java) }
    single { androidContext().getSystemService(Vibrator::class.java) }
    // This is the platform android.app.NotificationManager, a different type from the app's
    // NotificationManager registered further down, so get() of one never returns the other.
    single { androidContext().getSystemService(android.app.NotificationManager::class.java) }
    // Any constructor here whose get() asks for a CoroutineDispatcher receives
    // Dispatchers.Default, so work handed to it runs on the background pool, not the main thread.
    single<CoroutineDispatcher> { Dispatchers.Default }
    single { SoundPoolFactory() }
    single { ScreenProximityManager(androidContext()) }
    // The application object itself serves as the app-wide CoroutineScope. This compiles only
    // because TeamsApplication is a CoroutineScope, and the cast throws if Koin was started with
    // another Application.
    single<CoroutineScope> { androidApplication() as TeamsApplication }
    // AppState is registered only under IAppState, so callers must ask for the interface;
    // get<AppState>() finds no definition.
    single<IAppState> { AppState() }
    single { Breadcrumbs(androidContext()) }
    // SettingsStore is reachable only as Settings, and its second argument is resolved by type
    // from these modules.
    single<Settings> { SettingsStore(androidContext(), get()) }
    single { AppConfig(androidApplication(), androidContext()) }
    single { RemoteConfig() }
    // EnvConfigImpl's two arguments are resolved by type, and other code sees it only as
    // EnvConfig.
    single<EnvConfig> { EnvConfigImpl(get(), get()) }
    // Declared with single rather than viewModel, so every caller shares one instance for the life
    // of the Koin application instead of one per screen owner, and no ViewModelStore clears it.
    single { MobileSettingsViewModel(get(), get(), get(), androidApplication(), get()) }
    single { SettingsViewModel(get(), get()) }
    // What the help and about screens inject
    single { MobileDebugViewModel(get()) }
    single { LogFilePrint(androidContext()) }
    // The three callbacks are singles, so each get() of one returns the same shared instance, and
    // state set on it is seen by every holder.
    single { OnboardingCallback() }
    single { DeviceAuthorizationCallback() }
    single { OAuthHelperOTPCallback() }
    single<PlatformCertVerifierCallback> { AndroidPlatformCertVerifier() }
    // The certificate provider is assembled from a resolved dependency, an alias source over a
    // resolved instance, and a KeyChain accessor over the context. The two inline helpers aren't
    // registered, so no other definition can get() them.
    single<CustomerCertificateProviderCallback> {
        AndroidCustomerCertificateProvider(
            get(),
            AppConfigCustomerCertificateAliasSource(get()),
            AndroidCustomerCertificateKeyChainAccessor(androidContext())
        )
    }
    // Its three non-context arguments are resolved by type when the telecom manager is first
    // requested, and callers see only the WebexTelecomManager interface.
    single<WebexTelecomManager> { WebexTelecomManagerImpl(androidContext(), get(), get(), get()) }
    // Takes the Application object in its last argument, not just the context.
    single { LocalCalendarMonitor(get(), get(), get(), androidApplication()) }
    single { CapabilitiesHelper(get(), get()) }
    single { PermissionsHelper(androidContext()) }
    // PermissionsHelper and PermissionsHelperV2 are separate singles, each built over the context,
    // so this module gives them no instance in common.
    single<PermissionsHelperV2> { PermissionsHelperV2Impl(androidContext()) }
    single<WebexTelecomHelper> { WebexTelecomHelperImpl(androidContext(), get(), get()) }
    // TelephonyManager is fetched inline for this manager alone, unlike the system services
    // registered above as their own singles, so no other definition can get() it.
    single { NativePhoneStateManager(androidContext().getSystemService(TelephonyManager::class.java), get(), androidContext()) }
    // Nine arguments, eight resolved by type plus the context. Any of those types missing from the
    // loaded modules fails when this NotificationManager is first requested, not at start.
    single { NotificationManager(get(), get(), get(), get(), get(), get(), androidContext(), get(), get()) }
    single { SyncWithNativeContactManager(androidContext()) }
    single { UCConnectionManager(get(), get(), get(), get(), get()) }
    // A class nested in TeamsActivity, held as an app-wide single, so it outlives any one activity
    // instance.
    single { TeamsActivity.ApplicationViewModel() }
    single { DeviceInfoManager(get()) }
    single { PresenceManager(get()) }
    // A single, so every screen shares one AvatarViewModel and its state, unlike the per-owner
    // viewModel entries below.
    single { AvatarViewModel(get(), get(), get()) }
    single { RequestJoinMeetingViewModel(get(), get()) }
    // factory: each get() builds a new MeetingRequireForceUpgradeViewModel, so callers that need
    // to share one must pass the instance between them.
    factory { MeetingRequireForceUpgradeViewModel(get()) }
    single { MobileBannerViewModel(get()) }
    single { FileCleanUp(androidContext()) }
    // The content resolver is read from the context once, when this single is built, and kept with
    // it.
    single { PhotoGalleryViewModel(androidContext(), androidContext().contentResolver, get(), get(), get(), get(), get()) }
    // One ComposeDataHolder stands behind IComposeDataHolder for the whole app, so data held in it
    // carries across every screen that resolves the interface.
    single<IComposeDataHolder> { ComposeDataHolder() }
    single { CallHistoryUtils() }
    single { GlobalHeaderViewModel() }
    // viewModel entries are created through the owner's ViewModelProvider: one instance per
    // activity or fragment store, cleared with that store. An activity and its fragments get
    // separate instances unless a fragment resolves from the activity.
    viewModel { ProfileViewModel(androidApplication(), get(), get(), get()) }
    viewModel { TransferCallViewModel(get()) }
    viewModel { CallingHubCallHistoryViewModel(get(), get(), get(), get(), get()) }
    // Read by every screen with the global header and by the messages tab and page
    viewModel { AppNotificationViewModel(get()) }
    viewModel { CallHistoryStartupViewModel(get()) }
    viewModel { SpaceHeaderViewModel(get()) }
    // The space list's NPS survey card and the survey screens share it (the activity's)
    viewModel { NPSDialogViewModel(get()) }
    viewModel { BannerViewModel(get()) }
    viewModel { PinnedMessageBannerViewModel(get()) }
    viewModel { ScheduledMessagesActionsViewModel(get()) }
    viewModel { RemindersViewModel(get(), get()) }
    // These two take no arguments, so Koin only decides their lifetime per owner.
    viewModel { TranslateViewModel() }
    viewModel { SmartWriterViewModel() }
    // Both use cases are built inline, fresh for each SmartReplyCoordinatorViewModel, and can't be
    // resolved from Koin.
    viewModel { SmartReplyCoordinatorViewModel(OpenPromptUseCase(), SmartReplyMlKitUseCase()) }
    // factory bound to IWebexPlayer: each get() returns a new WebexPlayer, so two callers never
    // share playback state.
    factory<IWebexPlayer> { WebexPlayer() }
    // A single, so every caller reaches the same AudioCaptureService, built over the context and
    // one resolved dependency.
    single { AudioCaptureService(androidContext(), get()) }
    viewModel { DirectChatViewModel(get(), get()) }
    viewModel { GiphyViewModel(get()) }
    viewModel { PinnedListViewModel(get()) }
    viewModel { RecordingViewModel(get()) }
    viewModel { RemindersListViewModel(get(), get()) }
    viewModel { SentMessagesViewModel(get()) }
    viewModel { TeamsViewModel(get()) }
    // The meeting scheduler and the recurrence and availability screens it opens
    viewModel { MeetingScheduleViewModel(androidApplication(), get()) }
    viewModel { RecurrencePatternViewModel(get()) }
    viewModel { ScheduleAssistantViewModel(get()) }
    // The join screen's video background choice
    viewModel { VideoBackgroundViewModel(get(), get()) }
    // A past meeting's recap, over the core's meeting container
    viewModel { MeetingRecapContentViewModel(get(), get(), get { parametersOf(SessionContainerType.Meeting) }, get(), get()) }
    // Read by the spaces, teams, sharing, sections, assistant, file-storage and whiteboard screens
    viewModel { AiMessageAssistantViewModel(get(), get(), get()) }
    viewModel { AppsAndShortcutsViewModel(get()) }
    // ECMContentFragmentViewModel, PermissionDialogViewModel, SpaceNotificationUpdateViewModel and
    // TeamDetailsUpdateViewModel take no arguments, so registering them gives only per-owner
    // lifetime.
    viewModel { ECMContentFragmentViewModel() }
    viewModel { InvitePeopleViewModel(get()) }
    viewModel { PermissionDialogViewModel() }
    viewModel { SpaceGroupsViewModel(get()) }
    viewModel { SpaceNotificationUpdateViewModel() }
    viewModel { TeamDetailsUpdateViewModel() }
    viewModel { WhiteboardHubContentViewModel(get(), get()) }
    viewModel { WhiteboardShareToPeopleViewModel(get()) }
    // What the call manager reads, which the message page reaches for its call buttons
    single<NativeCallStateUtils> { NativeCallStateUtilsImpl(androidContext(), get(), get()) }
}

/** The definitions of this package: services once per app, view models per owner. */
private val definitionsModule = module {
    // factory: each get() builds a new MediaPlayerFactory.
    factory { MediaPlayerFactory() }
    // The first request parameter must be a String conversation id, for example one passed with
    // parametersOf. A request without it fails when the instance is built. Because one instance is
    // kept per owner, the id is read only at that first creation, and later requests from the same
    // owner get the existing view model.
    viewModel { (conversationId: String) -> WhiteboardsViewModel(conversationId, get()) }
    viewModel { UCPreferencesViewModel(get()) }
    // Each Definition object is invoked with this, the Koin scope doing the resolving, and it, the
    // request's parameters, matching the invoke(scope, params) signature that
    // ActivitiesViewModelDefinition implements. What each one builds and which parameters it reads
    // is decided inside that object.
    viewModel { AboutViewModelDefinition(this, it) }
    viewModel { AccountUpgradeViewModelDefinition(this, it) }
    // ActivitiesViewModelDefinition resolves its three bridges by type from the scope and ignores
    // the parameters, so each new view model gets whatever those three definitions yield at that
    // moment.
    viewModel { ActivitiesViewModelDefinition(this, it) }
    viewModel { AddPeopleViewModelDefinition(this, it) }
    viewModel { AiActionsViewModelDefinition(this, it) }
    viewModel { AiAssistantOptionsViewModelDefinition(this, it) }
    viewModel { AiAssistantViewModelDefinition(this, it) }
    viewModel { AnnotationPresenterViewModelDefinition(this, it) }
    viewModel { AnnotationRequesterViewModelDefinition(this, it) }
    viewModel { AnnotationSessionViewModelDefinition(this, it) }
    viewModel { AppInstanceViewModelDefinition(this, it) }
    viewModel { AppPickerRouterViewModelDefinition(this, it) }
    viewModel { AppPickerViewModelDefinition(this, it) }
    // For a single, the Definition runs once, on the first request, so only that request's
    // parameters ever reach it and parameters passed later are ignored.
    single { AppSharedModulePortalDefinition(this, it) }
    single { AudioDeviceConnectionManagerDefinition(this, it) }
    single { AvatarRepositoryDefinition(this, it) }
    single { BillingManagerDefinition(this, it) }
    single { BluetoothBroadcastReceiverDefinition(this, it) }
    // Plain constructors sit among the Definition calls, and both kinds register under the type
    // their block returns.
    viewModel { BlockUsersViewModel(get()) }
    viewModel { BrickletsViewModelDefinition(this, it) }
    viewModel { CalendarPickerViewModelDefinition(this, it) }
    viewModel { CallActionsViewModelDefinition(this, it) }
    viewModel { CallBackViewModelDefinition(this, it) }
    viewModel { CallButtonsViewModelDefinition(this, it) }
    viewModel { CallControlViewModelDefinition(this, it) }
    viewModel { CallEscalationNotificationViewModelDefinition(this, it) }
    viewModel { CallHistoryDetailsViewModelDefinition(this, it) }
    viewModel { CallHistoryRecentsViewModelDefinition(this, it) }
    viewModel { CallHistorySummaryViewModel(get()) }
    viewModel { CallHistoryViewModelDefinition(this, it) }
    // The call manager is one app-wide instance, built on first request and shared by every view
    // model that resolves it.
    single { CallManagerDefinition(this, it) }
    viewModel { CallParticipantListViewModelDefinition(this, it) }
    viewModel { CallPickupViewModelDefinition(this, it) }
    viewModel { CallPreferencesViewModelDefinition(this, it) }
    viewModel { CallRetrieveViewModelDefinition(this, it) }
    viewModel { CallStatisticsViewModelDefinition(this, it) }
    viewModel { CallerIdShortcutViewModelDefinition(this, it) }
    viewModel { CallerIdViewModelDefinition(this, it) }
    viewModel { CallingInterstitialViewModelDefinition(this, it) }
    viewModel { CallingLobbyViewModelDefinition(this, it) }
    viewModel { CallingMeetingPinValidationViewModelDefinition(this, it) }
    viewModel { CallingRosterViewModelDefinition(this, it) }
    single { ClickedHighlightsEventTrackerDefinition(this, it) }
    viewModel { CobrandingViewModelDefinition(this, it) }
    single { ContactAvatarRepositoryDefinition(this, it) }
    // ContactActionViewModel, ContactGroupViewModel and CustomContactViewModel each take one
    // argument resolved by type; ContactListViewModel takes two.
    viewModel { ContactActionViewModel(get()) }
    viewModel { ContactCardViewModelDefinition(this, it) }
    viewModel { ContactGroupViewModel(get()) }
    viewModel { ContactListViewModel(get(), get()) }
    viewModel { ConversationFilesViewModelDefinition(this, it) }
    viewModel { ConversationFilterViewModelDefinition(this, it) }
    viewModel { ConversationInfoViewModelDefinition(this, it) }
    single { CrashUtilsDefinition(this, it) }
    viewModel { CreateSpaceViewModelDefinition(this, it) }
    viewModel { CustomContactViewModel(get()) }
    viewModel { CustomBackgroundViewModelDefinition(this, it) }
    viewModel { DTMFViewModelDefinition(this, it) }
    single { DeferredActionsDefinition(this, it) }
    viewModel { DeviceActivationCodeViewModelDefinition(this, it) }
    viewModel { DeviceConnectedViewModelDefinition(this, it) }
    viewModel { DeviceListViewModelDefinition(this, it) }
    viewModel { DeviceMoveCallEnhancementViewModelDefinition(this, it) }
    single { DevicePairRouterDefinition(this, it) }
    viewModel { DevicePinCodeViewModelDefinition(this, it) }
    viewModel { DeviceSearchViewModelDefinition(this, it) }
    viewModel { DialpadViewModelDefinition(this, it) }
    single { DownloadTrackerDefinition(this, it) }
    viewModel { DualPaneViewModelDefinition(this, it) }
    viewModel { DualPersonaViewModelDefinition(this, it) }
    single { DynamicNotificationActionBroadcastReceiverDefinition(this, it) }
    single { DynamicShortcutsManagerDefinition(this, it) }
    // The three E911 view models each take one argument resolved by type and get one instance per
    // owner.
    viewModel { E911DisclaimerViewModel(get()) }
    viewModel { E911RedSkyViewModel(get()) }
    viewModel { E911CERViewModel(get()) }
    viewModel { ECMFileShareViewModelDefinition(this, it) }
    viewModel { ECMOptionsViewModelDefinition(this, it) }
    viewModel { EditSpaceAvatarViewModelDefinition(this, it) }
    viewModel { FeedbackViewModelDefinition(this, it) }
    viewModel { FiltersViewModelDefinition(this, it) }
    viewModel { FlagsViewModelDefinition(this, it) }
    single { HeadsetBroadcastReceiverDefinition(this, it) }
    viewModel { HealthCheckerViewModelDefinition(this, it) }
    viewModel { HuntGroupViewModelDefinition(this, it) }
    viewModel { InMeetingAppInstanceViewModelDefinition(this, it) }
    viewModel { InMeetingFilesViewModelDefinition(this, it) }
    viewModel { LobbyParticipantListViewModelDefinition(this, it) }
    viewModel { ManualMeetingInviteViewModelDefinition(this, it) }
    viewModel { MarkerViewModelDefinition(this, it) }
    single { MediaTransformerDefinition(this, it) }
    viewModel { MeetingContainerDetailsViewModelDefinition(this, it) }
    viewModel { MeetingContentViewModelDefinition(this, it) }
    viewModel { MeetingDetailsViewModelDefinition(this, it) }
    viewModel { MeetingOptionsViewModelDefinition(this, it) }
    viewModel { MeetingRecordingViewModelDefinition(this, it) }
    viewModel { MeetingRecordingsViewModelDefinition(this, it) }
    viewModel { MeetingRoomCardViewModelDefinition(this, it) }
    viewModel { MeetingsViewModelDefinition(this, it) }
    viewModel { MentionListViewModelDefinition(this, it) }
    viewModel { MessageAckSharedViewModelDefinition(this, it) }
    viewModel { MessageActionsViewModelDefinition(this, it) }
    viewModel { MessageHighlightsViewModelDefinition(this, it) }
    viewModel { MessagesViewModelDefinition(this, it) }
    viewModel { MultiLineMenuViewModelDefinition(this, it) }
    viewModel { NativeCallQueueViewModelDefinition(this, it) }
    viewModel { NativeImageViewModelDefinition(this, it) }
    viewModel { NavigationTabsViewModelDefinition(this, it) }
    single { NetworkConnectionDefinition(this, it) }
    single { NetworkReachabilityDefinition(this, it) }
    viewModel { OnCameraBackPressListenerViewModelDefinition(this, it) }
    viewModel { OneDriveStagingViewModelDefinition(this, it) }
    single { OngoingCallStateUtilsDefinition(this, it) }
    single { PairingManagerDefinition(this, it) }
    viewModel { PairingViewModelDefinition(this, it) }
    single { PerUserSettingsDefinition(this, it) }
    single { PerformanceStatisticsManagerDefinition(this, it) }
    viewModel { PersonalRoomViewModelDefinition(this, it) }
    viewModel { PhotoEditorViewModelDefinition(this, it) }
    viewModel { PreferredDialingModeViewModelDefinition(this, it) }
    viewModel { PresenceBlockingViewModelDefinition(this, it) }
    viewModel { PublicSpacesViewModelDefinition(this, it) }
    viewModel { QuietHoursViewModelDefinition(this, it) }
    single { RingerManagerDefinition(this, it) }
    viewModel { RosterViewModelDefinition(this, it) }
    viewModel { ScreenShareViewModelDefinition(this, it) }
    viewModel { SearchViewModelDefinition(this, it) }
    // ViewPagerHolderViewModel and SharingViewModel take no arguments; TeamSpaceViewModel's two
    // are resolved by type.
    viewModel { ViewPagerHolderViewModel() }
    viewModel { SharingViewModel() }
    viewModel { TeamSpaceViewModel(get(), get()) }
    single { SecureDeviceDefinition(this, it) }
    viewModel { SelectedPeopleViewModelDefinition(this, it) }
    single { SelfAvatarRepositoryDefinition(this, it) }
    viewModel { SelfDirectedAppJourneyViewModelDefinition(this, it) }
    viewModel { ShareCameraFrameRateViewModelDefinition(this, it) }
    viewModel { ShareOptionsViewModelDefinition(this, it) }
    single { SimplePerfDumpDefinition(this, it) }
    single { SparkAssertRepositoryDefinition(this, it) }
    viewModel { StagedFilesSharedViewModelDefinition(this, it) }
    // The avatar stickers' picker (BitmojiFragment) and what BitmojiViewModelInitializer resolves
    viewModel { StickerPickerViewModel(get()) }
    // StickerPickerViewModel and BitmojiViewModel are separate registrations, so resolving one
    // never yields the other, and each owner gets its own instance of each.
    viewModel { BitmojiViewModel(get()) }
    viewModel { TeamDetailsViewModelDefinition(this, it) }
    viewModel { TeamsActivityViewModelDefinition(this, it) }
    single { TelemetryManagerCoreDefinition(this, it) }
    viewModel { ThreadListViewModelDefinition(this, it) }
    single { ToneManagerDefinition(this, it) }
    viewModel { UCAccountPreferencesViewModel(get()) }
    viewModel { VoicemailDetailViewModelDefinition(this, it) }
    // VoicemailViewModel is built directly from two arguments resolved by type, while its detail,
    // recording and search siblings go through Definition objects.
    viewModel { VoicemailViewModel(get(), get()) }
    viewModel { VoicemailRecordingViewModelDefinition(this, it) }
    viewModel { VoicemailSearchViewModelDefinition(this, it) }
    viewModel { WhiteboardStarterViewModelDefinition(this, it) }
    // The in-call screens' view models, over the core's bridges for the call
    viewModel { com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutEnablementViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutNavigationViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel(get()) }
    viewModel { com.daltadex.teams.ui.inviteandmeet.EscalationInviteAndMeetViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSettingsViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.callparticipants.CallEditParticipantNameViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.CallIndicatorsViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.closedcaption.WebexAssistantViewModel(get()) }
    // Built with no arguments, so Koin only scopes it to its owner.
    viewModel { com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel() }
    viewModel { com.daltadex.teams.ui.calls.content.InMeetingContentViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel() }
    viewModel { com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingEncryptionInfoViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.PstnCallInInfoViewModel() }
    viewModel { com.daltadex.teams.ui.calls.interstitial.PstnCallMeInfoViewModel() }
    viewModel { com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.webcast.WebcastSettingsViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardPickerViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel(get()) }
    viewModel { com.daltadex.teams.ui.calls.CallingHealthCheckerViewModel(get()) }
    // Takes two arguments resolved by type, unlike the one-argument in-call view models around it.
    viewModel { com.daltadex.teams.ui.calls.incall.practicesession.PracticeSessionWaitingViewModel(get(), get()) }
    // factory: each get() builds a new ThreadSummarizer with a new OpenPromptUseCase, and it is
    // registered only under IThreadSummarizer.
    factory<com.daltadex.teams.ai.threadsummary.IThreadSummarizer> { com.daltadex.teams.ai.threadsummary.ThreadSummarizer(OpenPromptUseCase()) }
}

/** The modules that TeamsApplication starts Koin with. */
val appModules: List<Module> = listOf(viewModelModule, androidAutoModule, appServicesModule, definitionsModule)
