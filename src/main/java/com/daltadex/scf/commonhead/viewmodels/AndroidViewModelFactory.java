/*
 * Bridges Java callers to native code that builds and inspects view models. Each public create
 * method takes a CoreFramework and a caller-supplied view-model object and hands both, unchanged
 * and in the same order, to a private native method with the same name plus a Native suffix. The
 * create calls return nothing, so the object the caller passed in is its only Java-side handle to
 * the result. Two diagnostic calls sit alongside them: one triggers a native dump and one returns
 * a VmStats snapshot. The class keeps no Java state and imposes no call order, but the native
 * library must be loaded before any of these methods runs.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.CoreFramework;
import com.daltadex.scf.commonhead.models.SessionContainerType;

/**
 * Every member is static and the only constructor is private, so callers never hold an instance
 * and the class acts purely as a namespace of JNI bridges. Each public method calls exactly one
 * native method, and none calls another public method. The native is named by appending Native to
 * the wrapper's name, as in vmStats to vmStatsNative and createFilesViewModelV2 to
 * createFilesViewModelV2Native, which keeps the Java side and the native binding easy to pair when
 * adding or removing an entry.
 */
public class AndroidViewModelFactory {

    /**
     * Takes no input and returns nothing, so any output of the dump is produced and delivered
     * entirely by native code. The native counterpart takes no arguments, which means this can be
     * called without a CoreFramework, unlike every create method below.
     */
    public static void dumpUcfVms() {
        dumpUcfVmsNative();
    }

    /**
     * Returns whatever object the native call produces and does not cache it. Each call crosses
     * into native code again and may yield a different snapshot. The wrapper keeps no reference to
     * the returned VmStats, so a caller that mutates its public fields affects only the copy it
     * holds on the Java side.
     */
    public static VmStats vmStats() {
        return vmStatsNative();
    }

    /**
     * Like every create wrapper in this class, this one adds no validation. A null framework or
     * view model reaches native code unchanged. Any Java exception that the native code leaves
     * pending is thrown from this method as soon as the native call returns, because the wrapper
     * has no try/catch.
     */
    public static void createAboutDialogViewModel(CoreFramework framework, IAboutDialogViewModel viewModel) {
        createAboutDialogViewModelNative(framework, viewModel);
    }

    /**
     * Nothing comes back from a create call, so the caller must keep its own reference to the view
     * model it passed in if it wants to use that object afterwards. The factory does not store
     * either argument on the Java side.
     */
    public static void createAvatarViewModel(CoreFramework framework, IAvatarViewModel viewModel) {
        createAvatarViewModelNative(framework, viewModel);
    }

    /**
     * Being static and stateless, the wrapper cannot tell a first call from a repeat. Calling it
     * twice with the same view model makes two native calls, and what the second call does is
     * decided entirely in native code.
     */
    public static void createPresenceViewModel(CoreFramework framework, IPresenceViewModel viewModel) {
        createPresenceViewModelNative(framework, viewModel);
    }

    /**
     * The argument order is framework first, view model second, both here and in the native
     * declaration. The two must stay aligned, because the native side receives arguments by
     * position and cannot see Java parameter names.
     */
    public static void createBrickletsViewModel(CoreFramework framework, IBrickletsViewModel viewModel) {
        createBrickletsViewModelNative(framework, viewModel);
    }

    /**
     * The view-model interface types used by these wrappers are not imported, so Java resolves
     * them in this same package. Moving one of them to another package needs an import here and
     * also changes the class name that native code sees for that parameter.
     */
    public static void createVidcastViewModel(CoreFramework framework, IVidcastViewModel viewModel) {
        createVidcastViewModelNative(framework, viewModel);
    }

    /**
     * Public wrapper names play no part in the native binding. Renaming this method is a Java-only
     * change, whereas renaming the native method it calls changes the exported symbol the JVM
     * looks up.
     */
    public static void createMessageHighlightsViewModel(CoreFramework framework, IMessageHighlightsViewModel viewModel) {
        createMessageHighlightsViewModelNative(framework, viewModel);
    }

    /**
     * The parameter's declared interface is the only type check on the Java side. An object of
     * another type can reach this method only through a cast, and a bad cast fails with
     * ClassCastException before the native call is made.
     */
    public static void createECMOptionsViewModel(CoreFramework framework, IECMOptionsViewModel viewModel) {
        createECMOptionsViewModelNative(framework, viewModel);
    }

    public static void createECMFileShareViewModel(CoreFramework framework, IECMFileShareViewModel viewModel) {
        createECMFileShareViewModelNative(framework, viewModel);
    }

    /**
     * This wrapper and the next have near-identical names, but they take different interface types
     * and call different native methods. The compiler keeps them apart by parameter type, so
     * passing an ITeamViewModel here does not compile.
     */
    public static void createTeamsViewModel(CoreFramework framework, ITeamsViewModel viewModel) {
        createTeamsViewModelNative(framework, viewModel);
    }

    public static void createTeamViewModel(CoreFramework framework, ITeamViewModel viewModel) {
        createTeamViewModelNative(framework, viewModel);
    }

    /**
     * The wrapper names its second parameter onboardingViewModel, while the native declaration
     * calls it model. JNI binding ignores parameter names, so the two can differ freely as long as
     * the types and their order match.
     */
    public static void createOnboardingViewModel(CoreFramework framework,
                                                 IOnboardingViewModel onboardingViewModel) {
        createOnboardingViewModelNative(framework, onboardingViewModel);
    }

    /**
     * Control returns to the caller only after the native method returns, and the wrapper starts
     * no thread of its own. Any asynchronous work therefore has to be arranged on the native side.
     */
    public static void createOAuthHelperOTPViewModel(CoreFramework framework, IOAuthHelperOTPViewModel viewModel) {
        createOAuthHelperOTPViewModelNative(framework, viewModel);
    }

    public static void createUCAccountPreferencesViewModel(CoreFramework framework, IUCAccountPreferencesViewModel viewModel) {
        createUCAccountPreferencesViewModelNative(framework, viewModel);
    }

    public static void createUCPreferencesViewModel(CoreFramework framework, IUCPreferencesViewModel viewModel) {
        createUCPreferencesViewModelNative(framework, viewModel);
    }

    public static void createDeviceAuthorizationViewModel(CoreFramework framework,
                                                          IDeviceAuthorizationViewModel deviceAuthorizationViewModel) {
        createDeviceAuthorizationViewModelNative(framework, deviceAuthorizationViewModel);
    }

    /**
     * The call runs on whatever thread invokes the wrapper. The JVM supplies that thread's JNIEnv
     * to the native method automatically, so no thread attachment is needed for this path.
     */
    public static void createNavigationTabsViewModel(CoreFramework framework,
                                                     INavigationTabsViewModel viewModel) {
        createNavigationTabsViewModelNative(framework, viewModel);
    }

    public static void createCallSettingsViewModel(CoreFramework framework,
                                                   ICallSettingsViewModel viewModel) {
        createCallSettingsViewModelNative(framework, viewModel);
    }

    public static void createPerformanceStatisticsViewModel(CoreFramework framework,
                                                            IPerformanceStatisticsViewModel viewModel) {
        createPerformanceStatisticsViewModelNative(framework, viewModel);
    }

    public static void createActivitiesViewModel(CoreFramework framework,
                                                 IActivitiesViewModel activitiesViewModel) {
        createActivitiesViewModelNative(framework, activitiesViewModel);
    }

    public static void createSpaceTabActivitiesViewModel(CoreFramework framework,
                                                         ISpaceTabActivitiesViewModel spaceTabActivitiesViewModel) {
        createSpaceTabActivitiesViewModelNative(framework, spaceTabActivitiesViewModel);
    }

    public static void createCallActionsViewModel(CoreFramework framework,
                                                  ICallActionsViewModel viewModel) {
        createCallActionsViewModelNative(framework, viewModel);
    }

    public static void createContactCardViewModel(CoreFramework framework,
                                                  IContactCardViewModel viewModel) {
        createContactCardViewModelNative(framework, viewModel);
    }

    /**
     * This wrapper and createFilesViewModelV2 below are independent. Each has its own interface
     * type and its own native method, and on the Java side calling one never calls the other.
     */
    public static void createFilesViewModel(CoreFramework framework, IFilesViewModel viewModel) {
        createFilesViewModelNative(framework, viewModel);
    }

    public static void createFilesViewModelV2(CoreFramework framework, IFilesViewModelV2 viewModel) {
        createFilesViewModelV2Native(framework, viewModel);
    }

    /**
     * The device wrappers from here through createDeviceListsViewModel each bind one interface to
     * one native method. None of them calls another, so the Java side imposes no order in which
     * they must be invoked.
     */
    public static void createDeviceActivationCodeViewModel(CoreFramework framework,
                                                           IDeviceActivationCodeViewModel viewModel) {
        createDeviceActivationCodeViewModelNative(framework, viewModel);
    }

    public static void createDevicePairingViewModel(CoreFramework framework,
                                                    IDevicePairingViewModel viewModel) {
        createDevicePairingViewModelNative(framework, viewModel);
    }

    public static void createDeviceTokenDiscoveryViewModel(CoreFramework framework,
                                                           IDeviceTokenDiscoveryViewModel viewModel) {
        createDeviceTokenDiscoveryViewModelNative(framework, viewModel);
    }

    public static void createDevicePairRouterViewModel(CoreFramework framework,
                                                       IDevicePairRouterViewModel viewModel) {
        createDevicePairRouterViewModelNative(framework, viewModel);
    }

    public static void createDeviceMoveCallEnhancementViewModel(CoreFramework framework,
                                                                IDeviceMoveCallEnhancementViewModel viewModel) {
        createDeviceMoveCallEnhancementViewModelNative(framework, viewModel);
    }

