/*
 * Registers one Koin definition per view model or helper interface and defines the creator
 * functions that build those instances from a CoreFramework. Each definition resolves the
 * CoreFramework from the same container with get() and passes it to its creator. The creator
 * asserts the framework's state, constructs the object with no arguments, hands it to
 * AndroidViewModelFactory together with the framework, and returns that same object. Most
 * definitions are factories, so every resolution repeats this path. The eight single definitions
 * run it once per container and share the result. One definition also takes a SessionContainerType
 * that the caller passes as a Koin parameter.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.SessionContainerType
import org.koin.dsl.module

// Koin module that registers the view model factories and singletons, each built by a createScf... function.
val viewModelModule = module(createdAtStart = false) {
    // Because the module is declared with createdAtStart = false, no definition here is built when
    // Koin starts, whether single or factory. Construction, and with it the creator's assertion,
    // happens on first resolution. A factory such as this one builds a fresh instance on every get
    // or inject, so two screens resolving IAboutDialogViewModel receive two independent objects,
    // each asserted and wired separately.
    factory<IAboutDialogViewModel> {
        // get() infers CoreFramework from the creator's parameter type. If the container holds no
        // CoreFramework definition, Koin fails this resolution with an exception rather than
        // passing null into the creator.
        createScfAboutDialogViewModel(get())
    }
    // A single keeps one instance per Koin container. The first resolution runs the creator, and
    // every later get returns the cached object, so state held by this view model is shared by all
    // consumers. For example, two gets in different screens yield one object that was asserted and
    // wired once.
    single<IAvatarViewModel> {
        createScfAvatarViewModel(get())
    }
    // Unlike the avatar single just above, this factory yields a new presence view model per
    // resolution. Koin keeps no reference to factory results, so the caller holding the instance
    // decides how long it lives.
    factory<IPresenceViewModel> {
        createScfPresenceViewModel(get())
    }
    factory<IBrickletsViewModel> {
        createScfBrickletsViewModel(get())
    }
    factory<IVidcastViewModel> {
        createScfVidcastViewModel(get())
    }
    factory<IMessageHighlightsViewModel> {
        createScfMessageHighlightsViewModel(get())
    }

    // Each get<T>() is matched on the exact interface type T, so the ECM options and ECM file
    // share definitions are separate keys. Resolving one never builds the other.
    factory<IECMOptionsViewModel> {
        createScfECMOptionsViewModel(get())
    }
    factory<IECMFileShareViewModel> {
        createScfECMFileShareViewModel(get())
    }
    // ITeamsViewModel and ITeamViewModel differ by one letter but are distinct keys with separate
    // creators. Requesting the wrong type still compiles and quietly resolves the other
    // definition.
    factory<ITeamsViewModel> {
        createScfTeamsViewModel(get())
    }
    factory<ITeamViewModel> {
        createScfTeamViewModel(get())
    }

    // This is a single, so whatever state the onboarding view model holds persists for as long as
    // the Koin container lives. A consumer that expects a freshly built instance will instead see
    // the one built on first resolution.
    single<IOnboardingViewModel> {
        createScfOnboardingViewModel(get())
    }
    // Also a single. The instance built on the first resolution is the one every later consumer of
    // IOAuthHelperOTPViewModel receives.
    single<IOAuthHelperOTPViewModel> {
        createScfOAuthHelperOTPViewModel(get())
    }
    factory<IUCAccountPreferencesViewModel> {
        createScfUCAccountPreferencesViewModel(get())
    }
    factory<IUCPreferencesViewModel> {
        createScfUCPreferencesViewModel(get())
    }
    // Among the IDevice-prefixed definitions, this is the only single. The activation code,
    // pairing, search, PIN code, error, discovery and list definitions below are all factories and
    // start from a new instance each time.
    single<IDeviceAuthorizationViewModel> {
        createScfDeviceAuthorizationViewModel(get())
    }
    factory<INavigationTabsViewModel> {
        createScfNavigationTabsViewModel(get())
    }
    factory<ICallSettingsViewModel> {
        createScfCallSettingsViewModel(get())
    }
    factory<IPerformanceStatisticsViewModel> {
        createScfPerformanceStatisticsViewModel(get())
    }
    factory<IActivitiesViewModel> {
        createScfActivitiesViewModel(get())
    }
    factory<ISpaceTabActivitiesViewModel> {
        createScfSpaceTabActivitiesViewModel(get())
    }
    factory<ICallActionsViewModel> {
        createScfCallActionsViewModel(get())
    }
    factory<IContactCardViewModel> {
        createScfContactCardViewModel(get())
    }
    factory<IFilesViewModel> {
        createScfFilesViewModel(get())
    }
    // The V2 files interface is registered beside the original IFilesViewModel. Both can be
    // resolved from the same container, and each has its own creator and wiring call.
    factory<IFilesViewModelV2> {
        createScfFilesViewModelV2(get())
    }
    factory<IDeviceActivationCodeViewModel> {
        createScfDeviceActivationCodeViewModel(get())
    }
    factory<IDevicePairingViewModel> {
        createScfDevicePairingViewModel(get())
    }
    factory<IDeviceTokenDiscoveryViewModel> {
        createScfDeviceTokenDiscoveryViewModel(get())
    }
    factory<IDevicePairRouterViewModel> {
        createScfDevicePairRouterViewModel(get())
    }
    factory<IDeviceMoveCallEnhancementViewModel> {
        createScfDeviceMoveCallEnhancementViewModel(get())
    }
    factory<IDeviceConnectedViewModel> {
        createScfDeviceConnectedViewModel(get())
    }
    factory<IDeviceSearchViewModel> {
        createScfDeviceSearchViewModel(get())
    }
    factory<IDevicePinCodeViewModel> {
        createScfDevicePinCodeViewModel(get())
    }
    factory<IDeviceErrorViewModel> {
        createScfDeviceErrorViewModel(get())
    }
    factory<IDeviceDiscoveryCodeViewModel> {
        createScfDeviceDiscoveryCodeViewModel(get())
    }
    factory<IDeviceListsViewModel> {
        createScfDeviceListsViewModel(get())
    }
    factory<IMessageInputViewModel> {
        createScfMessageInputViewModel(get())
    }
    // IMessagesList goes through the same creator path as the view models: assert, construct with
    // no arguments, wire, return. Nothing here distinguishes it by lifetime; it is a factory like
    // its neighbours.
    factory<IMessagesList> {
        createScfMessagesList(get())
    }
    factory<IScheduledMessagesViewModel> {
        createScfScheduledMessagesViewModel(get())
    }
    factory<IScheduledMessageActionsViewModel> {
        createScfScheduledMessageActionsViewModel(get())
    }
    factory<IMessageActionsViewModel> {
        createScfMessageActionsViewModel(get())
    }
    factory<IMeetingDetailsViewModel> {
        createScfMeetingDetailsViewModel(get())
    }
    factory<IBreakoutAssignmentViewModel> {
        createScfBreakoutAssignmentViewModel(get())
    }
    factory<IDirectChatRecentsViewModel> {
        createScfDirectChatRecentsViewModel(get())
    }
    factory<IParticipantSearchViewModel> {
        createScfParticipantSearchViewModel(get())
    }
    factory<IRosterViewModel> {
        createScfRosterViewModel(get())
    }
    factory<ICallParticipantListViewModel> {
        createScfCallParticipantListViewModel(get())
    }
    factory<IManualMeetingInviteViewModel> {
        createScfManualMeetingInviteViewModel(get())
    }
    factory<IMeetingInfoViewModel> {
        createScfMeetingInfoViewModel(get())
    }
    factory<IRequestJoinMeetingViewModel> {
        createScfRequestJoinMeetingViewModel(get())
    }
    factory<IWebexMeetingInfoPasswordViewModel> {
        createScfWebexMeetingInfoPasswordViewModel(get())
    }
    factory<IMeetingRequireForceUpgradeViewModel> {
        createScfMeetingRequireForceUpgradeViewModel(get())
    }
    factory<IDiagnosticsViewModel> {
        createScfDiagnosticsViewModel(get())
    }
    factory<IRequestJoinSpaceViewModel> {
        createScfRequestJoinSpaceViewModel(get())
    }
    factory<IMeetingEncryptionInfoViewModel> {
        createScfMeetingEncryptionInfoViewModel(get())
    }
    factory<IServiceParticipantsInfoViewModel> {
        createScfServiceParticipantsInfoViewModel(get())
    }
    factory<IConversationInfoViewModel> {
        createScfConversationInfoViewModel(get())
    }
    factory<IConversationFilterViewModel> {
        createScfConversationFilterViewModel(get())
    }
    factory<IFiltersViewModel> {
        createScfFiltersViewModel(get())
    }
    factory<ILobbyParticipantListViewModel> {
        createScfLobbyParticipantListViewModel(get())
    }
    // Each resolution of ICallViewModel produces a separately wired instance. Its creator below
    // asserts service readiness before constructing anything, so no instance exists if that check
    // does not return normally.
    factory<ICallViewModel> {
        createScfCallViewModel(get())
    }
    factory<ICallingShareViewModel> {
        createScfCallingShareViewModel(get())
    }
    factory<ITransferCallViewModel> {
        createScfTransferCallViewModel(get())
    }
    factory<IVideoBackgroundSettingsViewModel> {
        createScfVideoBackgroundSettingsViewModel(get())
    }
    factory<ICallListViewModel> {
        createScfCallListViewModel(get())
    }
    factory<IDTMFViewModel> {
        createScfDTMFViewModel(get())
    }
    factory<IMobileCallControlViewModel> {
        createScfMobileCallControlViewModel(get())
    }
    factory<IVideoDumpViewModel> {
        createScfVideoDumpViewModel(get())
    }
    factory<IMeetingOptionsViewModel> {
        createScfMeetingOptionsViewModel(get())
    }
    factory<IAiAssistantOptionViewModel> {
        createScfAiAssistantOptionViewModel(get())
    }
    factory<ICallIndicatorsViewModel> {
        createScfCallIndicatorsViewModel(get())
    }
    factory<ISimultaneousInterpretationViewModel> {
        createScfSimultaneousInterpretationViewModel(get())
    }
    factory<ISimultaneousInterpretationManageViewModel> {
        createScfSimultaneousInterpretationManageViewModel(get())
    }
    factory<ISignLanguageInterpretationViewModel> {
        createScfSignLanguageInterpretationViewModel(get())
    }
    factory<IMediaStatisticsViewModel> {
        createScfMediaStatisticsViewModel(get())
    }
    factory<ICallingDevicesViewModel> {
        createScfCallingDevicesViewModel(get())
    }
    factory<ICallingInterstitialPageViewModel> {
        createScfCallingInterstitialPageViewModel(get())
    }
    factory<IDialpadViewModel> {
        createScfDialpadViewModel(get())
    }
    factory<IDualPersonaViewModel> {
        createScfDualPersonaViewModel(get())
    }
    factory<ICallerIdViewModel> {
        createScfCallerIdViewModel(get())
    }
    factory<IMeetingsViewModel> {
        createScfMeetingsViewModel(get())
    }
    factory<IMeetingContentViewModel> {
        createScfMeetingContentViewModel(get())
    }

    // This definition takes Koin parameters. The caller must resolve it with parametersOf carrying
    // a SessionContainerType, for example get<ISessionContainerDetailsViewModel> {
    // parametersOf(type) }. The framework itself still comes from the container.
    factory<ISessionContainerDetailsViewModel> { params ->
        val framework = get<CoreFramework>()
        // The parameter is looked up by its type. If the caller passed no parameter of type
        // SessionContainerType, Koin throws here, before the creator runs, so neither the
        // assertion nor the wiring happens.
        val sessionContainerType = params.get<SessionContainerType>()
        // Arguments follow the creator's signature, framework first and container type second.
        // Since this is a factory, callers passing different container types each get their own
        // instance.
        createScfSessionContainerDetailsViewModel(framework, sessionContainerType)
    }

    factory<IMeetingScheduleViewModel> {
        createScfMeetingScheduleViewModel(get())
    }
    factory<IRecurrencePatternViewModel> {
        createScfRecurrencePatternViewModel(get())
    }
    factory<IPersistentMeetingViewModel> {
        createScfPersistentMeetingViewModel(get())
    }
    factory<IScheduleAssistantViewModel> {
        createScfScheduleAssistantViewModel(get())
    }
    factory<IPSTNCallInViewModel> {
        createScfPSTNCallInViewModel(get())
    }
    factory<IPSTNCallMeViewModel> {
        createScfPSTNCallMeViewModel(get())
    }
    factory<ISpaceHeaderViewModel> {
        createScfSpaceHeaderViewModel(get())
    }
    // The cross-launch view model is a single whose creator asserts service readiness. Only the
    // first resolution passes through that check; later consumers reuse the cached instance
    // without re-checking.
    single<IWebExCrossLaunchViewModel> {
        createScfWebExCrossLaunchViewModel(get())
    }
    factory<IMentionListViewModel> {
        createScfMentionListViewModel(get())
    }
    factory<IPersonalRoomViewModel> {
        createScfPersonalRoomViewModel(get())
    }
    factory<IProfileViewModel> {
        createScfProfileViewModel(get())
    }
    factory<ISearchViewModel> {
        createScfSearchViewModel(get())
    }
    // This single's creator calls assertScfInitialized rather than assertServicesReady. That is
    // the lighter requirement the settings creators note, and this instance is shared once built.
    single<INotificationViewModel> {
        createScfNotificationViewModel(get())
    }
    factory<ICallEscalationNotificationViewModel> {
        createScfCallEscalationNotificationViewModel(get())
    }
    factory<IFlagsViewModel> {
        createScfFlagsViewModel(get())
    }
    // The thread list creator also uses assertScfInitialized. Being a factory, it repeats that
    // check on every resolution.
    factory<IThreadListViewModel> {
        createScfThreadListViewModel(get())
    }
    factory<ILobbyViewModel> {
        createScfLobbyViewModel(get())
    }
    factory<IPracticeSessionWaitingViewModel> {
        createScfPracticeSessionWaitingViewModel(get())
    }
    // The feedback creator uses assertScfInitialized, like the thread list and settings creators,
    // rather than the services-ready check used by its neighbours.
    factory<IFeedbackViewModel> {
        createScfFeedbackViewModel(get())
    }
    factory<IAppNotificationViewModel> {
        createScfAppNotificationViewModel(get())
    }
    factory<IMeetingPinValidationViewModel> {
        createScfMeetingPinValidationViewModel(get())
    }
    // Telemetry is a single with the initialization-only check. It is built once on first
    // resolution and the same object is reused by all later consumers.
    single<ITelemetryViewModel> {
        createScfTelemetryViewModel(get())
    }
    factory<IVideoBackgroundViewModel> {
        createScfVideoBackgroundViewModel(get())
    }
    // The call history view model is a single, so its state is shared. The startup and details
    // definitions just below are factories, rebuilt on each resolution.
    single<ICallHistoryViewModel> {
        createScfCallHistoryViewModel(get())
    }
    factory<ICallHistoryStartupViewModel> {
        createScfCallHistoryStartupViewModel(get())
    }
    factory<IGiphySearchViewModel> {
        createScfGiphySearchViewModel(get())
    }
    factory<ICallHistoryDetailsViewModel> {
        createScfCallHistoryDetailsViewModel(get())
    }
    factory<ICallRetrieveViewModel> {
        createScfCallRetrieveViewModel(get())
    }
    factory<IClosedCaptionViewModel> {
        createScfClosedCaptionViewModel(get())
    }
    factory<IMobileWebexAssistantViewModel> {
        createScfMobileWebexAssistantViewModel(get())
    }
    // The settings creator relies on initialization only, as its own comment states. This
    // definition is a factory, so each settings screen gets its own instance.
    factory<ISettingsViewModel> {
        createScfSettingsViewModel(get())
    }
    // The mobile settings creator uses the same initialization-only check as the settings creator.
    factory<IMobileSettingsViewModel> {
        createScfMobileSettingsViewModel(get())
    }
    // Although registered next to the settings entries, the mobile debug creator asserts service
    // readiness, so it has the stricter requirement of the two.
    factory<IMobileDebugViewModel> {
        createScfMobileDebugViewModel(get())
    }
    // All whiteboard definitions in this module are factories, including this one and those
    // further down from the starter to share-to-people. None shares an instance with another
    // consumer.
    factory<IWhiteboardsViewModel> {
        createScfWhiteboardsViewModel(get())
    }
    factory<IUCBrowserViewModel> {
        createScfUCBrowserViewModel(get())
    }
    factory<IQuietHoursViewModel> {
        createScfQuietHoursViewModel(get())
    }
    factory<INPSDialogViewModel> {
        createScfNPSDialogViewModel(get())
    }
    factory<IWhiteboardStarterViewModel> {
        createScfWhiteboardStarterViewModel(get())
    }
    factory<IWhiteboardSessionViewModel> {
        createScfWhiteboardSessionViewModel(get())
    }
    factory<IWhiteboardPickerViewModel> {
        createScfWhiteboardPickerViewModel(get())
    }
    factory<IWhiteboardSourceViewModel> {
        createScfWhiteboardSourceViewModel(get())
    }
    factory<IWhiteboardHubContentViewModel> {
        createScfWhiteboardHubContentViewModel(get())
    }
    factory<IWhiteboardHubViewModel> {
        createScfWhiteboardHubViewModel(get())
    }
    factory<IWhiteboardOpenOnDeviceViewModel> {
        createScfWhiteboardOpenOnDeviceViewModel(get())
    }
    factory<IWhiteboardShareToPeopleViewModel> {
        createScfWhiteboardShareToPeopleViewModel(get())
    }
    // The four annotation definitions, presenter, requester, session and ephemeral session, are
    // separate factories, each wired by its own AndroidViewModelFactory call.
    factory<IAnnotationPresenterViewModel> {
        createScfAnnotationPresenterViewModel(get())
    }
    factory<IAnnotationRequesterViewModel> {
        createScfAnnotationRequesterViewModel(get())
    }
    factory<IAnnotationSessionViewModel> {
        createScfAnnotationSessionViewModel(get())
    }
    factory<IAnnotationEphemeralSessionViewModel> {
        createScfAnnotationEphemeralSessionViewModel(get())
    }
    factory<IMobileBannerViewModel> {
        createScfMobileBannerViewModel(get())
    }
    factory<ICallPreferencesViewModel> {
        createScfCallPreferencesViewModel(get())
    }
    // This helper is not a view model by name, but it is registered and built the same way, with a
    // service-readiness assertion and a per-resolution instance.
    factory<ILocalCalendarAdapterHelper> {
        createScfLocalCalendarAdapterHelper(get())
    }
    factory<IContactListViewModel> {
        createScfContactListViewModel(get())
    }
    factory<IContactActionViewModel> {
        createScfContactActionViewModel(get())
    }
    factory<IContactGroupViewModel> {
        createScfContactGroupViewModel(get())
    }
    factory<ICustomContactViewModel> {
        createScfCustomContactViewModel(get())
    }
    // Among the contact definitions, only the native contact creator uses assertScfInitialized.
    // The list, action, group and custom contact creators assert service readiness.
    factory<INativeContactViewModel> {
        createScfNativeContactViewModel(get())
    }
    factory<ICalendarPickerViewModel> {
        createScfCalendarPickerViewModel(get())
    }
    factory<IVoicemailViewModel> {
        createScfVoicemailViewModel(get())
    }
    factory<IVoicemailDetailsViewModel> {
        createScfVoicemailDetailsViewModel(get())
    }
    factory<IVoicemailRecordingViewModel> {
        createScfVoicemailRecordingViewModel(get())
    }
    // The six breakout definitions, session, enablement, joinable, navigation, settings and
    // broadcast, are independent factories. Resolving one builds only that object.
    factory<IBreakoutSessionViewModel> {
        createScfBreakoutSessionViewModel(get())
    }
    factory<IBreakoutEnablementViewModel> {
        createScfBreakoutEnablementViewModel(get())
    }
    factory<IBreakoutJoinableViewModel> {
        createScfBreakoutJoinableViewModel(get())
    }
    factory<IBreakoutNavigationViewModel> {
        createScfBreakoutNavigationViewModel(get())
    }
    factory<IBreakoutSettingsViewModel> {
        createScfBreakoutSettingsViewModel(get())
    }
    factory<IBreakoutBroadcastViewModel> {
        createScfBreakoutBroadcastViewModel(get())
    }
    factory<IWebcastSettingsViewModel> {
        createScfWebcastSettingsViewModel(get())
    }
    factory<IParticipantListEntryViewModel> {
        createScfParticipantListEntryViewModel(get())
    }
    factory<IEditParticipantNameViewModel> {
        createScfEditParticipantNameViewModel(get())
    }
    factory<ICreateSpaceViewModel> {
        createScfCreateSpaceViewModel(get())
    }
    factory<IPublicSpacesListViewModel> {
        createScfPublicSpacesListViewModel(get())
    }
    factory<ISpaceGroupsViewModel> {
        createScfSpaceGroupsViewModel(get())
    }
    factory<IUserGuidanceViewModel> {
        createScfUserGuidanceViewModel(get())
    }
    factory<IMarkerViewModel> {
        createScfMarkerViewModel(get())
    }
    factory<ICallPickupViewModel> {
        createScfCallPickupViewModel(get())
    }
    factory<IHuntGroupViewModel> {
        createScfHuntGroupViewModel(get())
    }
    factory<IMultiLineMenuViewModel> {
        createScfMultiLineMenuViewModel(get())
    }
    factory<ICallerIdShortcutViewModel> {
        createScfCallerIdShortcutViewModel(get())
    }
    factory<IServiceHealthCheckerViewModel> {
        createScfServiceHealthCheckerViewModel(get())
    }
    factory<ICallBackViewModel> {
        createScfCallBackViewModel(get())
    }
    factory<ICobrandingViewModel> {
        createScfCobrandingViewModel(get())
    }
    factory<IPreferredDialingModeViewModel> {
        createScfPreferredDialingModeViewModel(get())
    }
    factory<IMeetingRecordingViewModel> {
        createScfMeetingRecordingViewModel(get())
    }
    factory<IMeetingRoomCardViewModel> {
        createScfMeetingRoomCardViewModel(get())
    }
    factory<ICustomBackgroundViewModel> {
        createScfCustomBackgroundViewModel(get())
    }
    factory<IBannerViewModel> {
        createScfBannerViewModel(get())
    }

    factory<IMeetingChatViewModel> {
        createScfMeetingChatViewModel(get())
    }

    factory<IInMeetingContentViewModel> {
        createScfInMeetingContentViewModel(get())
    }

    factory<IRecordingViewModel> {
        createScfRecordingViewModel(get())
    }

    factory<IPinnedListViewModel> {
        createScfPinnedListViewModel(get())
    }

    factory<IPinnedMessageBannerViewModel> {
        createScfPinnedMessageBannerViewModel(get())
    }

    factory<IE911DisclaimerViewModel> {
        createScfE911DisclaimerViewModel(get())
    }

    factory<IE911RedSkyViewModel> {
        createScfE911RedSkyViewModel(get())
    }

    factory<IE911CERViewModel> {
        createScfE911CERViewModel(get())
    }

    factory<ICallingHealthCheckerViewModel> {
        createScfCallingHealthCheckerViewModel(get())
    }

    factory<ILinkActivityViewModel> {
        createScfLinkActivityViewModel(get())
    }

    factory<IShareViewModel> {
        createScfShareViewModel(get())
    }

    // The layout calculation manager is a factory, so two consumers resolving it hold separate
    // managers rather than one shared instance.
    factory<ILayoutCalculationManager> {
        createScfLayoutCalculationManager(get())
    }

    factory<ICallWindowViewModel> {
        createScfCallWindowViewModel(get())
    }

    factory<IAppPickerViewModel> {
        createScfAppPickerViewModel(get())
    }

    factory<IAppExtensionHostViewModel> {
        createScfAppExtensionHostViewModel(get())
    }

    factory<IAppExtensionInfoViewModel> {
        createScfAppExtensionInfoViewModel(get())
    }

    factory<IAppHubViewModel> {
        createScfAppHubViewModel(get())
    }

    // The three bitmoji definitions are independent factories, each with its own creator and
    // wiring call.
    factory<IBitmojiViewModel> {
        createScfBitmojiViewModel(get())
    }

    factory<IBitmojiLoginViewModel> {
        createScfBitmojiLoginViewModel(get())
    }

    factory<IBitmojiPickerViewModel> {
        createScfBitmojiPickerViewModel(get())
    }


    factory<IEscalationInviteAndMeetViewModel> {
        createScfEscalationInviteAndMeetViewModel(get())
    }
    factory<IDesktopSettingsViewModel> {
        createScfDesktopSettingsViewModel(get())
    }

    factory<IMeetingGlobalNotificationViewModel> {
        createScfMeetingGlobalNotificationViewModel(get())
    }
    factory<INativeCallQueueViewModel> {
        createScfNativeCallQueueViewModel(get())
    }
    factory<IMobileShareOptionsViewModel> {
        createScfMobileShareOptionsViewModel(get())
    }
    factory<IInvitePeopleViewModel> {
        createScfInvitePeopleViewModel(get())
    }
    factory<IBlockUsersViewModel> {
        createScfBlockUsersViewModel(get())
    }
    factory<IMediaLayoutViewModel> {
        createScfMediaLayoutViewModel(get())
    }
    factory<IImageProviderViewModel> {
        createScfImageProviderViewModel(get())
    }
    factory<IMediaBannerViewModel> {
        createScfMediaBannerViewModel(get())
    }
    factory<IRemindersListViewModel> {
        createScfRemindersListViewModel(get())
    }
    factory<IProtocolUrlProcessorViewModel> {
        createScfProtocolUrlProcessorViewModel(get())
    }
    factory<IScheduleViewModel> {
        createScfScheduleViewModel(get())
    }
    factory<IMessagingAiViewModel> {
        createScfMessagingAiViewModel(get())
    }
    factory<IAssistantViewModel> {
        createScfAssistantViewModel(get())
    }
    factory<ISmartAudioViewModel> {
        createScfSmartAudioViewModel(get())
    }
    factory<ICallingHubViewModel> {
        createScfCallingHubViewModel(get())
    }
    factory<ICallingHubCallHistoryViewModel> {
        createScfCallingHubCallHistoryViewModel(get())
    }
    factory<ICallingHubCallRecordingsViewModel> {
        // Adding an entry means pairing a definition here with a creator that follows the same
        // assert, construct, wire, return order. The definition kind, factory or single, decides
        // whether that order runs per resolution or once per container.
        createScfCallingHubCallRecordingsViewModel(get())
    }
}

// Factory functions that create and initialise the common head view models,
// each after checking that the framework is ready.
fun createScfMeetingEncryptionInfoViewModel(cf: CoreFramework): IMeetingEncryptionInfoViewModel {
    // The check comes first, so when the framework is not in the required state the assertion acts
    // before any view model object exists or AndroidViewModelFactory is called.
    cf.assertServicesReady()
    // The object is created with no constructor arguments. The framework is handed to it by the
    // AndroidViewModelFactory call that follows, so that call has to come before the return.
    val vm = IMeetingEncryptionInfoViewModel()
    // Any return value of this call goes unused. The function's result is the same vm object
    // passed in, so the wiring takes effect on that object itself.
    AndroidViewModelFactory.createMeetingEncryptionInfoViewModel(cf, vm)
    // Returning the local keeps identity: the instance Koin hands out is exactly the one
    // AndroidViewModelFactory received.
    return vm
}

fun createScfServiceParticipantsInfoViewModel(cf: CoreFramework): IServiceParticipantsInfoViewModel {
    // This backs a factory, so the assertion runs on every resolution, not just the first.
    cf.assertServicesReady()
    val vm = IServiceParticipantsInfoViewModel()
    AndroidViewModelFactory.createServiceParticipantsInfoViewModel(cf, vm)
    return vm
}

fun createScfConversationInfoViewModel(cf: CoreFramework): IConversationInfoViewModel {
    cf.assertServicesReady()
    val vm = IConversationInfoViewModel()
    AndroidViewModelFactory.createConversationInfoViewModel(cf, vm)
    return vm
}

/**
 * The conversation filter and the filters view model below have separate creators and separate
 * wiring calls. Building one does not build the other.
 */
