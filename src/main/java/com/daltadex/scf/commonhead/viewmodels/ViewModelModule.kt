package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.SessionContainerType
import org.koin.dsl.module

// Koin module that registers the view model factories and singletons, each built by a createScf... function.
val viewModelModule = module(createdAtStart = false) {
    // A factory builds a new instance on every get or inject, and Koin keeps no reference to it.
    // The caller owns its lifetime, and nothing is shared between callers. The get() argument is
    // resolved by type from the graph each time the factory runs.
    factory<IAboutDialogViewModel> {
        createScfAboutDialogViewModel(get())
    }
    // A single is built once, on first request, and then reused for the rest of the Koin context's
    // lifetime. Every consumer sees the same avatar view model and its state. Turning it into a
    // factory would give each caller an independent copy.
    single<IAvatarViewModel> {
        createScfAvatarViewModel(get())
    }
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

    factory<IECMOptionsViewModel> {
        createScfECMOptionsViewModel(get())
    }
    factory<IECMFileShareViewModel> {
        createScfECMFileShareViewModel(get())
    }
    factory<ITeamsViewModel> {
        createScfTeamsViewModel(get())
    }
    factory<ITeamViewModel> {
        createScfTeamViewModel(get())
    }

    // This is kept as a single, so every screen that injects the onboarding view model shares one
    // instance and sees the same progress state.
    single<IOnboardingViewModel> {
        createScfOnboardingViewModel(get())
    }
    // This is a single, so every requester shares one OTP helper instance and its state until the
    // Koin context is stopped.
    single<IOAuthHelperOTPViewModel> {
        createScfOAuthHelperOTPViewModel(get())
    }
    factory<IUCAccountPreferencesViewModel> {
        createScfUCAccountPreferencesViewModel(get())
    }
    // This is a single, so the device authorization view model is shared by every consumer rather
    // than rebuilt per screen.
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
    // This is a separate binding from IFilesViewModel above. Resolving one interface never returns
    // the other's implementation, and each factory builds its own instance.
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

    // Unlike every other entry, this factory needs a runtime parameter. Callers must pass a
    // SessionContainerType through parametersOf when they inject or get it. If that parameter is
    // missing or has another type, Koin throws at resolution time instead of falling back to a
    // default.
    factory<ISessionContainerDetailsViewModel> { params ->
        val framework = get<CoreFramework>()
        // The parameter is read by type, not by position. So the caller only has to supply one
        // SessionContainerType value. Supplying two of them makes the lookup ambiguous.
        val sessionContainerType = params.get<SessionContainerType>()
        // Because this is a factory, each request builds a new view model for the given type. Two
        // screens asking for different container types never share state.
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
    // This is a single, so every consumer that resolves the cross-launch view model gets the same
    // instance.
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
    // This is a single, so every injector shares one notification view model and its state, and it
    // outlives any one screen.
    single<INotificationViewModel> {
        createScfNotificationViewModel(get())
    }
    factory<ICallEscalationNotificationViewModel> {
        createScfCallEscalationNotificationViewModel(get())
    }
    factory<IFlagsViewModel> {
        createScfFlagsViewModel(get())
    }
    factory<IThreadListViewModel> {
        createScfThreadListViewModel(get())
    }
    factory<ILobbyViewModel> {
        createScfLobbyViewModel(get())
    }
    factory<IPracticeSessionWaitingViewModel> {
        createScfPracticeSessionWaitingViewModel(get())
    }
    factory<IFeedbackViewModel> {
        createScfFeedbackViewModel(get())
    }
    factory<IAppNotificationViewModel> {
        createScfAppNotificationViewModel(get())
    }
    factory<IMeetingPinValidationViewModel> {
        createScfMeetingPinValidationViewModel(get())
    }
    // This is a single, so all consumers resolve the same telemetry view model for the whole Koin
    // lifetime.
    single<ITelemetryViewModel> {
        createScfTelemetryViewModel(get())
    }
    factory<IVideoBackgroundViewModel> {
        createScfVideoBackgroundViewModel(get())
    }
    // This is a single, while the startup and details view models below are factories. Many
    // callers share one call history view model, but each startup or details request gets its own
    // instance.
    single<ICallHistoryViewModel> {
        createScfCallHistoryViewModel(get())
    }
    // This is a factory, so each request builds its own startup view model, separate from the
    // shared call history single above.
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
    factory<ISettingsViewModel> {
        createScfSettingsViewModel(get())
    }
    factory<IMobileSettingsViewModel> {
        createScfMobileSettingsViewModel(get())
    }
    factory<IMobileDebugViewModel> {
        createScfMobileDebugViewModel(get())
    }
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
    // This helper is registered like the view models, as a factory, so each request gets a new
    // helper. Nothing holds on to a shared one.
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

    // This is also a factory, so each request gets a fresh layout calculation manager and callers
    // do not share layout state through it.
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
        createScfCallingHubCallRecordingsViewModel(get())
    }
}