    public static void createDeviceConnectedViewModel(CoreFramework framework,
                                                      IDeviceConnectedViewModel viewModel) {
        createDeviceConnectedViewModelNative(framework, viewModel);
    }

    public static void createDeviceSearchViewModel(CoreFramework framework,
                                                   IDeviceSearchViewModel viewModel) {
        createDeviceSearchViewModelNative(framework, viewModel);
    }

    public static void createDevicePinCodeViewModel(CoreFramework framework,
                                                    IDevicePinCodeViewModel viewModel) {
        createDevicePinCodeViewModelNative(framework, viewModel);
    }

    public static void createDeviceErrorViewModel(CoreFramework framework,
                                                  IDeviceErrorViewModel viewModel) {
        createDeviceErrorViewModelNative(framework, viewModel);
    }

    public static void createDeviceDiscoveryCodeViewModel(CoreFramework framework,
                                                          IDeviceDiscoveryCodeViewModel viewModel) {
        createDeviceDiscoveryCodeViewModelNative(framework, viewModel);
    }

    public static void createDeviceListsViewModel(CoreFramework framework,
                                                  IDeviceListsViewModel viewModel) {
        createDeviceListsViewModelNative(framework, viewModel);
    }

    public static void createMessageInputViewModel(CoreFramework framework,
                                                   IMessageInputViewModel viewModel) {
        createMessageInputViewModelNative(framework, viewModel);
    }

    /**
     * Unlike most entries, this name does not end in ViewModel, but it still follows the
     * name-plus-Native rule, calling createMessagesListNative. Any rename must update both
     * declarations together.
     */
    public static void createMessagesList(CoreFramework framework,
                                          IMessagesList viewModel) {
        createMessagesListNative(framework, viewModel);
    }

    public static void createScheduledMessagesViewModel(CoreFramework framework,
                                                        IScheduledMessagesViewModel viewModel) {
        createScheduledMessagesViewModelNative(framework, viewModel);
    }

    public static void createScheduledMessageActionsViewModel(CoreFramework framework,
                                                              IScheduledMessageActionsViewModel viewModel) {
        createScheduledMessageActionsViewModelNative(framework, viewModel);
    }

    public static void createMessageActionsViewModel(CoreFramework framework,
                                                     IMessageActionsViewModel viewModel) {
        createMessageActionsViewModelNative(framework, viewModel);
    }

    public static void createMeetingDetailsViewModel(CoreFramework framework,
                                                     IMeetingDetailsViewModel viewModel) {
        createMeetingDetailsViewModelNative(framework, viewModel);
    }

    public static void createBreakoutAssignmentViewModel(CoreFramework framework,
                                                         IBreakoutAssignmentViewModel viewModel) {
        createBreakoutAssignmentViewModelNative(framework, viewModel);
    }

    public static void createDirectChatRecentsViewModel(CoreFramework framework,
                                                        IDirectChatRecentsViewModel viewModel) {
        createDirectChatRecentsViewModelNative(framework, viewModel);
    }


    /**
     * The two blank lines above this method carry no meaning. The wrappers are not grouped or
     * registered anywhere, so their position in the file has no effect on behavior.
     */
    public static void createParticipantSearchViewModel(CoreFramework framework,
                                                        IParticipantSearchViewModel viewModel) {
        createParticipantSearchViewModelNative(framework, viewModel);
    }

    public static void createRosterViewModel(CoreFramework framework,
                                             IRosterViewModel viewModel) {
        createRosterViewModelNative(framework, viewModel);
    }

    public static void createCallParticipantListViewModel(CoreFramework framework,
                                                          ICallParticipantListViewModel viewModel) {
        createCallParticipantListViewModelNative(framework, viewModel);
    }

    public static void createManualMeetingInviteViewModel(CoreFramework framework,
                                                          IManualMeetingInviteViewModel viewModel) {
        createManualMeetingInviteViewModelNative(framework, viewModel);
    }

    public static void createMeetingInfoViewModel(CoreFramework framework,
                                                  IMeetingInfoViewModel viewModel) {
        createMeetingInfoViewModelNative(framework, viewModel);
    }

    public static void createRequestJoinMeetingViewModel(CoreFramework framework,
                                                         IRequestJoinMeetingViewModel requestJoinMeetingViewModel) {
        createRequestJoinMeetingViewModelNative(framework, requestJoinMeetingViewModel);
    }

    public static void createWebexMeetingInfoPasswordViewModel(CoreFramework framework,
                                                               IWebexMeetingInfoPasswordViewModel viewModel) {
        createWebexMeetingInfoPasswordViewModelNative(framework, viewModel);
    }

    public static void createMeetingRequireForceUpgradeViewModel(CoreFramework framework,
                                                                 IMeetingRequireForceUpgradeViewModel viewModel) {
        createMeetingRequireForceUpgradeViewModelNative(framework, viewModel);
    }

    public static void createDiagnosticsViewModel(CoreFramework framework,
                                                   IDiagnosticsViewModel viewModel) {
        createDiagnosticsViewModelNative(framework, viewModel);
    }

    public static void createRequestJoinSpaceViewModel(CoreFramework framework,
                                                       IRequestJoinSpaceViewModel requestJoinSpaceViewModel) {
        createRequestJoinSpaceViewModelNative(framework, requestJoinSpaceViewModel);
    }

    public static void createMeetingEncryptionInfoViewModel(CoreFramework framework,
                                                             IMeetingEncryptionInfoViewModel encryptionInfoViewModel) {
        createMeetingEncryptionInfoViewModelNative(framework, encryptionInfoViewModel);
    }

    public static void createServiceParticipantsInfoViewModel(CoreFramework framework,
                                                              IServiceParticipantsInfoViewModel serviceParticipantsInfoViewModel) {
        createServiceParticipantsInfoViewModelNative(framework, serviceParticipantsInfoViewModel);
    }

    public static void createConversationInfoViewModel(CoreFramework framework,
                                                       IConversationInfoViewModel viewModel) {
        createConversationInfoViewModelNative(framework, viewModel);
    }

    public static void createConversationFilterViewModel(CoreFramework framework,
                                                         IConversationFilterViewModel viewModel) {
        createConversationFilterViewModelNative(framework, viewModel);
    }

    public static void createFiltersViewModel(CoreFramework framework,
                                                 IFiltersViewModel viewModel) {
        createFiltersViewModelNative(framework, viewModel);
    }

    public static void createLobbyParticipantListViewModel(CoreFramework framework,
                                                           ILobbyParticipantListViewModel viewModel) {
        createLobbyParticipantListViewModelNative(framework, viewModel);
    }

    /**
     * This wrapper and createCallingShareViewModel below take different interface types. Their
     * natives happen to share the parameter name callViewModel, but only the type and position of
     * that parameter matter to the binding.
     */
    public static void createCallViewModel(CoreFramework framework,
                                           ICallViewModel viewModel) {
        createCallViewModelNative(framework, viewModel);
    }

    public static void createCallingShareViewModel(CoreFramework framework,
                                                   ICallingShareViewModel viewModel) {
        createCallingShareViewModelNative(framework, viewModel);
    }

    public static void createTransferCallViewModel(CoreFramework framework,
                                                   ITransferCallViewModel viewModel) {
        createTransferCallViewModelNative(framework, viewModel);
    }

    public static void createVideoBackgroundSettingsViewModel(CoreFramework framework,
                                                              IVideoBackgroundSettingsViewModel viewModel) {
        createVideoBackgroundSettingsViewModelNative(framework, viewModel);
    }

    public static void createCallListViewModel(CoreFramework framework,
                                               ICallListViewModel viewModel) {
        createCallListViewModelNative(framework, viewModel);
    }

    public static void createDTMFViewModel(CoreFramework framework, IDTMFViewModel viewModel) {
        createDTMFViewModelNative(framework, viewModel);
    }

    public static void createMobileCallControlViewModel(CoreFramework framework,
                                                        IMobileCallControlViewModel viewModel) {
        createMobileCallControlViewModelNative(framework, viewModel);
    }

    public static void createVideoDumpViewModel(CoreFramework framework,
                                              IVideoDumpViewModel viewModel) {
        createVideoDumpViewModelNative(framework, viewModel);
    }

    public static void createMeetingOptionsViewModel(CoreFramework framework,
                                                     IMeetingOptionsViewModel viewModel) {
        createMeetingOptionsViewModelNative(framework, viewModel);
    }

    public static void createAiAssistantOptionViewModel(CoreFramework framework,
                                                        IAiAssistantOptionViewModel viewModel) {
        createAiAssistantOptionViewModelNative(framework, viewModel);
    }

    public static void createCallIndicatorsViewModel(CoreFramework framework,
                                                     ICallIndicatorsViewModel viewModel) {
        createCallIndicatorsViewModelNative(framework, viewModel);
    }

    public static void createSimultaneousInterpretationViewModel(CoreFramework framework,
                                                                 ISimultaneousInterpretationViewModel simultaneousInterpretationViewModel) {
        createSimultaneousInterpretationViewModelNative(framework, simultaneousInterpretationViewModel);
    }

    public static void createSimultaneousInterpretationManageViewModel(CoreFramework framework,
                                                                 ISimultaneousInterpretationManageViewModel viewModel) {
        createSimultaneousInterpretationManageViewModelNative(framework, viewModel);
    }

    public static void createSignLanguageInterpretationViewModel(CoreFramework framework,
                                                                 ISignLanguageInterpretationViewModel signLanguageInterpretationViewModel) {
        createSignLanguageInterpretationViewModelNative(framework, signLanguageInterpretationViewModel);
    }

    public static void createMediaStatisticsViewModel(CoreFramework framework,
                                                      IMediaStatisticsViewModel viewModel) {
        createMediaStatisticsViewModelNative(framework, viewModel);
    }

    public static void createCallingDevicesViewModel(CoreFramework framework,
                                                     ICallingDevicesViewModel callingDevicesViewModel) {
        createCallingDevicesViewModelNative(framework, callingDevicesViewModel);
    }