fun createScfConversationFilterViewModel(cf: CoreFramework): IConversationFilterViewModel {
    cf.assertServicesReady()
    val vm = IConversationFilterViewModel()
    AndroidViewModelFactory.createConversationFilterViewModel(cf, vm)
    return vm
}

fun createScfFiltersViewModel(cf: CoreFramework): IFiltersViewModel {
    cf.assertServicesReady()
    val vm = IFiltersViewModel()
    AndroidViewModelFactory.createFiltersViewModel(cf, vm)
    return vm
}

/**
 * The lobby participant list has its own creator, separate from the lobby view model creator
 * further down, and each is wired independently.
 */
fun createScfLobbyParticipantListViewModel(cf: CoreFramework): ILobbyParticipantListViewModel {
    cf.assertServicesReady()
    val vm = ILobbyParticipantListViewModel()
    AndroidViewModelFactory.createLobbyParticipantListViewModel(cf, vm)
    return vm
}

// Call/Meeting view models
fun createScfCallViewModel(cf: CoreFramework): ICallViewModel {
    // As in every creator here, the readiness assertion precedes construction, so a call view
    // model is never created while the check fails.
    cf.assertServicesReady()
    val vm = ICallViewModel()
    AndroidViewModelFactory.createCallViewModel(cf, vm)
    return vm
}

fun createScfCallingShareViewModel(cf: CoreFramework): ICallingShareViewModel {
    cf.assertServicesReady()
    val vm = ICallingShareViewModel()
    AndroidViewModelFactory.createCallingShareViewModel(cf, vm)
    return vm
}

fun createScfTransferCallViewModel(cf: CoreFramework): ITransferCallViewModel {
    cf.assertServicesReady()
    val vm = ITransferCallViewModel()
    AndroidViewModelFactory.createTransferCallViewModel(cf, vm)
    return vm
}

fun createScfVideoBackgroundSettingsViewModel(cf: CoreFramework): IVideoBackgroundSettingsViewModel {
    cf.assertServicesReady()
    val vm = IVideoBackgroundSettingsViewModel()
    AndroidViewModelFactory.createVideoBackgroundSettingsViewModel(cf, vm)
    return vm
}

fun createScfCallListViewModel(cf: CoreFramework): ICallListViewModel {
    cf.assertServicesReady()
    val vm = ICallListViewModel()
    AndroidViewModelFactory.createCallListViewModel(cf, vm)
    return vm
}

fun createScfDTMFViewModel(cf: CoreFramework): IDTMFViewModel {
    cf.assertServicesReady()
    val vm = IDTMFViewModel()
    AndroidViewModelFactory.createDTMFViewModel(cf, vm)
    return vm
}