    public static void createCallingInterstitialPageViewModel(CoreFramework framework,
                                                              ICallingInterstitialPageViewModel callingInterstitialPageViewModel) {
        createCallingInterstitialPageViewModelNative(framework, callingInterstitialPageViewModel);
    }

    public static void createDialpadViewModel(CoreFramework framework,
                                      IDialpadViewModel dialpadViewModel) {
        createDialpadViewModelNative(framework, dialpadViewModel);
    }

    public static void createDualPersonaViewModel(CoreFramework framework,
                                      IDualPersonaViewModel dualPersonaViewModel) {
        createDualPersonaViewModelNative(framework, dualPersonaViewModel);
    }

    public static void createCallerIdViewModel(CoreFramework framework,
                                               ICallerIdViewModel viewModel) {
        createCallerIdViewModelNative(framework, viewModel);
    }

    public static void createMeetingsViewModel(CoreFramework framework,
                                               IMeetingsViewModel meetingsViewModel) {
        createMeetingsViewModelNative(framework, meetingsViewModel);
    }

    public static void createMeetingContentViewModel(CoreFramework framework,
                                                     IMeetingContentViewModel meetingContentViewModel) {
        createMeetingContentViewModelNative(framework, meetingContentViewModel);
    }

    /**
     * This is the only create wrapper with a third argument. The SessionContainerType value is
     * forwarded unchanged as the native method's third parameter, after the framework and view
     * model. Adding, removing or reordering a parameter here requires the same change in the
     * native declaration and in the native implementation.
     */
    public static void createSessionContainerDetailsViewModel(CoreFramework framework,
                                                              ISessionContainerDetailsViewModel sessionContainerDetailsViewModel,
                                                              SessionContainerType sessionContainerType) {
        createSessionContainerDetailsViewModelNative(framework, sessionContainerDetailsViewModel, sessionContainerType);
    }

    public static void createMeetingScheduleViewModel(CoreFramework framework,
                                                      IMeetingScheduleViewModel meetingScheduleViewModel) {
        createMeetingScheduleViewModelNative(framework, meetingScheduleViewModel);
    }

    public static void createRecurrencePatternViewModel(CoreFramework framework,
                                                        IRecurrencePatternViewModel recurrencePatternViewModel) {
        createRecurrencePatternViewModelNative(framework, recurrencePatternViewModel);
    }

    public static void createPersistentMeetingViewModel(CoreFramework framework,
                                                        IPersistentMeetingViewModel persistentMeetingViewModel) {
        createPersistentMeetingViewModelNative(framework, persistentMeetingViewModel);
    }

    public static void createScheduleAssistantViewModel(CoreFramework framework,
                                                        IScheduleAssistantViewModel viewModel) {
        createScheduleAssistantViewModelNative(framework, viewModel);
    }

    public static void createPSTNCallInViewModel(CoreFramework framework,
                                                 IPSTNCallInViewModel pstnCallInViewModel) {
        createPSTNCallInViewModelNative(framework, pstnCallInViewModel);
    }

    public static void createPSTNCallMeViewModel(CoreFramework framework,
                                                 IPSTNCallMeViewModel pstnCallMeViewModel) {
        createPSTNCallMeViewModelNative(framework, pstnCallMeViewModel);
    }

    public static void createSpaceHeaderViewModel(CoreFramework framework,
                                                  ISpaceHeaderViewModel spaceHeaderViewModel) {
        createSpaceHeaderViewModelNative(framework, spaceHeaderViewModel);
    }

    public static void createWebExCrossLaunchViewModel(CoreFramework framework,
                                                       IWebExCrossLaunchViewModel viewModel) {
        createWebExCrossLaunchViewModelNative(framework, viewModel);
    }

    public static void createMentionListViewModel(CoreFramework framework,
                                                  IMentionListViewModel mentionListViewModel) {
        createMentionListViewModelNative(framework, mentionListViewModel);
    }

    public static void createPersonalRoomViewModel(CoreFramework framework,
                                                   IPersonalRoomViewModel personalRoomViewModel) {
        createPersonalRoomViewModelNative(framework, personalRoomViewModel);
    }

    public static void createProfileViewModel(CoreFramework framework,
                                              IProfileViewModel viewModel) {
        createProfileViewModelNative(framework, viewModel);
    }

    public static void createSearchViewModel(CoreFramework framework,
                                              ISearchViewModel viewModel) {
        createSearchViewModelNative(framework, viewModel);
    }
    public static void createNotificationViewModel(CoreFramework framework,
                                                   INotificationViewModel notificationViewModel) {
        createNotificationViewModelNative(framework, notificationViewModel);
    }

    public static void createCallEscalationNotificationViewModel(CoreFramework framework,
                                                                 ICallEscalationNotificationViewModel viewModel) {
        createCallEscalationNotificationViewModelNative(framework, viewModel);
    }

    public static void createFlagsViewModel(CoreFramework framework,
                                            IFlagsViewModel flagsViewModel) {
        createFlagsViewModelNative(framework, flagsViewModel);
    }

    public static void createThreadListViewModel(CoreFramework framework,
                                                 IThreadListViewModel threadListViewModel) {
        createThreadListViewModelNative(framework, threadListViewModel);
    }

    public static void createLobbyViewModel(CoreFramework framework,
                                            ILobbyViewModel lobbyViewModel) {
        createLobbyViewModelNative(framework, lobbyViewModel);
    }

    public static void createPracticeSessionWaitingViewModel(CoreFramework framework,
                                                             IPracticeSessionWaitingViewModel practiceSessionWaitingViewModel) {
        createPracticeSessionWaitingViewModelNative(framework, practiceSessionWaitingViewModel);
    }

    public static void createFeedbackViewModel(CoreFramework framework,
                                               IFeedbackViewModel feedbackViewModel) {
        createFeedbackViewModelNative(framework, feedbackViewModel);
    }

    public static void createAppNotificationViewModel(CoreFramework framework,
                                                      IAppNotificationViewModel appNotificationViewModel) {
        createAppNotificationViewModelNative(framework, appNotificationViewModel);
    }

    public static void createMeetingPinValidationViewModel(CoreFramework framework,
                                                           IMeetingPinValidationViewModel meetingPinValidationViewModel) {
        createMeetingPinValidationViewModelNative(framework, meetingPinValidationViewModel);
    }

    /**
     * This is a one-line forwarder like its neighbours. Any Java-side precondition a future change
     * adds here would run before the native call, because the native method is private and is
     * reachable only through this wrapper.
     */
    public static void createTelemetryViewModel(CoreFramework framework, ITelemetryViewModel telemetryViewModel) {
        createTelemetryViewModelNative(framework, telemetryViewModel);
    }

    public static void createVideoBackgroundViewModel(CoreFramework framework, IVideoBackgroundViewModel videoBackgroundViewModel) {
        createVideoBackgroundViewModelNative(framework, videoBackgroundViewModel);
    }

    public static void createCallHistoryViewModel(CoreFramework framework,
                                                  ICallHistoryViewModel callHistoryViewModel) {
        createCallHistoryViewModelNative(framework, callHistoryViewModel);
    }

    public static void createCallHistoryStartupViewModel(CoreFramework framework,
                                                         ICallHistoryStartupViewModel callHistoryStartupViewModel) {
        createCallHistoryStartupViewModelNative(framework, callHistoryStartupViewModel);
    }

    public static void createGiphySearchViewModel(CoreFramework framework,
                                                  IGiphySearchViewModel giphySearchViewModel) {
        createGiphySearchViewModelNative(framework, giphySearchViewModel);
    }

    public static void createCallHistoryDetailsViewModel(CoreFramework framework,
                                                         ICallHistoryDetailsViewModel callHistoryDetailsViewModel) {
        createCallHistoryDetailsViewModelNative(framework, callHistoryDetailsViewModel);
    }

    public static void createCallRetrieveViewModel(CoreFramework framework,
                                                             ICallRetrieveViewModel callRetrieveViewModel) {
        createCallRetrieveViewModelNative(framework, callRetrieveViewModel);
    }

    public static void createClosedCaptionViewModel(CoreFramework framework, IClosedCaptionViewModel closedCaptionViewModel)
    {
        createClosedCaptionViewModelNative(framework, closedCaptionViewModel);
    }

    public static void createMobileWebexAssistantViewModel(CoreFramework framework, IMobileWebexAssistantViewModel mobileWebexAssistantViewModel)
    {
        createMobileWebexAssistantViewModelNative(framework, mobileWebexAssistantViewModel);
    }

    /**
     * The native call receives the caller's CoreFramework reference itself. The wrapper does not
     * read or derive anything from that object first.
     */
    public static void createSettingsViewModel(CoreFramework framework, ISettingsViewModel viewModel) {
        createSettingsViewModelNative(framework, viewModel);
    }

    public static void createMobileSettingsViewModel(CoreFramework framework, IMobileSettingsViewModel viewModel) {
        createMobileSettingsViewModelNative(framework, viewModel);
    }

    public static void createMobileDebugViewModel(CoreFramework framework, IMobileDebugViewModel viewModel) {
        createMobileDebugViewModelNative(framework, viewModel);
    }

    public static void createWhiteboardsViewModel(CoreFramework framework, IWhiteboardsViewModel viewModel) {
        createWhiteboardsViewModelNative(framework, viewModel);
    }

    public static void createUCBrowserViewModel(CoreFramework framework, IUCBrowserViewModel viewModel) {
        createUCBrowserViewModelNative(framework, viewModel);
    }

    public static void createQuietHoursViewModel(CoreFramework framework, IQuietHoursViewModel quietHoursViewModel) {
        createQuietHoursViewModelNative(framework, quietHoursViewModel);
    }

    public static void createNPSDialogViewModel(CoreFramework framework, INPSDialogViewModel viewModel) {
        createNPSDialogViewModelNative(framework, viewModel);
    }

    public static void createWhiteboardStarterViewModel(CoreFramework framework, IWhiteboardStarterViewModel viewModel) {
        createWhiteboardStarterViewModelNative(framework, viewModel);
    }

    public static void createWhiteboardSessionViewModel(CoreFramework framework, IWhiteboardSessionViewModel viewModel) {
        createWhiteboardSessionViewModelNative(framework, viewModel);
    }

    public static void createWhiteboardPickerViewModel(CoreFramework framework, IWhiteboardPickerViewModel viewModel) {
        createWhiteboardPickerViewModelNative(framework, viewModel);
    }

    public static void createWhiteboardSourceViewModel(CoreFramework framework, IWhiteboardSourceViewModel viewModel) {
        createWhiteboardSourceViewModelNative(framework, viewModel);
    }

    /**
     * This wrapper and createWhiteboardHubViewModel just below call separate native methods.
     * Creating one does not, on the Java side, create the other, so a caller that needs both must
     * make both calls.
     */
    public static void createWhiteboardHubContentViewModel(CoreFramework framework, IWhiteboardHubContentViewModel viewModel) {
        createWhiteboardHubContentViewModelNative(framework, viewModel);
    }

    public static void createWhiteboardHubViewModel(CoreFramework framework, IWhiteboardHubViewModel viewModel) {
        createWhiteboardHubViewModelNative(framework, viewModel);
    }

    public static void createWhiteboardOpenOnDeviceViewModel(CoreFramework framework, IWhiteboardOpenOnDeviceViewModel viewModel) {
        createWhiteboardOpenOnDeviceViewModelNative(framework, viewModel);
    }

    public static void createWhiteboardShareToPeopleViewModel(CoreFramework framework, IWhiteboardShareToPeopleViewModel viewModel) {
        createWhiteboardShareToPeopleViewModelNative(framework, viewModel);
    }

    public static void createAnnotationPresenterViewModel(CoreFramework framework, IAnnotationPresenterViewModel viewModel) {
        createAnnotationPresenterViewModelNative(framework, viewModel);
    }
    public static void createAnnotationRequesterViewModel(CoreFramework framework, IAnnotationRequesterViewModel viewModel) {
        createAnnotationRequesterViewModelNative(framework, viewModel);
    }
    public static void createAnnotationSessionViewModel(CoreFramework framework, IAnnotationSessionViewModel viewModel) {
        createAnnotationSessionViewModelNative(framework, viewModel);
    }

    public static void createAnnotationEphemeralSessionViewModel(CoreFramework framework, IAnnotationEphemeralSessionViewModel viewModel) {
        createAnnotationEphemeralSessionViewModelNative(framework, viewModel);
    }
    public static void createMobileBannerViewModel(CoreFramework framework,
                                                   IMobileBannerViewModel mobileBannerViewModel) {
        createMobileBannerViewModelNative(framework, mobileBannerViewModel);
    }

    public static void createCallPreferencesViewModel(CoreFramework framework,
                                                      ICallPreferencesViewModel callPreferencesViewModel) {
        createCallPreferencesViewModelNative(framework, callPreferencesViewModel);
    }

    /**
     * This follows the same forwarding pattern even though the argument type's name does not end
     * in ViewModel. The factory treats it no differently from the view models around it.
     */
    public static void createLocalCalendarAdapterHelper(CoreFramework framework,
                                                        ILocalCalendarAdapterHelper localCalendarAdapterHelper) {
        createLocalCalendarAdapterHelperNative(framework, localCalendarAdapterHelper);
    }

    public static void createContactListViewModel(CoreFramework framework,
                                                  IContactListViewModel contactListViewModel) {
        createContactListViewModelNative(framework, contactListViewModel);
    }

    public static void createContactActionViewModel(CoreFramework framework,
                                                    IContactActionViewModel contactActionViewModel) {
        createContactActionViewModelNative(framework, contactActionViewModel);
    }

    public static void createContactGroupViewModel(CoreFramework framework,
                                                   IContactGroupViewModel viewModel) {
        createContactGroupViewModelNative(framework, viewModel);
    }

    public static void createCustomContactViewModel(CoreFramework framework,
                                                    ICustomContactViewModel viewModel) {
        createCustomContactViewModelNative(framework, viewModel);
    }

    public static void createNativeContactViewModel(CoreFramework framework,
                                                    INativeContactViewModel viewModel) {
        createNativeContactViewModelNative(framework, viewModel);
    }

    public static void createCalendarPickerViewModel(CoreFramework framework,
                                                     ICalendarPickerViewModel viewModel) {
        createCalendarPickerViewModelNative(framework, viewModel);
    }

    public static void createVoicemailViewModel(CoreFramework framework, IVoicemailViewModel viewModel) {
        createVoicemailViewModelNative(framework, viewModel);
    }

    public static void createVoicemailDetailsViewModel(CoreFramework framework, IVoicemailDetailsViewModel viewModel) {
        createVoicemailDetailsViewModelNative(framework, viewModel);
    }

    public static void createVoicemailRecordingViewModel(CoreFramework framework, IVoicemailRecordingViewModel viewModel) {
        createVoicemailRecordingViewModelNative(framework, viewModel);
    }

    /**
     * The breakout wrappers from here through createBreakoutBroadcastViewModel share no state on
     * the Java side. Each is a stateless pass-through to its own native method.
     */
    public static void createBreakoutSessionViewModel(CoreFramework framework, IBreakoutSessionViewModel viewModel) {
        createBreakoutSessionViewModelNative(framework, viewModel);
    }

    public static void createBreakoutEnablementViewModel(CoreFramework framework, IBreakoutEnablementViewModel viewModel) {
        createBreakoutEnablementViewModelNative(framework, viewModel);
    }

    public static void createBreakoutJoinableViewModel(CoreFramework framework, IBreakoutJoinableViewModel viewModel) {
        createBreakoutJoinableViewModelNative(framework, viewModel);
    }

    public static void createBreakoutNavigationViewModel(CoreFramework framework, IBreakoutNavigationViewModel viewModel) {
        createBreakoutNavigationViewModelNative(framework, viewModel);
    }

    public static void createBreakoutSettingsViewModel(CoreFramework framework, IBreakoutSettingsViewModel viewModel) {
        createBreakoutSettingsViewModelNative(framework, viewModel);
    }

    public static void createBreakoutBroadcastViewModel(CoreFramework framework, IBreakoutBroadcastViewModel viewModel) {
        createBreakoutBroadcastViewModelNative(framework, viewModel);
    }

    public static void createWebcastSettingsViewModel(CoreFramework framework, IWebcastSettingsViewModel viewModel) {
        createWebcastSettingsViewModelNative(framework, viewModel);
    }

    public static void createParticipantListEntryViewModel(CoreFramework framework, IParticipantListEntryViewModel viewModel) {
        createParticipantListEntryViewModelNative(framework, viewModel);
    }

    public static void createEditParticipantNameViewModel(CoreFramework framework, IEditParticipantNameViewModel viewModel) {
        createEditParticipantNameViewModelNative(framework, viewModel);
    }

    /**
     * The doubled Create in this name is intentional under the naming rule: it is create followed
     * by CreateSpaceViewModel. Its native counterpart is createCreateSpaceViewModelNative, so the
     * repeated word must not be collapsed when editing either declaration.
     */
    public static void createCreateSpaceViewModel(CoreFramework framework,
                                                  ICreateSpaceViewModel createSpaceViewModel) {
        createCreateSpaceViewModelNative(framework, createSpaceViewModel);
    }

    public static void createPublicSpacesListViewModel(CoreFramework framework,
                                                       IPublicSpacesListViewModel publicSpacesListViewModel) {
        createPublicSpacesListViewModelNative(framework, publicSpacesListViewModel);
    }

    public static void createSpaceGroupsViewModel(CoreFramework framework,
                                                  ISpaceGroupsViewModel viewModel) {
        createSpaceGroupsViewModelNative(framework, viewModel);
    }

    public static void createUserGuidanceViewModel(CoreFramework framework,
                                                         IUserGuidanceViewModel viewModel) {
        createUserGuidanceViewModelNative(framework, viewModel);
    }

    public static void createMarkerViewModel(CoreFramework framework, IMarkerViewModel viewModel) {
        createMarkerViewModelNative(framework, viewModel);
    }

    public static void createCallPickupViewModel(CoreFramework framework, ICallPickupViewModel viewModel) {
        createCallPickupViewModelNative(framework, viewModel);
    }

    public static void createHuntGroupViewModel(CoreFramework framework, IHuntGroupViewModel viewModel) {
        createHuntGroupViewModelNative(framework, viewModel);
    }

    public static void createMultiLineMenuViewModel(CoreFramework framework, IMultiLineMenuViewModel viewModel) {
        createMultiLineMenuViewModelNative(framework, viewModel);
    }

    public static void createCallerIdShortcutViewModel(CoreFramework framework, ICallerIdShortcutViewModel viewModel) {
        createCallerIdShortcutViewModelNative(framework, viewModel);
    }

    public static void createServiceHealthCheckerViewModel(CoreFramework framework,
                                                           IServiceHealthCheckerViewModel viewModel) {
        createServiceHealthCheckerViewModelNative(framework, viewModel);
    }

    public static void createCallBackViewModel(CoreFramework framework, ICallBackViewModel viewModel) {
        createCallBackViewModelNative(framework, viewModel);
    }

    public static void createCobrandingViewModel(CoreFramework framework,
                                                 ICobrandingViewModel viewModel)
    {
        createCobrandingViewModelNative(framework, viewModel);
    }

    public static void createPreferredDialingModeViewModel(CoreFramework framework,
                                                           IPreferredDialingModeViewModel viewModel)
    {
        createPreferredDialingModeViewModelNative(framework, viewModel);
    }