fun createScfMobileCallControlViewModel(cf: CoreFramework): IMobileCallControlViewModel {
    cf.assertServicesReady()
    val vm = IMobileCallControlViewModel()
    AndroidViewModelFactory.createMobileCallControlViewModel(cf, vm)
    return vm
}

fun createScfVideoDumpViewModel(cf: CoreFramework): IVideoDumpViewModel {
    cf.assertServicesReady()
    val vm = IVideoDumpViewModel()
    AndroidViewModelFactory.createVideoDumpViewModel(cf, vm)
    return vm
}

fun createScfMeetingOptionsViewModel(cf: CoreFramework): IMeetingOptionsViewModel {
    cf.assertServicesReady()
    val vm = IMeetingOptionsViewModel()
    AndroidViewModelFactory.createMeetingOptionsViewModel(cf, vm)
    return vm
}

fun createScfAiAssistantOptionViewModel(cf: CoreFramework): IAiAssistantOptionViewModel {
    cf.assertServicesReady()
    val vm = IAiAssistantOptionViewModel()
    AndroidViewModelFactory.createAiAssistantOptionViewModel(cf, vm)
    return vm
}

fun createScfCallIndicatorsViewModel(cf: CoreFramework): ICallIndicatorsViewModel {
    cf.assertServicesReady()
    val vm = ICallIndicatorsViewModel()
    AndroidViewModelFactory.createCallIndicatorsViewModel(cf, vm)
    return vm
}

/**
 * The simultaneous interpretation view model and its manage counterpart below are built and wired
 * by separate creators, each producing a new instance per resolution.
 */
fun createScfSimultaneousInterpretationViewModel(cf: CoreFramework): ISimultaneousInterpretationViewModel {
    cf.assertServicesReady()
    val vm = ISimultaneousInterpretationViewModel()
    AndroidViewModelFactory.createSimultaneousInterpretationViewModel(cf, vm)
    return vm
}

fun createScfSimultaneousInterpretationManageViewModel(cf: CoreFramework): ISimultaneousInterpretationManageViewModel {
    cf.assertServicesReady()
    val vm = ISimultaneousInterpretationManageViewModel()
    AndroidViewModelFactory.createSimultaneousInterpretationManageViewModel(cf, vm)
    return vm
}

fun createScfSignLanguageInterpretationViewModel(cf: CoreFramework): ISignLanguageInterpretationViewModel {
    cf.assertServicesReady()
    val vm = ISignLanguageInterpretationViewModel()
    AndroidViewModelFactory.createSignLanguageInterpretationViewModel(cf, vm)
    return vm
}

fun createScfMediaStatisticsViewModel(cf: CoreFramework): IMediaStatisticsViewModel {
    cf.assertServicesReady()
    val vm = IMediaStatisticsViewModel()
    AndroidViewModelFactory.createMediaStatisticsViewModel(cf, vm)
    return vm
}

fun createScfCallingDevicesViewModel(cf: CoreFramework): ICallingDevicesViewModel {
    cf.assertServicesReady()
    val vm = ICallingDevicesViewModel()
    AndroidViewModelFactory.createCallingDevicesViewModel(cf, vm)
    return vm
}

fun createScfCallingInterstitialPageViewModel(cf: CoreFramework): ICallingInterstitialPageViewModel {
    cf.assertServicesReady()
    val vm = ICallingInterstitialPageViewModel()
    AndroidViewModelFactory.createCallingInterstitialPageViewModel(cf, vm)
    return vm
}

// Calling/Dialpad view models
fun createScfDialpadViewModel(cf: CoreFramework): IDialpadViewModel {
    // Only the local's name differs here. The order of assert, construct, wire and return is the
    // same as in the other creators.
    cf.assertServicesReady()
    val dialpadViewModel = IDialpadViewModel()
    AndroidViewModelFactory.createDialpadViewModel(cf, dialpadViewModel)
    return dialpadViewModel
}

fun createScfDualPersonaViewModel(cf: CoreFramework): IDualPersonaViewModel {
    cf.assertServicesReady()
    val dualPersonaViewModel = IDualPersonaViewModel()
    AndroidViewModelFactory.createDualPersonaViewModel(cf, dualPersonaViewModel)
    return dualPersonaViewModel
}

fun createScfCallerIdViewModel(cf: CoreFramework): ICallerIdViewModel {
    cf.assertServicesReady()
    val callerIdViewModel = ICallerIdViewModel()
    AndroidViewModelFactory.createCallerIdViewModel(cf, callerIdViewModel)
    return callerIdViewModel
}

fun createScfMeetingsViewModel(cf: CoreFramework): IMeetingsViewModel {
    cf.assertServicesReady()
    // The meetings creator follows the same order; its result is returned unchanged after wiring.
    val mvm = IMeetingsViewModel()
    AndroidViewModelFactory.createMeetingsViewModel(cf, mvm)
    return mvm
}

fun createScfMeetingContentViewModel(cf: CoreFramework): IMeetingContentViewModel {
    cf.assertServicesReady()
    val mcVm = IMeetingContentViewModel()
    AndroidViewModelFactory.createMeetingContentViewModel(cf, mcVm)
    return mcVm
}

// Space Details View Models
fun createScfSessionContainerDetailsViewModel(cf: CoreFramework,containerType: SessionContainerType): ISessionContainerDetailsViewModel {
    // The SessionContainerType arrives from the Koin parameter resolved in the module definition
    // and is not checked here. The assertion still runs first.
    cf.assertServicesReady()
    val vm = ISessionContainerDetailsViewModel()
    // This is the one wiring call with a third argument; the container type is forwarded as
    // received, together with the framework and the new vm.
    AndroidViewModelFactory.createSessionContainerDetailsViewModel(cf, vm, containerType)
    return vm
}

//Meeting Schedule View Model
fun createScfMeetingScheduleViewModel(cf: CoreFramework): IMeetingScheduleViewModel {
    // The meeting schedule creator uses the services-ready check, and its definition is a factory,
    // so each resolution is checked anew.
    cf.assertServicesReady()
    val vm = IMeetingScheduleViewModel()
    AndroidViewModelFactory.createMeetingScheduleViewModel(cf, vm)
    return vm
}