    public static void createMeetingRecordingViewModel(CoreFramework framework,
                                                       IMeetingRecordingViewModel viewModel)
    {
        createMeetingRecordingViewModelNative(framework, viewModel);
    }

    public static void createMeetingRoomCardViewModel(CoreFramework framework,
                                                      IMeetingRoomCardViewModel viewModel)
    {
        createMeetingRoomCardViewModelNative(framework, viewModel);
    }

    public static void createCustomBackgroundViewModel(CoreFramework framework,
                                                 ICustomBackgroundViewModel viewModel)
    {
        createCustomBackgroundViewModelNative(framework, viewModel);
    }

    public static void createBannerViewModel(CoreFramework framework,
                                             IBannerViewModel viewModel)
    {
        createBannerViewModelNative(framework, viewModel);
    }

    public static void createMeetingChatViewModel(CoreFramework framework,
                                                  IMeetingChatViewModel viewModel)
    {
        createMeetingChatViewModelNative(framework, viewModel);
    }

    public static void createInMeetingContentViewModel(CoreFramework framework,
                                                         IInMeetingContentViewModel viewModel)
    {
        createInMeetingContentViewModelNative(framework, viewModel);
    }

    public static void createRecordingViewModel(CoreFramework framework, IRecordingViewModel viewModel) {
        createRecordingViewModelNative(framework, viewModel);
    }
  
    public static void createPinnedListViewModel(CoreFramework framework,
                                                 IPinnedListViewModel viewModel) {
        createPinnedListViewModelNative(framework, viewModel);
    }

    public static void createPinnedMessageBannerViewModel(CoreFramework framework,
                                                          IPinnedMessageBannerViewModel viewModel) {
        createPinnedMessageBannerViewModelNative(framework, viewModel);
    }

    public static void createE911DisclaimerViewModel(CoreFramework framework, IE911DisclaimerViewModel viewModel) {
        createE911DisclaimerViewModelNative(framework, viewModel);
    }

    public static void createE911RedSkyViewModel(CoreFramework framework, IE911RedSkyViewModel viewModel) {
        createE911RedSkyViewModelNative(framework, viewModel);
    }

    public static void createE911CERViewModel(CoreFramework framework, IE911CERViewModel viewModel) {
        createE911CERViewModelNative(framework, viewModel);
    }

    public static void createCallingHealthCheckerViewModel(CoreFramework framework,
                                                           ICallingHealthCheckerViewModel viewModel) {
        createCallingHealthCheckerViewModelNative(framework, viewModel);
    }

    public static void createLinkActivityViewModel(CoreFramework framework,
                                                           ILinkActivityViewModel viewModel) {
        createLinkActivityViewModelNative(framework, viewModel);
    }

    public static void createShareViewModel(CoreFramework framework,
                                                 IShareViewModel viewModel) {
        createShareViewModelNative(framework, viewModel);
    }

    /**
     * The parameter here is named manager rather than viewModel, but it is forwarded exactly like
     * the view models around it, as the second native argument.
     */
    public static void createLayoutCalculationManager(CoreFramework framework,
                                                      ILayoutCalculationManager manager) {
        createLayoutCalculationManagerNative(framework, manager);
    }

    public static void createCallWindowViewModel(CoreFramework framework,
                                                 ICallWindowViewModel viewModel) {
        createCallWindowViewModelNative(framework, viewModel);
    }

    public static void createAppPickerViewModel(CoreFramework framework,
                                                IAppPickerViewModel viewModel) {
        createAppPickerViewModelNative(framework, viewModel);
    }

    public static void createAppExtensionHostViewModel(CoreFramework framework,
                                                IAppExtensionHostViewModel viewModel) {
        createAppExtensionHostViewModelNative(framework, viewModel);
    }

    public static void createAppExtensionInfoViewModel(CoreFramework framework,
                                                IAppExtensionInfoViewModel viewModel) {
        createAppExtensionInfoViewModelNative(framework, viewModel);
    }

    public static void createAppHubViewModel(CoreFramework framework,
                                             IAppHubViewModel viewModel) {
        createAppHubViewModelNative(framework, viewModel);
    }

    public static void createBitmojiViewModel(CoreFramework framework,
                                              IBitmojiViewModel viewModel) {
        createBitmojiViewModelNative(framework, viewModel);
    }

    public static void createBitmojiLoginViewModel(CoreFramework framework,
                                                   IBitmojiLoginViewModel viewModel) {
        createBitmojiLoginViewModelNative(framework, viewModel);
    }

    public static void createBitmojiPickerViewModel(CoreFramework framework,
                                                    IBitmojiPickerViewModel viewModel) {
        createBitmojiPickerViewModelNative(framework, viewModel);
    }

    public static void createEscalationInviteAndMeetViewModel(CoreFramework framework,
                                                               IEscalationInviteAndMeetViewModel viewModel) {
        createEscalationInviteAndMeetViewModelNative(framework, viewModel);
    }

    public static void createDesktopSettingsViewModel(CoreFramework framework,
                                                      IDesktopSettingsViewModel viewModel) {
        createDesktopSettingsViewModelNative(framework, viewModel);
    }

    public static void createMeetingGlobalNotificationViewModel(CoreFramework framework,
                                                                IMeetingGlobalNotificationViewModel viewModel) {
        createMeetingGlobalNotificationViewModelNative(framework, viewModel);
    }

    public static void createNativeCallQueueViewModel(CoreFramework framework,
                                                      INativeCallQueueViewModel viewModel) {
        createNativeCallQueueViewModelNative(framework, viewModel);
    }

    public static void createMobileShareOptionsViewModel(CoreFramework framework,
                                                         IMobileShareOptionsViewModel viewModel) {
        createMobileShareOptionsViewModelNative(framework, viewModel);
    }

    public static void createInvitePeopleViewModel(CoreFramework framework, IInvitePeopleViewModel viewModel)
    {
        createInvitePeopleViewModelNative(framework, viewModel);
    }

    public static void createBlockUsersViewModel(CoreFramework framework, IBlockUsersViewModel viewModel)
    {
        createBlockUsersViewModelNative(framework, viewModel);
    }


    /**
     * The extra blank line above, like the other gaps in this class, has no effect. The JVM binds
     * each native method by its own name, not by where it sits in the file.
     */
    public static void createMediaLayoutViewModel(CoreFramework framework, IMediaLayoutViewModel viewModel) {
        createMediaLayoutViewModelNative(framework, viewModel);
    }

    public static void createImageProviderViewModel(CoreFramework framework, IImageProviderViewModel viewModel) {
        createImageProviderViewModelNative(framework, viewModel);
    }

    public static void createMediaBannerViewModel(CoreFramework framework, IMediaBannerViewModel viewModel) {
        createMediaBannerViewModelNative(framework, viewModel);
    }

    public static void createRemindersListViewModel(CoreFramework framework,
                                                    IRemindersListViewModel viewModel) {
        createRemindersListViewModelNative(framework, viewModel);
    }

    public static void createProtocolUrlProcessorViewModel(CoreFramework framework, IProtocolUrlProcessorViewModel viewModel) {
        createProtocolUrlProcessorViewModelNative(framework, viewModel);
    }

    public static void createScheduleViewModel(CoreFramework framework, IScheduleViewModel viewModel) {
        createScheduleViewModelNative(framework, viewModel);
    }

    public static void createMessagingAiViewModel(CoreFramework framework,
                                                  IMessagingAiViewModel viewModel) {
        createMessagingAiViewModelNative(framework, viewModel);
    }

    public static void createAssistantViewModel(CoreFramework framework,
                                                IAssistantViewModel viewModel) {
        createAssistantViewModelNative(framework, viewModel);
    }

    public static void createSmartAudioViewModel(CoreFramework framework,
                                                ISmartAudioViewModel viewModel) {
        createSmartAudioViewModelNative(framework, viewModel);
    }

    /**
     * This wrapper and the two after it take three distinct interface types and call three
     * distinct natives. On the Java side, calling this one does not create the call history or
     * call recordings view models; each needs its own call.
     */
    public static void createCallingHubViewModel(CoreFramework framework,
                                                 ICallingHubViewModel viewModel) {
        createCallingHubViewModelNative(framework, viewModel);
    }

    public static void createCallingHubCallHistoryViewModel(CoreFramework framework,
                                                            ICallingHubCallHistoryViewModel viewModel) {
        createCallingHubCallHistoryViewModelNative(framework, viewModel);
    }

    /**
     * This is the last public wrapper. Adding a new view model means adding a wrapper like this
     * one and a matching private native declaration below, and the native library must export or
     * register an implementation for it.
     */
    public static void createCallingHubCallRecordingsViewModel(CoreFramework framework,
                                                            ICallingHubCallRecordingsViewModel viewModel) {
        createCallingHubCallRecordingsViewModelNative(framework, viewModel);
    }

    /**
     * The private constructor leaves no way to instantiate the class outside reflection. That
     * matches its role as a holder of static bridges with no instance state.
     */
    private AndroidViewModelFactory() {
    }

    /**
     * This class is declared static so it can be built without an AndroidViewModelFactory
     * instance, which the private constructor rules out anyway. Its binary name is
     * AndroidViewModelFactory$VmStats, so native code that looks the class up by name would use
     * com/daltadex/scf/commonhead/viewmodels/AndroidViewModelFactory$VmStats. Renaming or moving
     * it breaks such a lookup only at run time.
     */
    public static class VmStats {
        /**
         * These fields are public and non-final, so any holder of the object can overwrite them
         * after construction. Nothing in this class reads them back.
         */
        public long totalVms;
        public String topVmName;
        /**
         * The constructor checks no relation between this count and totalVms. For example,
         * totalVms 3 with topVmCount 5 is stored exactly as given.
         */
        public long topVmCount;