// Recurrence Pattern View Model
fun createScfRecurrencePatternViewModel(cf: CoreFramework): IRecurrencePatternViewModel {
    cf.assertServicesReady()
    val vm = IRecurrencePatternViewModel()
    AndroidViewModelFactory.createRecurrencePatternViewModel(cf, vm)
    return vm
}

fun createScfPersistentMeetingViewModel(cf: CoreFramework): IPersistentMeetingViewModel {
    cf.assertServicesReady()
    val vm = IPersistentMeetingViewModel()
    AndroidViewModelFactory.createPersistentMeetingViewModel(cf, vm)
    return vm
}

fun createScfScheduleAssistantViewModel(cf: CoreFramework): IScheduleAssistantViewModel {
    cf.assertServicesReady()
    val vm = IScheduleAssistantViewModel()
    AndroidViewModelFactory.createScheduleAssistantViewModel(cf, vm)
    return vm
}

fun createScfPSTNCallInViewModel(cf: CoreFramework): IPSTNCallInViewModel {
    cf.assertServicesReady()
    val vm = IPSTNCallInViewModel()
    AndroidViewModelFactory.createPSTNCallInViewModel(cf, vm)
    return vm
}

fun createScfPSTNCallMeViewModel(cf: CoreFramework): IPSTNCallMeViewModel {
    cf.assertServicesReady()
    val vm = IPSTNCallMeViewModel()
    AndroidViewModelFactory.createPSTNCallMeViewModel(cf, vm)
    return vm
}

fun createScfSpaceHeaderViewModel(cf: CoreFramework): ISpaceHeaderViewModel {
    cf.assertServicesReady()
    val vm = ISpaceHeaderViewModel()
    AndroidViewModelFactory.createSpaceHeaderViewModel(cf, vm)
    return vm
}

/**
 * This creator backs a single, so it normally runs only on first resolution, and its
 * services-ready assertion guards just that first build.
 */
fun createScfWebExCrossLaunchViewModel(cf: CoreFramework): IWebExCrossLaunchViewModel {
    cf.assertServicesReady()
    val vm = IWebExCrossLaunchViewModel()
    AndroidViewModelFactory.createWebExCrossLaunchViewModel(cf, vm)
    return vm
}

fun createScfMentionListViewModel(cf: CoreFramework): IMentionListViewModel {
    cf.assertServicesReady()
    val vm = IMentionListViewModel()
    AndroidViewModelFactory.createMentionListViewModel(cf, vm)
    return vm
}

// Common View Models
fun createScfPersonalRoomViewModel(cf: CoreFramework): IPersonalRoomViewModel {
    cf.assertServicesReady()
    val vm = IPersonalRoomViewModel()
    AndroidViewModelFactory.createPersonalRoomViewModel(cf, vm)
    return vm
}

fun createScfProfileViewModel(cf: CoreFramework): IProfileViewModel {
    cf.assertServicesReady()
    val vm = IProfileViewModel()
    AndroidViewModelFactory.createProfileViewModel(cf, vm)
    return vm
}

fun createScfSearchViewModel(cf: CoreFramework): ISearchViewModel {
    cf.assertServicesReady()
    val vm = ISearchViewModel()
    AndroidViewModelFactory.createSearchViewModel(cf, vm)
    return vm
}

// Notification ViewModels
fun createScfNotificationViewModel(cf: CoreFramework): INotificationViewModel {
    // The notification creator checks initialization rather than service readiness, matching the
    // lighter requirement the settings creators note. Its instance is cached by the single
    // definition.
    cf.assertScfInitialized()
    val vm = INotificationViewModel()
    AndroidViewModelFactory.createNotificationViewModel(cf, vm)
    return vm
}

fun createScfCallEscalationNotificationViewModel(cf: CoreFramework): ICallEscalationNotificationViewModel {
    // Although grouped with notifications, the call escalation creator asserts service readiness,
    // the stricter check, unlike the notification creator above.
    cf.assertServicesReady()
    val vm = ICallEscalationNotificationViewModel()
    AndroidViewModelFactory.createCallEscalationNotificationViewModel(cf, vm)
    return vm
}

fun createScfFlagsViewModel(cf: CoreFramework): IFlagsViewModel {
    cf.assertServicesReady()
    val vm = IFlagsViewModel()
    AndroidViewModelFactory.createFlagsViewModel(cf, vm)
    return vm
}

fun createScfThreadListViewModel(cf: CoreFramework): IThreadListViewModel {
    // The thread list creator checks initialization only. It backs a factory, so the check runs on
    // each resolution.
    cf.assertScfInitialized()
    val mcVm = IThreadListViewModel()
    AndroidViewModelFactory.createThreadListViewModel(cf, mcVm)
    return mcVm
}

fun createScfLobbyViewModel(cf: CoreFramework): ILobbyViewModel {
    cf.assertServicesReady()
    val vm = ILobbyViewModel()
    AndroidViewModelFactory.createLobbyViewModel(cf, vm)
    return vm
}

fun createScfPracticeSessionWaitingViewModel(cf: CoreFramework): IPracticeSessionWaitingViewModel {
    cf.assertServicesReady()
    val vm = IPracticeSessionWaitingViewModel()
    AndroidViewModelFactory.createPracticeSessionWaitingViewModel(cf, vm)
    return vm
}

fun createScfFeedbackViewModel(cf: CoreFramework): IFeedbackViewModel {
    // The feedback creator also checks initialization only, rather than service readiness.
    cf.assertScfInitialized()
    val vm = IFeedbackViewModel()
    AndroidViewModelFactory.createFeedbackViewModel(cf, vm)
    return vm
}

fun createScfAppNotificationViewModel(cf: CoreFramework): IAppNotificationViewModel {
    cf.assertServicesReady()
    val vm = IAppNotificationViewModel()
    AndroidViewModelFactory.createAppNotificationViewModel(cf, vm)
    return vm
}

fun createScfMeetingPinValidationViewModel(cf: CoreFramework): IMeetingPinValidationViewModel {
    cf.assertServicesReady()
    val vm = IMeetingPinValidationViewModel()
    AndroidViewModelFactory.createMeetingPinValidationViewModel(cf, vm)
    return vm
}

fun createScfTelemetryViewModel(cf: CoreFramework): ITelemetryViewModel {
    // The telemetry creator checks initialization only and backs a single, so the first
    // resolution's instance is reused afterwards.
    cf.assertScfInitialized()
    val vm = ITelemetryViewModel()
    AndroidViewModelFactory.createTelemetryViewModel(cf, vm)
    return vm
}

fun createScfVideoBackgroundViewModel(cf: CoreFramework): IVideoBackgroundViewModel {
    cf.assertServicesReady()
    val vm = IVideoBackgroundViewModel()
    AndroidViewModelFactory.createVideoBackgroundViewModel(cf, vm)
    return vm
}

// Factory functions that each check the CoreFramework is ready, create one view model
// or helper, pass it to AndroidViewModelFactory to be wired up, and return it.

fun createScfCallHistoryViewModel(cf: CoreFramework): ICallHistoryViewModel {
    // This creator backs the call history single, so the instance it returns is shared by every
    // consumer of ICallHistoryViewModel in the container.
    cf.assertServicesReady()
    val model = ICallHistoryViewModel()
    AndroidViewModelFactory.createCallHistoryViewModel(cf, model)
    return model
}

fun createScfCallHistoryStartupViewModel(cf: CoreFramework): ICallHistoryStartupViewModel {
    // The startup view model is a factory, so it is rebuilt per resolution even though the call
    // history view model it sits beside is shared.
    cf.assertServicesReady()
    val model = ICallHistoryStartupViewModel()
    AndroidViewModelFactory.createCallHistoryStartupViewModel(cf, model)
    return model
}