        /**
         * This is the only constructor, and its JNI descriptor is (JLjava/lang/String;J)V. Native
         * code that builds a VmStats through GetMethodID must use exactly that descriptor, so
         * changing the parameter types or their order would fail at run time rather than at
         * compile time.
         */
        public VmStats(long totalVms, String topVmName, long topVmCount) {
            // Each argument is copied straight into the field of the same name. No nulls are
            // rejected, so topVmName may end up null if a null is passed in.
            this.totalVms = totalVms;
            this.topVmName = topVmName;
            this.topVmCount = topVmCount;
        }
    }

    /**
     * With the default JNI naming, this method resolves to the exported symbol
     * Java_com_daltadex_scf_commonhead_viewmodels_AndroidViewModelFactory_vmStatsNative. The
     * native side must return a VmStats or null, because the wrapper hands the result to its
     * caller typed as VmStats.
     */
    private static native VmStats vmStatsNative();
    /**
     * Because this native is static, its C counterpart receives a JNIEnv pointer and the jclass
     * for AndroidViewModelFactory, but no object reference. The same holds for every native below.
     */
    private static native void dumpUcfVmsNative();

    /**
     * The JNI descriptor for this declaration is
     * (Lcom/daltadex/scf/CoreFramework;Lcom/daltadex/scf/commonhead/viewmodels/IAboutDialogViewModel;)V.
     * That exact descriptor must be used if the native library binds methods through
     * RegisterNatives rather than by symbol name.
     */
    private static native void createAboutDialogViewModelNative(CoreFramework framework, IAboutDialogViewModel viewModel);
    private static native void createAvatarViewModelNative(CoreFramework framework, IAvatarViewModel viewModel);
    private static native void createPresenceViewModelNative(CoreFramework framework, IPresenceViewModel viewModel);
    private static native void createBrickletsViewModelNative(CoreFramework framework, IBrickletsViewModel viewModel);
    private static native void createVidcastViewModelNative(CoreFramework framework, IVidcastViewModel viewModel);
    private static native void createMessageHighlightsViewModelNative(CoreFramework framework, IMessageHighlightsViewModel viewModel);
    private static native void createECMOptionsViewModelNative(CoreFramework framework, IECMOptionsViewModel viewModel);
    private static native void createECMFileShareViewModelNative(CoreFramework framework, IECMFileShareViewModel viewModel);
    private static native void createTeamsViewModelNative(CoreFramework framework, ITeamsViewModel viewModel);
    private static native void createTeamViewModelNative(CoreFramework framework, ITeamViewModel viewModel);
    /**
     * The parameter is named model here and onboardingViewModel in the wrapper. Neither name
     * reaches native code, so the mismatch has no effect on binding.
     */
    private static native void createOnboardingViewModelNative(CoreFramework framework, IOnboardingViewModel model);
    private static native void createOAuthHelperOTPViewModelNative(CoreFramework framework, IOAuthHelperOTPViewModel viewModel);
    private static native void createUCAccountPreferencesViewModelNative(CoreFramework framework, IUCAccountPreferencesViewModel viewModel);
    private static native void createUCPreferencesViewModelNative(CoreFramework framework, IUCPreferencesViewModel viewModel);
    private static native void createDeviceAuthorizationViewModelNative(CoreFramework framework,
                                                                        IDeviceAuthorizationViewModel model);
    private static native void createNavigationTabsViewModelNative(CoreFramework framework, INavigationTabsViewModel viewModel);
    private static native void createCallSettingsViewModelNative(CoreFramework framework, ICallSettingsViewModel viewModel);
    private static native void createPerformanceStatisticsViewModelNative(CoreFramework framework, IPerformanceStatisticsViewModel viewModel);
    private static native void createActivitiesViewModelNative(CoreFramework framework, IActivitiesViewModel activitiesViewModel);
    private static native void createSpaceTabActivitiesViewModelNative(CoreFramework framework, ISpaceTabActivitiesViewModel spaceTabActivitiesViewModel);
    private static native void createCallActionsViewModelNative(CoreFramework framework, ICallActionsViewModel callActionsViewModel);
    private static native void createContactCardViewModelNative(CoreFramework framework, IContactCardViewModel contactCardViewModel);
    private static native void createFilesViewModelNative(CoreFramework framework, IFilesViewModel filesViewModel);
    /**
     * JNI name mangling escapes only underscores, semicolons, brackets and non-ASCII characters,
     * so the V2 digit stays as is. The symbol ends in _createFilesViewModelV2Native.
     */
    private static native void createFilesViewModelV2Native(CoreFramework framework, IFilesViewModelV2 filesViewModel);
    private static native void createDeviceActivationCodeViewModelNative(CoreFramework framework, IDeviceActivationCodeViewModel deviceActivationCodeViewModel);
    private static native void createDevicePairingViewModelNative(CoreFramework framework,
                                                                  IDevicePairingViewModel devicePairingViewModel);
    private static native void createDeviceTokenDiscoveryViewModelNative(CoreFramework framework,
                                                                         IDeviceTokenDiscoveryViewModel deviceTokenDiscoveryViewModel);
    private static native void createDevicePairRouterViewModelNative(CoreFramework framework,
                                                                     IDevicePairRouterViewModel devicePairRouterViewModel);
    private static native void createDeviceMoveCallEnhancementViewModelNative(CoreFramework framework,
                                                                              IDeviceMoveCallEnhancementViewModel deviceMoveCallEnhancementViewModel);
    private static native void createDeviceConnectedViewModelNative(CoreFramework framework,
                                                                    IDeviceConnectedViewModel deviceConnectedViewModel);
    private static native void createDeviceSearchViewModelNative(CoreFramework framework,
                                                                 IDeviceSearchViewModel deviceSearchViewModel);
    private static native void createDevicePinCodeViewModelNative(CoreFramework framework,
                                                                  IDevicePinCodeViewModel devicePinCodeViewModel);
    private static native void createDeviceErrorViewModelNative(CoreFramework framework,
                                                                IDeviceErrorViewModel deviceErrorViewModel);
    private static native void createDeviceDiscoveryCodeViewModelNative(CoreFramework framework,
                                                                        IDeviceDiscoveryCodeViewModel deviceDiscoveryCodeViewModel);
    private static native void createDeviceListsViewModelNative(CoreFramework framework,
                                                                IDeviceListsViewModel deviceListsViewModel);
    private static native void createMessageInputViewModelNative(CoreFramework framework,
                                                                 IMessageInputViewModel messageInputViewModel);
    /**
     * The exported symbol for this method ends in _createMessagesListNative. It is a legitimate
     * exception to the ViewModel suffix pattern, so a rename must change the native implementation
     * as well.
     */
    private static native void createMessagesListNative(CoreFramework framework,
                                                                 IMessagesList viewModel);
    private static native void createScheduledMessagesViewModelNative(CoreFramework framework,
                                                                 IScheduledMessagesViewModel viewModel);
    private static native void createScheduledMessageActionsViewModelNative(CoreFramework framework,
                                                                 IScheduledMessageActionsViewModel viewModel);
    private static native void createMessageActionsViewModelNative(CoreFramework framework,
                                                                 IMessageActionsViewModel viewModel);
    private static native void createMeetingDetailsViewModelNative(CoreFramework framework,
                                                                   IMeetingDetailsViewModel viewModel);
    private static native void createBreakoutAssignmentViewModelNative(CoreFramework framework,
                                                                       IBreakoutAssignmentViewModel viewModel);
    private static native void createDirectChatRecentsViewModelNative(CoreFramework framework,
                                                                      IDirectChatRecentsViewModel viewModel);

    /**
     * Every native name in this class is distinct, so the short JNI symbol form without an
     * argument signature is enough. Adding an overload with the same name as an existing native
     * would require the long, signature-mangled symbol for both methods.
     */
    private static native void createParticipantSearchViewModelNative(CoreFramework framework,
                                                                      IParticipantSearchViewModel viewModel);
    private static native void createRosterViewModelNative(CoreFramework framework,
                                                                      IRosterViewModel viewModel);
    private static native void createCallParticipantListViewModelNative(CoreFramework framework,
                                                              ICallParticipantListViewModel callViewModel);
    private static native void createManualMeetingInviteViewModelNative(CoreFramework framework,
                                                              IManualMeetingInviteViewModel manualMeetingInviteViewModel);
    private static native void createMeetingInfoViewModelNative(CoreFramework framework,
                                                              IMeetingInfoViewModel meetingInfoViewModel);
    private static native void createRequestJoinMeetingViewModelNative(CoreFramework framework,
                                                              IRequestJoinMeetingViewModel requestJoinMeetingViewModel);
    private static native void createWebexMeetingInfoPasswordViewModelNative(CoreFramework framework, IWebexMeetingInfoPasswordViewModel webexMeetingInfoPasswordViewModel);
    private static native void createMeetingRequireForceUpgradeViewModelNative(CoreFramework framework, IMeetingRequireForceUpgradeViewModel viewModel);
    private static native void createDiagnosticsViewModelNative(CoreFramework framework, IDiagnosticsViewModel viewModel);
    private static native void createRequestJoinSpaceViewModelNative(CoreFramework framework,
                                                                     IRequestJoinSpaceViewModel requestJoinSpaceViewModel);
    private static native void createMeetingEncryptionInfoViewModelNative(CoreFramework framework, IMeetingEncryptionInfoViewModel encryptionInfoViewModel);

    private static native void createServiceParticipantsInfoViewModelNative(CoreFramework framework, IServiceParticipantsInfoViewModel serviceParticipantsInfoViewModel);

    private static native void createConversationInfoViewModelNative(CoreFramework framework, IConversationInfoViewModel viewModel);
    private static native void createConversationFilterViewModelNative(CoreFramework framework, IConversationFilterViewModel viewModel);
    private static native void createFiltersViewModelNative(CoreFramework framework, IFiltersViewModel viewModel);
    private static native void createLobbyParticipantListViewModelNative(CoreFramework framework, ILobbyParticipantListViewModel viewModel);