fun createScfGiphySearchViewModel(cf: CoreFramework): IGiphySearchViewModel {
    cf.assertServicesReady()
    val model = IGiphySearchViewModel()
    AndroidViewModelFactory.createGiphySearchViewModel(cf, model)
    return model
}

fun createScfCallHistoryDetailsViewModel(cf: CoreFramework): ICallHistoryDetailsViewModel {
    cf.assertServicesReady()
    val model = ICallHistoryDetailsViewModel()
    AndroidViewModelFactory.createCallHistoryDetailsViewModel(cf, model)
    return model
}

fun createScfCallRetrieveViewModel(cf: CoreFramework): ICallRetrieveViewModel {
    cf.assertServicesReady()
    val model = ICallRetrieveViewModel()
    AndroidViewModelFactory.createCallRetrieveViewModel(cf, model)
    return model
}

fun createScfClosedCaptionViewModel(cf: CoreFramework): IClosedCaptionViewModel {
    cf.assertServicesReady()
    val model = IClosedCaptionViewModel()
    AndroidViewModelFactory.createClosedCaptionViewModel(cf, model)
    return model
}

fun createScfMobileWebexAssistantViewModel(cf: CoreFramework): IMobileWebexAssistantViewModel {
    cf.assertServicesReady()
    val model = IMobileWebexAssistantViewModel()
    AndroidViewModelFactory.createMobileWebexAssistantViewModel(cf, model)
    return model
}

// Settings only need the framework initialized, not all services ready.
fun createScfSettingsViewModel(cf: CoreFramework): ISettingsViewModel {
    cf.assertScfInitialized()
    val model = ISettingsViewModel()
    AndroidViewModelFactory.createSettingsViewModel(cf, model)
    return model
}

fun createScfMobileSettingsViewModel(cf: CoreFramework): IMobileSettingsViewModel {
    // This applies the same initialization-only check as the settings creator above.
    cf.assertScfInitialized()
    val model = IMobileSettingsViewModel()
    AndroidViewModelFactory.createMobileSettingsViewModel(cf, model)
    return model
}

fun createScfMobileDebugViewModel(cf: CoreFramework): IMobileDebugViewModel {
    // The mobile debug creator asserts service readiness, unlike the two settings creators just
    // before it.
    cf.assertServicesReady()
    val model = IMobileDebugViewModel()
    AndroidViewModelFactory.createMobileDebugViewModel(cf, model)
    return model
}

fun createScfWhiteboardsViewModel(cf: CoreFramework): IWhiteboardsViewModel {
    // The whiteboard creators from here on all assert service readiness before constructing their
    // objects.
    cf.assertServicesReady()
    val model = IWhiteboardsViewModel()
    AndroidViewModelFactory.createWhiteboardsViewModel(cf, model)
    return model
}

fun createScfUCBrowserViewModel(cf: CoreFramework): IUCBrowserViewModel {
    cf.assertServicesReady()
    val model = IUCBrowserViewModel()
    AndroidViewModelFactory.createUCBrowserViewModel(cf, model)
    return model
}

fun createScfQuietHoursViewModel(cf: CoreFramework): IQuietHoursViewModel {
    cf.assertServicesReady()
    val model = IQuietHoursViewModel()
    AndroidViewModelFactory.createQuietHoursViewModel(cf, model)
    return model
}

fun createScfNPSDialogViewModel(cf: CoreFramework): INPSDialogViewModel {
    cf.assertServicesReady()
    val model = INPSDialogViewModel()
    AndroidViewModelFactory.createNPSDialogViewModel(cf, model)
    return model
}

fun createScfWhiteboardStarterViewModel(cf: CoreFramework): IWhiteboardStarterViewModel {
    cf.assertServicesReady()
    val model = IWhiteboardStarterViewModel()
    AndroidViewModelFactory.createWhiteboardStarterViewModel(cf, model)
    return model
}

fun createScfWhiteboardSessionViewModel(cf: CoreFramework): IWhiteboardSessionViewModel {
    // The whiteboard session creator follows the same order; a new session view model is produced
    // per resolution.
    cf.assertServicesReady()
    val model = IWhiteboardSessionViewModel()
    AndroidViewModelFactory.createWhiteboardSessionViewModel(cf, model)
    return model
}

fun createScfWhiteboardPickerViewModel(cf: CoreFramework): IWhiteboardPickerViewModel {
    cf.assertServicesReady()
    val model = IWhiteboardPickerViewModel()
    AndroidViewModelFactory.createWhiteboardPickerViewModel(cf, model)
    return model
}

fun createScfWhiteboardSourceViewModel(cf: CoreFramework): IWhiteboardSourceViewModel {
    cf.assertServicesReady()
    val model = IWhiteboardSourceViewModel()
    AndroidViewModelFactory.createWhiteboardSourceViewModel(cf, model)
    return model
}

fun createScfWhiteboardHubContentViewModel(cf: CoreFramework): IWhiteboardHubContentViewModel {
    cf.assertServicesReady()
    val model = IWhiteboardHubContentViewModel()
    AndroidViewModelFactory.createWhiteboardHubContentViewModel(cf, model)
    return model
}

fun createScfWhiteboardHubViewModel(cf: CoreFramework): IWhiteboardHubViewModel {
    cf.assertServicesReady()
    val model = IWhiteboardHubViewModel()
    AndroidViewModelFactory.createWhiteboardHubViewModel(cf, model)
    return model
}

fun createScfWhiteboardOpenOnDeviceViewModel(cf: CoreFramework): IWhiteboardOpenOnDeviceViewModel {
    cf.assertServicesReady()
    val model = IWhiteboardOpenOnDeviceViewModel()
    AndroidViewModelFactory.createWhiteboardOpenOnDeviceViewModel(cf, model)
    return model
}

fun createScfWhiteboardShareToPeopleViewModel(cf: CoreFramework): IWhiteboardShareToPeopleViewModel {
    cf.assertServicesReady()
    val model = IWhiteboardShareToPeopleViewModel()
    AndroidViewModelFactory.createWhiteboardShareToPeopleViewModel(cf, model)
    return model
}

fun createScfAnnotationPresenterViewModel(cf: CoreFramework): IAnnotationPresenterViewModel {
    // The annotation creators assert service readiness and wire each new instance through its own
    // AndroidViewModelFactory method.
    cf.assertServicesReady()
    val model = IAnnotationPresenterViewModel()
    AndroidViewModelFactory.createAnnotationPresenterViewModel(cf, model)
    return model
}

fun createScfAnnotationRequesterViewModel(cf: CoreFramework): IAnnotationRequesterViewModel {
    cf.assertServicesReady()
    val model = IAnnotationRequesterViewModel()
    AndroidViewModelFactory.createAnnotationRequesterViewModel(cf, model)
    return model
}

fun createScfAnnotationSessionViewModel(cf: CoreFramework): IAnnotationSessionViewModel {
    cf.assertServicesReady()
    val model = IAnnotationSessionViewModel()
    AndroidViewModelFactory.createAnnotationSessionViewModel(cf, model)
    return model
}

fun createScfAnnotationEphemeralSessionViewModel(cf: CoreFramework): IAnnotationEphemeralSessionViewModel {
    cf.assertServicesReady()
    val model = IAnnotationEphemeralSessionViewModel()
    AndroidViewModelFactory.createAnnotationEphemeralSessionViewModel(cf, model)
    return model
}