    /**
     * This declaration and the next one share the parameter name callViewModel but take different
     * interface types. Only the types distinguish them to JNI, through their descriptors.
     */
    private static native void createCallViewModelNative(CoreFramework framework,
                                                         ICallViewModel callViewModel);
    private static native void createCallingShareViewModelNative(CoreFramework framework,
                                                         ICallingShareViewModel callViewModel);
    private static native void createTransferCallViewModelNative(CoreFramework framework, ITransferCallViewModel viewModel);
    private static native void createVideoBackgroundSettingsViewModelNative(CoreFramework framework, IVideoBackgroundSettingsViewModel viewModel);
    private static native void createCallListViewModelNative(CoreFramework framework, ICallListViewModel viewModel);
    private static native void createDTMFViewModelNative(CoreFramework framework, IDTMFViewModel viewModel);
    private static native void createMobileCallControlViewModelNative(CoreFramework framework, IMobileCallControlViewModel viewModel);
    private static native void createVideoDumpViewModelNative(CoreFramework framework, IVideoDumpViewModel viewModel);
    private static native void createMeetingOptionsViewModelNative(CoreFramework framework, IMeetingOptionsViewModel viewModel);
    private static native void createAiAssistantOptionViewModelNative(CoreFramework framework, IAiAssistantOptionViewModel viewModel);
    private static native void createCallIndicatorsViewModelNative(CoreFramework framework, ICallIndicatorsViewModel viewModel);
    private static native void createSimultaneousInterpretationViewModelNative(CoreFramework framework,                                                         ISimultaneousInterpretationViewModel simultaneousInterpretationViewModel);
    private static native void createSimultaneousInterpretationManageViewModelNative(CoreFramework framework, ISimultaneousInterpretationManageViewModel viewModel);
    private static native void createSignLanguageInterpretationViewModelNative(CoreFramework framework,                                                         ISignLanguageInterpretationViewModel signLanguageInterpretationViewModel);
    private static native void createMediaStatisticsViewModelNative(CoreFramework framework,                                                         IMediaStatisticsViewModel mediaStatisticsViewModel);
    private static native void createCallingDevicesViewModelNative(CoreFramework framework,                                                         ICallingDevicesViewModel callingDevicesViewModel);
    private static native void createCallingInterstitialPageViewModelNative(CoreFramework framework,
                                                         ICallingInterstitialPageViewModel callingInterstitialPageViewModel);
    private static native void createDialpadViewModelNative(CoreFramework framework,                                                         IDialpadViewModel dialpadViewModel);
    private static native void createDualPersonaViewModelNative(CoreFramework framework,                                                         IDualPersonaViewModel dualPersonaViewModel);
    private static native void createCallerIdViewModelNative(CoreFramework framework, ICallerIdViewModel viewModel);
    private static native void createMeetingsViewModelNative(CoreFramework framework,
                                                             IMeetingsViewModel meetingsViewModel);
    private static native void createMeetingContentViewModelNative(CoreFramework framework,
                                                             IMeetingContentViewModel meetingContentViewModel);
    /**
     * This is the only native with three parameters. Its descriptor ends with
     * Lcom/daltadex/scf/commonhead/models/SessionContainerType;)V, and the enum's package appears
     * in it, so moving SessionContainerType changes what a RegisterNatives binding must declare.
     */
    private static native void createSessionContainerDetailsViewModelNative(CoreFramework framework,
                                                             ISessionContainerDetailsViewModel sessionContainerDetailsViewModel,
                                                             SessionContainerType sessionContainerType);
    private static native void createMeetingScheduleViewModelNative(CoreFramework framework,
                                                             IMeetingScheduleViewModel meetingScheduleViewModel);
    private static native void createRecurrencePatternViewModelNative(CoreFramework framework,
                                                                      IRecurrencePatternViewModel recurrencePatternViewModel);
    private static native void createPersistentMeetingViewModelNative(CoreFramework framework,
                                                                      IPersistentMeetingViewModel persistentMeetingViewModel);
    private static native void createScheduleAssistantViewModelNative(CoreFramework framework, IScheduleAssistantViewModel viewModel);
    private static native void createPSTNCallInViewModelNative(CoreFramework framework, IPSTNCallInViewModel pstnCallInViewModel);
    private static native void createPSTNCallMeViewModelNative(CoreFramework framework, IPSTNCallMeViewModel pstnCallMeViewModel);
    private static native void createSpaceHeaderViewModelNative(CoreFramework framework, ISpaceHeaderViewModel spaceHeaderViewModel);
    private static native void createWebExCrossLaunchViewModelNative(CoreFramework framework, IWebExCrossLaunchViewModel viewModel);
    private static native void createMentionListViewModelNative(CoreFramework framework, IMentionListViewModel mentionListViewModel);
    private static native void createPersonalRoomViewModelNative(CoreFramework framework, IPersonalRoomViewModel personalRoomViewModel);
    private static native void createProfileViewModelNative(CoreFramework framework, IProfileViewModel viewModel);
    private static native void createSearchViewModelNative(CoreFramework framework, ISearchViewModel viewModel);
    private static native void createNotificationViewModelNative(CoreFramework framework, INotificationViewModel notificationViewModel);
    private static native void createCallEscalationNotificationViewModelNative(CoreFramework framework,
                                                                               ICallEscalationNotificationViewModel viewModel);
    private static native void createFlagsViewModelNative(CoreFramework framework, IFlagsViewModel flagsViewModel);
    private static native void createThreadListViewModelNative(CoreFramework framework, IThreadListViewModel threadListViewModel);
    private static native void createLobbyViewModelNative(CoreFramework framework, ILobbyViewModel lobbyViewModel);
    private static native void createPracticeSessionWaitingViewModelNative(CoreFramework framework, IPracticeSessionWaitingViewModel practiceSessionWaitingViewModel);
    private static native void createFeedbackViewModelNative(CoreFramework framework,
                                                             IFeedbackViewModel feedbackViewModel);
    private static native void createAppNotificationViewModelNative(CoreFramework framework,
                                                                    IAppNotificationViewModel appNotificationViewModel);
    private static native void createMeetingPinValidationViewModelNative(CoreFramework framework,
                                                                         IMeetingPinValidationViewModel meetingPinValidationViewModel);
    private static native void createTelemetryViewModelNative(CoreFramework framework, ITelemetryViewModel telemetryViewModel);
    private static native void createVideoBackgroundViewModelNative(CoreFramework framework, IVideoBackgroundViewModel videoBackgroundViewModel);
    private static native void createCallHistoryViewModelNative(CoreFramework framework, ICallHistoryViewModel callHistoryViewModel);
    private static native void createCallHistoryStartupViewModelNative(CoreFramework framework, ICallHistoryStartupViewModel callHistoryStartupViewModel);
    private static native void createGiphySearchViewModelNative(CoreFramework framework, IGiphySearchViewModel giphySearchViewModel);
    private static native void createCallHistoryDetailsViewModelNative(CoreFramework framework, ICallHistoryDetailsViewModel callHistoryDetailsViewModel);
    private static native void createCallRetrieveViewModelNative(CoreFramework framework, ICallRetrieveViewModel callRetrieveViewModel);
    private static native void createClosedCaptionViewModelNative(CoreFramework framework, IClosedCaptionViewModel closedCaptionViewModel);
    private static native void createMobileWebexAssistantViewModelNative(CoreFramework framework, IMobileWebexAssistantViewModel mobileWebexAssistantViewModel);
    private static native void createSettingsViewModelNative(CoreFramework framework, ISettingsViewModel viewModel);
    private static native void createMobileSettingsViewModelNative(CoreFramework framework, IMobileSettingsViewModel viewModel);
    private static native void createMobileDebugViewModelNative(CoreFramework framework, IMobileDebugViewModel viewModel);
    private static native void createWhiteboardsViewModelNative(CoreFramework framework, IWhiteboardsViewModel viewModel);
    private static native void createUCBrowserViewModelNative(CoreFramework framework, IUCBrowserViewModel viewModel);
    private static native void createQuietHoursViewModelNative(CoreFramework framework, IQuietHoursViewModel quietHoursViewModel);
    private static native void createNPSDialogViewModelNative(CoreFramework framework, INPSDialogViewModel viewModel);
    private static native void createWhiteboardStarterViewModelNative(CoreFramework framework, IWhiteboardStarterViewModel viewModel);
    private static native void createWhiteboardSessionViewModelNative(CoreFramework framework, IWhiteboardSessionViewModel viewModel);
    private static native void createWhiteboardPickerViewModelNative(CoreFramework framework, IWhiteboardPickerViewModel viewModel);
    private static native void createWhiteboardSourceViewModelNative(CoreFramework framework, IWhiteboardSourceViewModel viewModel);
    private static native void createWhiteboardHubContentViewModelNative(CoreFramework framework, IWhiteboardHubContentViewModel viewModel);
    private static native void createWhiteboardHubViewModelNative(CoreFramework framework, IWhiteboardHubViewModel viewModel);
    private static native void createWhiteboardOpenOnDeviceViewModelNative(CoreFramework framework, IWhiteboardOpenOnDeviceViewModel viewModel);
    private static native void createWhiteboardShareToPeopleViewModelNative(CoreFramework framework, IWhiteboardShareToPeopleViewModel viewModel);
    private static native void createAnnotationPresenterViewModelNative(CoreFramework framework, IAnnotationPresenterViewModel viewModel);
    private static native void createAnnotationRequesterViewModelNative(CoreFramework framework, IAnnotationRequesterViewModel viewModel);
    private static native void createAnnotationSessionViewModelNative(CoreFramework framework, IAnnotationSessionViewModel viewModel);
    private static native void createAnnotationEphemeralSessionViewModelNative(CoreFramework framework, IAnnotationEphemeralSessionViewModel viewModel);
    private static native void createMobileBannerViewModelNative(CoreFramework framework,
                                                                 IMobileBannerViewModel mobileBannerViewModel);
    private static native void createCallPreferencesViewModelNative(CoreFramework framework,
                                                                    ICallPreferencesViewModel callPreferencesViewModel);
    private static native void createLocalCalendarAdapterHelperNative(CoreFramework framework,
                                                                      ILocalCalendarAdapterHelper localCalendarAdapterHelper);
    private static native void createContactListViewModelNative(CoreFramework framework,
                                                                IContactListViewModel contactListViewModel);
    private static native void createContactActionViewModelNative(CoreFramework framework,
                                                                  IContactActionViewModel contactActionViewModel);
    private static native void createContactGroupViewModelNative(CoreFramework framework,
                                                                 IContactGroupViewModel contactGroupViewModel);
    private static native void createCustomContactViewModelNative(CoreFramework framework,
                                                                  ICustomContactViewModel customContactViewModel);
    private static native void createNativeContactViewModelNative(CoreFramework framework,
                                                                  INativeContactViewModel nativeContactViewModel);
    private static native void createCalendarPickerViewModelNative(CoreFramework framework, ICalendarPickerViewModel calendarPickerViewModel);
    private static native void createVoicemailViewModelNative(CoreFramework framework, IVoicemailViewModel viewModel);
    private static native void createVoicemailDetailsViewModelNative(CoreFramework framework, IVoicemailDetailsViewModel viewModel);
    private static native void createVoicemailRecordingViewModelNative(CoreFramework framework, IVoicemailRecordingViewModel viewModel);
    private static native void createBreakoutSessionViewModelNative(CoreFramework framework, IBreakoutSessionViewModel viewModel);
    private static native void createBreakoutEnablementViewModelNative(CoreFramework framework, IBreakoutEnablementViewModel viewModel);
    private static native void createBreakoutJoinableViewModelNative(CoreFramework framework, IBreakoutJoinableViewModel viewModel);
    private static native void createBreakoutNavigationViewModelNative(CoreFramework framework, IBreakoutNavigationViewModel viewModel);
    private static native void createBreakoutSettingsViewModelNative(CoreFramework framework, IBreakoutSettingsViewModel viewModel);
    private static native void createBreakoutBroadcastViewModelNative(CoreFramework framework, IBreakoutBroadcastViewModel viewModel);
    private static native void createWebcastSettingsViewModelNative(CoreFramework framework, IWebcastSettingsViewModel viewModel);
    private static native void createParticipantListEntryViewModelNative(CoreFramework framework, IParticipantListEntryViewModel viewModel);
    private static native void createEditParticipantNameViewModelNative(CoreFramework framework, IEditParticipantNameViewModel viewModel);
    /**
     * The symbol for this method ends in _createCreateSpaceViewModelNative, with Create appearing
     * twice. The native implementation must match it letter for letter.
     */
    private static native void createCreateSpaceViewModelNative(CoreFramework framework,
                                                                 ICreateSpaceViewModel createSpaceViewModel);
    private static native void createPublicSpacesListViewModelNative(CoreFramework framework,
                                                                     IPublicSpacesListViewModel publicSpacesListViewModel);
    private static native void createSpaceGroupsViewModelNative(CoreFramework framework,
                                                                 ISpaceGroupsViewModel viewModel);
    private static native void createUserGuidanceViewModelNative(CoreFramework framework,
                                                                       IUserGuidanceViewModel viewModel);
    private static native void createMarkerViewModelNative(CoreFramework framework, IMarkerViewModel viewModel);
    private static native void createCallPickupViewModelNative(CoreFramework framework, ICallPickupViewModel viewModel);
    private static native void createHuntGroupViewModelNative(CoreFramework framework, IHuntGroupViewModel viewModel);
    private static native void createMultiLineMenuViewModelNative(CoreFramework framework, IMultiLineMenuViewModel viewModel);
    private static native void createCallerIdShortcutViewModelNative(CoreFramework framework, ICallerIdShortcutViewModel viewModel);
    private static native void createServiceHealthCheckerViewModelNative(CoreFramework framework,
                                                                         IServiceHealthCheckerViewModel viewModel);
    private static native void createCallBackViewModelNative(CoreFramework framework, ICallBackViewModel viewModel);
    private static native void createCobrandingViewModelNative(CoreFramework framework, ICobrandingViewModel viewModel);
    private static native void createPreferredDialingModeViewModelNative(CoreFramework framework, IPreferredDialingModeViewModel viewModel);
    private static native void createMeetingRecordingViewModelNative(CoreFramework framework, IMeetingRecordingViewModel viewModel);
    private static native void createMeetingRoomCardViewModelNative(CoreFramework framework, IMeetingRoomCardViewModel viewModel);
    private static native void createCustomBackgroundViewModelNative(CoreFramework framework, ICustomBackgroundViewModel viewModel);
    private static native void createBannerViewModelNative(CoreFramework framework, IBannerViewModel viewModel);
    private static native void createMeetingChatViewModelNative(CoreFramework framework, IMeetingChatViewModel viewModel);
    private static native void createInMeetingContentViewModelNative(CoreFramework framework, IInMeetingContentViewModel viewModel);
    private static native void createRecordingViewModelNative(CoreFramework framework, IRecordingViewModel viewModel);
    private static native void createPinnedListViewModelNative(CoreFramework framework, IPinnedListViewModel viewModel);
    private static native void createPinnedMessageBannerViewModelNative(CoreFramework framework, IPinnedMessageBannerViewModel viewModel);
    private static native void createE911DisclaimerViewModelNative(CoreFramework framework, IE911DisclaimerViewModel viewModel);
    private static native void createE911RedSkyViewModelNative(CoreFramework framework, IE911RedSkyViewModel viewModel);
    private static native void createE911CERViewModelNative(CoreFramework framework, IE911CERViewModel viewModel);
    private static native void createCallingHealthCheckerViewModelNative(CoreFramework framework, ICallingHealthCheckerViewModel viewModel);
    private static native void createLinkActivityViewModelNative(CoreFramework framework, ILinkActivityViewModel viewModel);
    private static native void createShareViewModelNative(CoreFramework framework, IShareViewModel viewModel);
    /**
     * Like the view-model natives, this one takes the framework first and the object second. The
     * different parameter name, manager, does not change how the JVM links it.
     */
    private static native void createLayoutCalculationManagerNative(CoreFramework framework, ILayoutCalculationManager manager);
    private static native void createCallWindowViewModelNative(CoreFramework framework, ICallWindowViewModel viewModel);
    private static native void createAppPickerViewModelNative(CoreFramework framework, IAppPickerViewModel viewModel);
    private static native void createAppExtensionHostViewModelNative(CoreFramework framework, IAppExtensionHostViewModel viewModel);
    private static native void createAppExtensionInfoViewModelNative(CoreFramework framework, IAppExtensionInfoViewModel viewModel);
    private static native void createAppHubViewModelNative(CoreFramework framework, IAppHubViewModel viewModel);
    private static native void createBitmojiViewModelNative(CoreFramework framework, IBitmojiViewModel viewModel);
    private static native void createBitmojiLoginViewModelNative(CoreFramework framework, IBitmojiLoginViewModel viewModel);
    private static native void createBitmojiPickerViewModelNative(CoreFramework framework, IBitmojiPickerViewModel viewModel);
    private static native void createEscalationInviteAndMeetViewModelNative(CoreFramework framework,
                                                                           IEscalationInviteAndMeetViewModel viewModel);
    private static native void createDesktopSettingsViewModelNative(CoreFramework framework,
                                                                    IDesktopSettingsViewModel viewModel);
    private static native void createMeetingGlobalNotificationViewModelNative(CoreFramework framework,
                                                                              IMeetingGlobalNotificationViewModel viewModel);
    private static native void createNativeCallQueueViewModelNative(CoreFramework framework,
                                                                    INativeCallQueueViewModel viewModel);
    private static native void createMobileShareOptionsViewModelNative(CoreFramework framework,
                                                                       IMobileShareOptionsViewModel viewModel);
    private static native void createInvitePeopleViewModelNative(CoreFramework framework, IInvitePeopleViewModel viewModel);
    private static native void createBlockUsersViewModelNative(CoreFramework framework, IBlockUsersViewModel viewModel);
    private static native void createMediaLayoutViewModelNative(CoreFramework framework, IMediaLayoutViewModel viewModel);
    private static native void createImageProviderViewModelNative(CoreFramework framework, IImageProviderViewModel viewModel);
    private static native void createMediaBannerViewModelNative(CoreFramework framework, IMediaBannerViewModel viewModel);
    private static native void createRemindersListViewModelNative(CoreFramework framework, IRemindersListViewModel viewModel);
    private static native void createProtocolUrlProcessorViewModelNative(CoreFramework framework, IProtocolUrlProcessorViewModel viewModel);
    private static native void createScheduleViewModelNative(CoreFramework framework, IScheduleViewModel viewModel);
    private static native void createMessagingAiViewModelNative(CoreFramework framework, IMessagingAiViewModel viewModel);
    private static native void createAssistantViewModelNative(CoreFramework framework, IAssistantViewModel viewModel);
    private static native void createSmartAudioViewModelNative(CoreFramework framework, ISmartAudioViewModel viewModel);
    private static native void createCallingHubViewModelNative(CoreFramework framework, ICallingHubViewModel viewModel);
    private static native void createCallingHubCallHistoryViewModelNative(CoreFramework framework, ICallingHubCallHistoryViewModel viewModel);
    /**
     * Native methods are linked lazily, on first invocation. If a declaration here has no matching
     * implementation in the loaded library, the class still loads, and only the first call to that
     * method throws UnsatisfiedLinkError.
     */
    private static native void createCallingHubCallRecordingsViewModelNative(CoreFramework framework, ICallingHubCallRecordingsViewModel viewModel);

}