fun createScfMobileBannerViewModel(cf: CoreFramework): IMobileBannerViewModel {
    cf.assertServicesReady()
    val model = IMobileBannerViewModel()
    AndroidViewModelFactory.createMobileBannerViewModel(cf, model)
    return model
}

fun createScfCallPreferencesViewModel(cf: CoreFramework): ICallPreferencesViewModel {
    cf.assertServicesReady()
    val model = ICallPreferencesViewModel()
    AndroidViewModelFactory.createCallPreferencesViewModel(cf, model)
    return model
}

fun createScfLocalCalendarAdapterHelper(cf: CoreFramework): ILocalCalendarAdapterHelper {
    // The local is named helper, but the order is the same: assert, construct with no arguments,
    // wire, return the same object.
    cf.assertServicesReady()
    val helper = ILocalCalendarAdapterHelper()
    AndroidViewModelFactory.createLocalCalendarAdapterHelper(cf, helper)
    return helper
}

fun createScfContactListViewModel(cf: CoreFramework): IContactListViewModel {
    cf.assertServicesReady()
    val model = IContactListViewModel()
    AndroidViewModelFactory.createContactListViewModel(cf, model)
    return model
}

fun createScfContactActionViewModel(cf: CoreFramework): IContactActionViewModel {
    cf.assertServicesReady()
    val model = IContactActionViewModel()
    AndroidViewModelFactory.createContactActionViewModel(cf, model)
    return model
}

fun createScfContactGroupViewModel(cf: CoreFramework): IContactGroupViewModel {
    cf.assertServicesReady()
    val model = IContactGroupViewModel()
    AndroidViewModelFactory.createContactGroupViewModel(cf, model)
    return model
}

fun createScfCustomContactViewModel(cf: CoreFramework): ICustomContactViewModel {
    cf.assertServicesReady()
    val model = ICustomContactViewModel()
    AndroidViewModelFactory.createCustomContactViewModel(cf, model)
    return model
}

fun createScfNativeContactViewModel(cf: CoreFramework): INativeContactViewModel {
    // Only this contact creator checks initialization rather than service readiness.
    cf.assertScfInitialized()
    val model = INativeContactViewModel()
    AndroidViewModelFactory.createNativeContactViewModel(cf, model)
    return model
}

fun createScfCalendarPickerViewModel(cf: CoreFramework): ICalendarPickerViewModel {
    // The calendar picker creator asserts service readiness before constructing anything.
    cf.assertServicesReady()
    val model = ICalendarPickerViewModel()
    AndroidViewModelFactory.createCalendarPickerViewModel(cf, model)
    return model
}

fun createScfVoicemailViewModel(cf: CoreFramework): IVoicemailViewModel {
    // The voicemail, voicemail details and voicemail recording creators each assert service
    // readiness and produce separate instances.
    cf.assertServicesReady()
    val model = IVoicemailViewModel()
    AndroidViewModelFactory.createVoicemailViewModel(cf, model)
    return model
}

fun createScfVoicemailDetailsViewModel(cf: CoreFramework): IVoicemailDetailsViewModel {
    cf.assertServicesReady()
    val model = IVoicemailDetailsViewModel()
    AndroidViewModelFactory.createVoicemailDetailsViewModel(cf, model)
    return model
}

fun createScfVoicemailRecordingViewModel(cf: CoreFramework): IVoicemailRecordingViewModel {
    cf.assertServicesReady()
    val model = IVoicemailRecordingViewModel()
    AndroidViewModelFactory.createVoicemailRecordingViewModel(cf, model)
    return model
}

fun createScfBreakoutSessionViewModel(cf: CoreFramework): IBreakoutSessionViewModel {
    // The breakout creators from here to the broadcast one share this pattern, each with its own
    // wiring method.
    cf.assertServicesReady()
    val model = IBreakoutSessionViewModel()
    AndroidViewModelFactory.createBreakoutSessionViewModel(cf, model)
    return model
}

fun createScfBreakoutEnablementViewModel(cf: CoreFramework): IBreakoutEnablementViewModel {
    cf.assertServicesReady()
    val model = IBreakoutEnablementViewModel()
    AndroidViewModelFactory.createBreakoutEnablementViewModel(cf, model)
    return model
}

fun createScfBreakoutJoinableViewModel(cf: CoreFramework): IBreakoutJoinableViewModel {
    cf.assertServicesReady()
    val model = IBreakoutJoinableViewModel()
    AndroidViewModelFactory.createBreakoutJoinableViewModel(cf, model)
    return model
}

fun createScfBreakoutNavigationViewModel(cf: CoreFramework): IBreakoutNavigationViewModel {
    cf.assertServicesReady()
    val model = IBreakoutNavigationViewModel()
    AndroidViewModelFactory.createBreakoutNavigationViewModel(cf, model)
    return model
}

fun createScfBreakoutSettingsViewModel(cf: CoreFramework): IBreakoutSettingsViewModel {
    cf.assertServicesReady()
    val model = IBreakoutSettingsViewModel()
    AndroidViewModelFactory.createBreakoutSettingsViewModel(cf, model)
    return model
}

fun createScfBreakoutBroadcastViewModel(cf: CoreFramework): IBreakoutBroadcastViewModel {
    cf.assertServicesReady()
    val model = IBreakoutBroadcastViewModel()
    AndroidViewModelFactory.createBreakoutBroadcastViewModel(cf, model)
    return model
}

fun createScfWebcastSettingsViewModel(cf: CoreFramework): IWebcastSettingsViewModel {
    cf.assertServicesReady()
    val model = IWebcastSettingsViewModel()
    AndroidViewModelFactory.createWebcastSettingsViewModel(cf, model)
    return model
}

fun createScfParticipantListEntryViewModel(cf: CoreFramework): IParticipantListEntryViewModel {
    // The participant list entry creator uses the services-ready check; each resolution yields a
    // new entry view model.
    cf.assertServicesReady()
    val model = IParticipantListEntryViewModel()
    AndroidViewModelFactory.createParticipantListEntryViewModel(cf, model)
    return model
}

fun createScfEditParticipantNameViewModel(cf: CoreFramework): IEditParticipantNameViewModel {
    cf.assertServicesReady()
    val model = IEditParticipantNameViewModel()
    AndroidViewModelFactory.createEditParticipantNameViewModel(cf, model)
    return model
}

fun createScfCreateSpaceViewModel(cf: CoreFramework): ICreateSpaceViewModel {
    // The create space creator asserts service readiness, then returns the wired instance.
    cf.assertServicesReady()
    val model = ICreateSpaceViewModel()
    AndroidViewModelFactory.createCreateSpaceViewModel(cf, model)
    return model
}

fun createScfPublicSpacesListViewModel(cf: CoreFramework): IPublicSpacesListViewModel {
    cf.assertServicesReady()
    val model = IPublicSpacesListViewModel()
    AndroidViewModelFactory.createPublicSpacesListViewModel(cf, model)
    return model
}

fun createScfSpaceGroupsViewModel(cf: CoreFramework): ISpaceGroupsViewModel {
    cf.assertServicesReady()
    val model = ISpaceGroupsViewModel()
    AndroidViewModelFactory.createSpaceGroupsViewModel(cf, model)
    return model
}

fun createScfUserGuidanceViewModel(cf: CoreFramework): IUserGuidanceViewModel {
    // The user guidance creator follows the same order: assertion first, then construction, wiring
    // and return of the same instance.
    cf.assertServicesReady()
    val model = IUserGuidanceViewModel()
    AndroidViewModelFactory.createUserGuidanceViewModel(cf, model)
    return model
}
