package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework

// Factory functions that create each SCF view model, check that the framework
// is ready, and hand the new model to AndroidViewModelFactory to be filled in.

fun createScfAboutDialogViewModel(cf: CoreFramework): IAboutDialogViewModel {
    // Only five factories here call assertScfInitialized instead of assertServicesReady: about
    // dialog, onboarding, OAuth OTP, device authorization and meeting force upgrade. When adding a
    // factory, choose its check on purpose rather than copying the one next to it.
    cf.assertScfInitialized()
    // The check runs before the model exists, so if it throws, no model is built and the factory
    // is never reached.
    val model = IAboutDialogViewModel()
    // The factory call's result is ignored. The model is filled in through the reference passed
    // here, and that same instance is what gets returned.
    AndroidViewModelFactory.createAboutDialogViewModel(cf, model)
    return model
}

/**
 * Every assertServicesReady factory below follows the same order: check, construct an empty model,
 * have AndroidViewModelFactory fill it, and return it. Reordering would hand the factory a model
 * before the check has run, or return one it never filled.
 */
fun createScfAvatarViewModel(cf: CoreFramework): IAvatarViewModel {
    cf.assertServicesReady()
    val model = IAvatarViewModel()
    AndroidViewModelFactory.createAvatarViewModel(cf, model)
    return model
}

fun createScfPresenceViewModel(cf: CoreFramework): IPresenceViewModel {
    cf.assertServicesReady()
    val model = IPresenceViewModel()
    AndroidViewModelFactory.createPresenceViewModel(cf, model)
    return model
}

fun createScfBrickletsViewModel(cf: CoreFramework): IBrickletsViewModel {
    cf.assertServicesReady()
    val model = IBrickletsViewModel()
    AndroidViewModelFactory.createBrickletsViewModel(cf, model)
    return model
}

fun createScfVidcastViewModel(cf: CoreFramework): IVidcastViewModel {
    cf.assertServicesReady()
    val model = IVidcastViewModel()
    AndroidViewModelFactory.createVidcastViewModel(cf, model)
    return model
}

fun createScfMessageHighlightsViewModel(cf: CoreFramework): IMessageHighlightsViewModel {
    cf.assertServicesReady()
    val model = IMessageHighlightsViewModel()
    AndroidViewModelFactory.createMessageHighlightsViewModel(cf, model)
    return model
}

fun createScfECMOptionsViewModel(cf: CoreFramework): IECMOptionsViewModel {
    cf.assertServicesReady()
    val model = IECMOptionsViewModel()
    AndroidViewModelFactory.createECMOptionsViewModel(cf, model)
    return model
}

fun createScfECMFileShareViewModel(cf: CoreFramework): IECMFileShareViewModel {
    cf.assertServicesReady()
    val model = IECMFileShareViewModel()
    AndroidViewModelFactory.createECMFileShareViewModel(cf, model)
    return model
}

fun createScfTeamsViewModel(cf: CoreFramework): ITeamsViewModel {
    cf.assertServicesReady()
    val model = ITeamsViewModel()
    AndroidViewModelFactory.createTeamsViewModel(cf, model)
    return model
}

fun createScfTeamViewModel(cf: CoreFramework): ITeamViewModel {
    cf.assertServicesReady()
    val model = ITeamViewModel()
    AndroidViewModelFactory.createTeamViewModel(cf, model)
    return model
}

fun createScfOnboardingViewModel(cf: CoreFramework): IOnboardingViewModel {
    // Onboarding is gated by assertScfInitialized, like the about dialog, so it does not depend on
    // assertServicesReady passing.
    cf.assertScfInitialized()
    val model = IOnboardingViewModel()
    AndroidViewModelFactory.createOnboardingViewModel(cf, model)
    return model
}

fun createScfOAuthHelperOTPViewModel(cf: CoreFramework): IOAuthHelperOTPViewModel {
    // The OAuth OTP helper uses the same assertScfInitialized gate as onboarding, not
    // assertServicesReady.
    cf.assertScfInitialized()
    val model = IOAuthHelperOTPViewModel()
    AndroidViewModelFactory.createOAuthHelperOTPViewModel(cf, model)
    return model
}

fun createScfUCAccountPreferencesViewModel(cf: CoreFramework): IUCAccountPreferencesViewModel {
    cf.assertServicesReady()
    val model = IUCAccountPreferencesViewModel()
    AndroidViewModelFactory.createUCAccountPreferencesViewModel(cf, model)
    return model
}

fun createScfUCPreferencesViewModel(cf: CoreFramework): IUCPreferencesViewModel {
    cf.assertServicesReady()
    val model = IUCPreferencesViewModel()
    AndroidViewModelFactory.createUCPreferencesViewModel(cf, model)
    return model
}

fun createScfDeviceAuthorizationViewModel(cf: CoreFramework): IDeviceAuthorizationViewModel {
    // Device authorization uses assertScfInitialized, unlike the device pairing, search and
    // discovery factories further down, which all call assertServicesReady.
    cf.assertScfInitialized()
    val model = IDeviceAuthorizationViewModel()
    AndroidViewModelFactory.createDeviceAuthorizationViewModel(cf, model)
    return model
}

fun createScfNavigationTabsViewModel(cf: CoreFramework): INavigationTabsViewModel {
    cf.assertServicesReady()
    val model = INavigationTabsViewModel()
    AndroidViewModelFactory.createNavigationTabsViewModel(cf, model)
    return model
}

fun createScfCallSettingsViewModel(cf: CoreFramework): ICallSettingsViewModel {
    cf.assertServicesReady()
    val model = ICallSettingsViewModel()
    AndroidViewModelFactory.createCallSettingsViewModel(cf, model)
    return model
}

fun createScfPerformanceStatisticsViewModel(cf: CoreFramework): IPerformanceStatisticsViewModel {
    cf.assertServicesReady()
    val model = IPerformanceStatisticsViewModel()
    AndroidViewModelFactory.createPerformanceStatisticsViewModel(cf, model)
    return model
}

fun createScfActivitiesViewModel(cf: CoreFramework): IActivitiesViewModel {
    cf.assertServicesReady()
    val model = IActivitiesViewModel()
    AndroidViewModelFactory.createActivitiesViewModel(cf, model)
    return model
}

fun createScfSpaceTabActivitiesViewModel(cf: CoreFramework): ISpaceTabActivitiesViewModel {
    cf.assertServicesReady()
    val model = ISpaceTabActivitiesViewModel()
    AndroidViewModelFactory.createSpaceTabActivitiesViewModel(cf, model)
    return model
}

fun createScfCallActionsViewModel(cf: CoreFramework): ICallActionsViewModel {
    cf.assertServicesReady()
    val model = ICallActionsViewModel()
    AndroidViewModelFactory.createCallActionsViewModel(cf, model)
    return model
}

fun createScfContactCardViewModel(cf: CoreFramework): IContactCardViewModel {
    cf.assertServicesReady()
    val model = IContactCardViewModel()
    AndroidViewModelFactory.createContactCardViewModel(cf, model)
    return model
}

fun createScfFilesViewModel(cf: CoreFramework): IFilesViewModel {
    cf.assertServicesReady()
    val model = IFilesViewModel()
    AndroidViewModelFactory.createFilesViewModel(cf, model)
    return model
}

/**
 * IFilesViewModelV2 is a separate type from IFilesViewModel, with its own factory method, so each
 * needs its own create function. One cannot stand in for the other.
 */
fun createScfFilesViewModelV2(cf: CoreFramework): IFilesViewModelV2 {
    cf.assertServicesReady()
    val model = IFilesViewModelV2()
    AndroidViewModelFactory.createFilesViewModelV2(cf, model)
    return model
}

fun createScfDeviceActivationCodeViewModel(cf: CoreFramework): IDeviceActivationCodeViewModel {
    cf.assertServicesReady()
    val model = IDeviceActivationCodeViewModel()
    AndroidViewModelFactory.createDeviceActivationCodeViewModel(cf, model)
    return model
}

fun createScfDevicePairingViewModel(cf: CoreFramework): IDevicePairingViewModel {
    cf.assertServicesReady()
    val model = IDevicePairingViewModel()
    AndroidViewModelFactory.createDevicePairingViewModel(cf, model)
    return model
}

fun createScfDeviceTokenDiscoveryViewModel(cf: CoreFramework): IDeviceTokenDiscoveryViewModel {
    cf.assertServicesReady()
    val model = IDeviceTokenDiscoveryViewModel()
    AndroidViewModelFactory.createDeviceTokenDiscoveryViewModel(cf, model)
    return model
}

fun createScfDevicePairRouterViewModel(cf: CoreFramework): IDevicePairRouterViewModel {
    cf.assertServicesReady()
    val model = IDevicePairRouterViewModel()
    AndroidViewModelFactory.createDevicePairRouterViewModel(cf, model)
    return model
}

fun createScfDeviceMoveCallEnhancementViewModel(cf: CoreFramework): IDeviceMoveCallEnhancementViewModel {
    cf.assertServicesReady()
    val model = IDeviceMoveCallEnhancementViewModel()
    AndroidViewModelFactory.createDeviceMoveCallEnhancementViewModel(cf, model)
    return model
}

fun createScfDeviceConnectedViewModel(cf: CoreFramework): IDeviceConnectedViewModel {
    cf.assertServicesReady()
    val model = IDeviceConnectedViewModel()
    AndroidViewModelFactory.createDeviceConnectedViewModel(cf, model)
    return model
}

fun createScfDeviceSearchViewModel(cf: CoreFramework): IDeviceSearchViewModel {
    cf.assertServicesReady()
    val model = IDeviceSearchViewModel()
    AndroidViewModelFactory.createDeviceSearchViewModel(cf, model)
    return model
}

fun createScfDevicePinCodeViewModel(cf: CoreFramework): IDevicePinCodeViewModel {
    cf.assertServicesReady()
    val model = IDevicePinCodeViewModel()
    AndroidViewModelFactory.createDevicePinCodeViewModel(cf, model)
    return model
}

fun createScfDeviceErrorViewModel(cf: CoreFramework): IDeviceErrorViewModel {
    cf.assertServicesReady()
    val model = IDeviceErrorViewModel()
    AndroidViewModelFactory.createDeviceErrorViewModel(cf, model)
    return model
}

fun createScfDeviceDiscoveryCodeViewModel(cf: CoreFramework): IDeviceDiscoveryCodeViewModel {
    cf.assertServicesReady()
    val model = IDeviceDiscoveryCodeViewModel()
    AndroidViewModelFactory.createDeviceDiscoveryCodeViewModel(cf, model)
    return model
}

fun createScfDeviceListsViewModel(cf: CoreFramework): IDeviceListsViewModel {
    cf.assertServicesReady()
    val model = IDeviceListsViewModel()
    AndroidViewModelFactory.createDeviceListsViewModel(cf, model)
    return model
}

fun createScfMessageInputViewModel(cf: CoreFramework): IMessageInputViewModel {
    cf.assertServicesReady()
    val model = IMessageInputViewModel()
    AndroidViewModelFactory.createMessageInputViewModel(cf, model)
    return model
}

/**
 * This function and the type it builds lack the ViewModel suffix, and the factory method is
 * createMessagesList to match. Any rename has to change all three together.
 */
fun createScfMessagesList(cf: CoreFramework): IMessagesList {
    cf.assertServicesReady()
    val model = IMessagesList()
    AndroidViewModelFactory.createMessagesList(cf, model)
    return model
}

fun createScfScheduledMessagesViewModel(cf: CoreFramework): IScheduledMessagesViewModel {
    cf.assertServicesReady()
    val model = IScheduledMessagesViewModel()
    AndroidViewModelFactory.createScheduledMessagesViewModel(cf, model)
    return model
}

fun createScfScheduledMessageActionsViewModel(cf: CoreFramework): IScheduledMessageActionsViewModel {
    cf.assertServicesReady()
    val model = IScheduledMessageActionsViewModel()
    AndroidViewModelFactory.createScheduledMessageActionsViewModel(cf, model)
    return model
}

fun createScfMessageActionsViewModel(cf: CoreFramework): IMessageActionsViewModel {
    cf.assertServicesReady()
    val model = IMessageActionsViewModel()
    AndroidViewModelFactory.createMessageActionsViewModel(cf, model)
    return model
}

fun createScfMeetingDetailsViewModel(cf: CoreFramework): IMeetingDetailsViewModel {
    cf.assertServicesReady()
    val model = IMeetingDetailsViewModel()
    AndroidViewModelFactory.createMeetingDetailsViewModel(cf, model)
    return model
}

fun createScfBreakoutAssignmentViewModel(cf: CoreFramework): IBreakoutAssignmentViewModel {
    cf.assertServicesReady()
    val model = IBreakoutAssignmentViewModel()
    AndroidViewModelFactory.createBreakoutAssignmentViewModel(cf, model)
    return model
}

fun createScfDirectChatRecentsViewModel(cf: CoreFramework): IDirectChatRecentsViewModel {
    cf.assertServicesReady()
    val model = IDirectChatRecentsViewModel()
    AndroidViewModelFactory.createDirectChatRecentsViewModel(cf, model)
    return model
}

fun createScfParticipantSearchViewModel(cf: CoreFramework): IParticipantSearchViewModel {
    cf.assertServicesReady()
    val model = IParticipantSearchViewModel()
    AndroidViewModelFactory.createParticipantSearchViewModel(cf, model)
    return model
}

fun createScfRosterViewModel(cf: CoreFramework): IRosterViewModel {
    cf.assertServicesReady()
    val model = IRosterViewModel()
    AndroidViewModelFactory.createRosterViewModel(cf, model)
    return model
}

fun createScfCallParticipantListViewModel(cf: CoreFramework): ICallParticipantListViewModel {
    cf.assertServicesReady()
    val model = ICallParticipantListViewModel()
    AndroidViewModelFactory.createCallParticipantListViewModel(cf, model)
    return model
}

fun createScfManualMeetingInviteViewModel(cf: CoreFramework): IManualMeetingInviteViewModel {
    cf.assertServicesReady()
    val model = IManualMeetingInviteViewModel()
    AndroidViewModelFactory.createManualMeetingInviteViewModel(cf, model)
    return model
}

fun createScfMeetingInfoViewModel(cf: CoreFramework): IMeetingInfoViewModel {
    cf.assertServicesReady()
    val model = IMeetingInfoViewModel()
    AndroidViewModelFactory.createMeetingInfoViewModel(cf, model)
    return model
}

fun createScfRequestJoinMeetingViewModel(cf: CoreFramework): IRequestJoinMeetingViewModel {
    cf.assertServicesReady()
    val model = IRequestJoinMeetingViewModel()
    AndroidViewModelFactory.createRequestJoinMeetingViewModel(cf, model)
    return model
}

fun createScfWebexMeetingInfoPasswordViewModel(cf: CoreFramework): IWebexMeetingInfoPasswordViewModel {
    cf.assertServicesReady()
    val model = IWebexMeetingInfoPasswordViewModel()
    AndroidViewModelFactory.createWebexMeetingInfoPasswordViewModel(cf, model)
    return model
}

fun createScfMeetingRequireForceUpgradeViewModel(cf: CoreFramework): IMeetingRequireForceUpgradeViewModel {
    // Force upgrade uses assertScfInitialized, while the other meeting factories around it call
    // assertServicesReady.
    cf.assertScfInitialized()
    val model = IMeetingRequireForceUpgradeViewModel()
    AndroidViewModelFactory.createMeetingRequireForceUpgradeViewModel(cf, model)
    return model
}

fun createScfDiagnosticsViewModel(cf: CoreFramework): IDiagnosticsViewModel {
    cf.assertServicesReady()
    val model = IDiagnosticsViewModel()
    AndroidViewModelFactory.createDiagnosticsViewModel(cf, model)
    return model
}

fun createScfRequestJoinSpaceViewModel(cf: CoreFramework): IRequestJoinSpaceViewModel {
    cf.assertServicesReady()
    val model = IRequestJoinSpaceViewModel()
    AndroidViewModelFactory.createRequestJoinSpaceViewModel(cf, model)
    return model
}

// Factory functions that create each view model or manager and register its native
// counterpart for a CoreFramework.
/**
 * Create an [IMarkerViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMarkerViewModel] instance.
 */
fun createScfMarkerViewModel(cf: CoreFramework): IMarkerViewModel {
    // Checked before anything is built. If services are not ready this throws here, so no view
    // model is constructed and nothing is passed to the native factory. Every factory below
    // follows the same order: assert, construct, register, return.
    cf.assertServicesReady()
    // The view model is built with no arguments. `also` passes this same instance to the
    // registration call and then returns it unchanged, so the caller always gets exactly the
    // object the native factory received.
    return IMarkerViewModel().also {
        // Registration finishes before the function returns. If it throws, the new instance is
        // dropped and never reaches the caller. Each call builds a fresh instance, so calling the
        // factory twice gives two separate objects, each passed to its own registration call.
        AndroidViewModelFactory.createMarkerViewModel(cf, it)
    }
}

/**
 * Create an [ICallPickupViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICallPickupViewModel] instance.
 */
fun createScfCallPickupViewModel(cf: CoreFramework): ICallPickupViewModel {
    cf.assertServicesReady()
    return ICallPickupViewModel().also {
        AndroidViewModelFactory.createCallPickupViewModel(cf, it)
    }
}

/**
 * Create an [IHuntGroupViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IHuntGroupViewModel] instance.
 */
fun createScfHuntGroupViewModel(cf: CoreFramework): IHuntGroupViewModel {
    cf.assertServicesReady()
    return IHuntGroupViewModel().also {
        AndroidViewModelFactory.createHuntGroupViewModel(cf, it)
    }
}

/**
 * Create an [IMultiLineMenuViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMultiLineMenuViewModel] instance.
 */
fun createScfMultiLineMenuViewModel(cf: CoreFramework): IMultiLineMenuViewModel {
    cf.assertServicesReady()
    return IMultiLineMenuViewModel().also {
        AndroidViewModelFactory.createMultiLineMenuViewModel(cf, it)
    }
}

/**
 * Create an [ICallerIdShortcutViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICallerIdShortcutViewModel] instance.
 */
fun createScfCallerIdShortcutViewModel(cf: CoreFramework): ICallerIdShortcutViewModel {
    cf.assertServicesReady()
    return ICallerIdShortcutViewModel().also {
        AndroidViewModelFactory.createCallerIdShortcutViewModel(cf, it)
    }
}

/**
 * Create an [IServiceHealthCheckerViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with SCF initialized.
 * @return The created [IServiceHealthCheckerViewModel] instance.
 */
fun createScfServiceHealthCheckerViewModel(cf: CoreFramework): IServiceHealthCheckerViewModel {
    // This factory calls assertScfInitialized, not assertServicesReady, and its doc comment asks
    // only for SCF initialized. Of the factories here, only this one and
    // createScfE911DisclaimerViewModel use this assertion. Switching it to assertServicesReady
    // would change the precondition its callers must meet.
    cf.assertScfInitialized()
    return IServiceHealthCheckerViewModel().also {
        AndroidViewModelFactory.createServiceHealthCheckerViewModel(cf, it)
    }
}

/**
 * Create an [ICallBackViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICallBackViewModel] instance.
 */
fun createScfCallBackViewModel(cf: CoreFramework): ICallBackViewModel {
    cf.assertServicesReady()
    return ICallBackViewModel().also {
        AndroidViewModelFactory.createCallBackViewModel(cf, it)
    }
}

/**
 * Create an [ICobrandingViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICobrandingViewModel] instance.
 */
fun createScfCobrandingViewModel(cf: CoreFramework): ICobrandingViewModel {
    cf.assertServicesReady()
    return ICobrandingViewModel().also {
        AndroidViewModelFactory.createCobrandingViewModel(cf, it)
    }
}

/**
 * Create an [IPreferredDialingModeViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IPreferredDialingModeViewModel] instance.
 */
fun createScfPreferredDialingModeViewModel(cf: CoreFramework): IPreferredDialingModeViewModel {
    cf.assertServicesReady()
    return IPreferredDialingModeViewModel().also {
        AndroidViewModelFactory.createPreferredDialingModeViewModel(cf, it)
    }
}

/**
 * Create an [IMeetingRecordingViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMeetingRecordingViewModel] instance.
 */
fun createScfMeetingRecordingViewModel(cf: CoreFramework): IMeetingRecordingViewModel {
    cf.assertServicesReady()
    return IMeetingRecordingViewModel().also {
        AndroidViewModelFactory.createMeetingRecordingViewModel(cf, it)
    }
}

/**
 * Create an [IMeetingRoomCardViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMeetingRoomCardViewModel] instance.
 */
fun createScfMeetingRoomCardViewModel(cf: CoreFramework): IMeetingRoomCardViewModel {
    cf.assertServicesReady()
    return IMeetingRoomCardViewModel().also {
        AndroidViewModelFactory.createMeetingRoomCardViewModel(cf, it)
    }
}

/**
 * Create an [ICustomBackgroundViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICustomBackgroundViewModel] instance.
 */
fun createScfCustomBackgroundViewModel(cf: CoreFramework): ICustomBackgroundViewModel {
    cf.assertServicesReady()
    return ICustomBackgroundViewModel().also {
        AndroidViewModelFactory.createCustomBackgroundViewModel(cf, it)
    }
}

/**
 * Create an [IBannerViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IBannerViewModel] instance.
 */
fun createScfBannerViewModel(cf: CoreFramework): IBannerViewModel {
    cf.assertServicesReady()
    return IBannerViewModel().also {
        AndroidViewModelFactory.createBannerViewModel(cf, it)
    }
}

/**
 * Create an [IMeetingChatViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMeetingChatViewModel] instance.
 */
fun createScfMeetingChatViewModel(cf: CoreFramework): IMeetingChatViewModel {
    cf.assertServicesReady()
    return IMeetingChatViewModel().also {
        AndroidViewModelFactory.createMeetingChatViewModel(cf, it)
    }
}

/**
 * Create an [IInMeetingContentViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IInMeetingContentViewModel] instance.
 */
fun createScfInMeetingContentViewModel(cf: CoreFramework): IInMeetingContentViewModel {
    cf.assertServicesReady()
    return IInMeetingContentViewModel().also {
        AndroidViewModelFactory.createInMeetingContentViewModel(cf, it)
    }
}

/**
 * Create an [IRecordingViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IRecordingViewModel] instance.
 */
fun createScfRecordingViewModel(cf: CoreFramework): IRecordingViewModel {
    cf.assertServicesReady()
    return IRecordingViewModel().also {
        AndroidViewModelFactory.createRecordingViewModel(cf, it)
    }
}

/**
 * Create an [IPinnedListViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IPinnedListViewModel] instance.
 */
fun createScfPinnedListViewModel(cf: CoreFramework): IPinnedListViewModel {
    cf.assertServicesReady()
    return IPinnedListViewModel().also {
        AndroidViewModelFactory.createPinnedListViewModel(cf, it)
    }
}

/**
 * Create an [IPinnedMessageBannerViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IPinnedMessageBannerViewModel] instance.
 */
fun createScfPinnedMessageBannerViewModel(cf: CoreFramework): IPinnedMessageBannerViewModel {
    cf.assertServicesReady()
    return IPinnedMessageBannerViewModel().also {
        AndroidViewModelFactory.createPinnedMessageBannerViewModel(cf, it)
    }
}

/**
 * Create an [IE911DisclaimerViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with SCF initialized.
 * @return The created [IE911DisclaimerViewModel] instance.
 */
fun createScfE911DisclaimerViewModel(cf: CoreFramework): IE911DisclaimerViewModel {
    // Like createScfServiceHealthCheckerViewModel, this factory uses assertScfInitialized instead
    // of assertServicesReady, matching the doc comment's "with SCF initialized". Keep the two
    // aligned if either precondition changes.
    cf.assertScfInitialized()
    return IE911DisclaimerViewModel().also {
        AndroidViewModelFactory.createE911DisclaimerViewModel(cf, it)
    }
}

/**
 * Create an [IE911RedSkyViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IE911RedSkyViewModel] instance.
 */
fun createScfE911RedSkyViewModel(cf: CoreFramework): IE911RedSkyViewModel {
    cf.assertServicesReady()
    return IE911RedSkyViewModel().also {
        AndroidViewModelFactory.createE911RedSkyViewModel(cf, it)
    }
}

/**
 * Create an [IE911CERViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IE911CERViewModel] instance.
 */
fun createScfE911CERViewModel(cf: CoreFramework): IE911CERViewModel {
    cf.assertServicesReady()
    return IE911CERViewModel().also {
        AndroidViewModelFactory.createE911CERViewModel(cf, it)
    }
}

/**
 * Create an [ICallingHealthCheckerViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICallingHealthCheckerViewModel] instance.
 */
fun createScfCallingHealthCheckerViewModel(cf: CoreFramework): ICallingHealthCheckerViewModel {
    cf.assertServicesReady()
    return ICallingHealthCheckerViewModel().also {
        AndroidViewModelFactory.createCallingHealthCheckerViewModel(cf, it)
    }
}

/**
 * Create an [ILinkActivityViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ILinkActivityViewModel] instance.
 */
fun createScfLinkActivityViewModel(cf: CoreFramework): ILinkActivityViewModel {
    cf.assertServicesReady()
    return ILinkActivityViewModel().also {
        AndroidViewModelFactory.createLinkActivityViewModel(cf, it)
    }
}

/**
 * Create an [IShareViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IShareViewModel] instance.
 */
fun createScfShareViewModel(cf: CoreFramework): IShareViewModel {
    cf.assertServicesReady()
    return IShareViewModel().also {
        AndroidViewModelFactory.createShareViewModel(cf, it)
    }
}

/**
 * Create an [ILayoutCalculationManager] and register the native manager.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ILayoutCalculationManager] instance.
 */
fun createScfLayoutCalculationManager(cf: CoreFramework): ILayoutCalculationManager {
    // The object built here is a manager, not a view model, but the steps and their order are the
    // same. It still requires services ready, and the native side gets it through
    // createLayoutCalculationManager.
    cf.assertServicesReady()
    return ILayoutCalculationManager().also {
        AndroidViewModelFactory.createLayoutCalculationManager(cf, it)
    }
}

/**
 * Create an [ICallWindowViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICallWindowViewModel] instance.
 */
fun createScfCallWindowViewModel(cf: CoreFramework): ICallWindowViewModel {
    cf.assertServicesReady()
    return ICallWindowViewModel().also {
        AndroidViewModelFactory.createCallWindowViewModel(cf, it)
    }
}

/**
 * Create an [IAppPickerViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IAppPickerViewModel] instance.
 */
fun createScfAppPickerViewModel(cf: CoreFramework): IAppPickerViewModel {
    cf.assertServicesReady()
    return IAppPickerViewModel().also {
        AndroidViewModelFactory.createAppPickerViewModel(cf, it)
    }
}

/**
 * Create an [IAppExtensionHostViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IAppExtensionHostViewModel] instance.
 */
fun createScfAppExtensionHostViewModel(cf: CoreFramework): IAppExtensionHostViewModel {
    cf.assertServicesReady()
    return IAppExtensionHostViewModel().also {
        AndroidViewModelFactory.createAppExtensionHostViewModel(cf, it)
    }
}

/**
 * Create an [IAppExtensionInfoViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IAppExtensionInfoViewModel] instance.
 */
fun createScfAppExtensionInfoViewModel(cf: CoreFramework): IAppExtensionInfoViewModel {
    cf.assertServicesReady()
    return IAppExtensionInfoViewModel().also {
        AndroidViewModelFactory.createAppExtensionInfoViewModel(cf, it)
    }
}

/**
 * Create an [IAppHubViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IAppHubViewModel] instance.
 */
fun createScfAppHubViewModel(cf: CoreFramework): IAppHubViewModel {
    cf.assertServicesReady()
    return IAppHubViewModel().also {
        AndroidViewModelFactory.createAppHubViewModel(cf, it)
    }
}

/**
 * Create an [IBitmojiViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IBitmojiViewModel] instance.
 */
fun createScfBitmojiViewModel(cf: CoreFramework): IBitmojiViewModel {
    cf.assertServicesReady()
    return IBitmojiViewModel().also {
        AndroidViewModelFactory.createBitmojiViewModel(cf, it)
    }
}

/**
 * Create an [IBitmojiLoginViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IBitmojiLoginViewModel] instance.
 */
fun createScfBitmojiLoginViewModel(cf: CoreFramework): IBitmojiLoginViewModel {
    cf.assertServicesReady()
    return IBitmojiLoginViewModel().also {
        AndroidViewModelFactory.createBitmojiLoginViewModel(cf, it)
    }
}

/**
 * Create an [IBitmojiPickerViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IBitmojiPickerViewModel] instance.
 */
fun createScfBitmojiPickerViewModel(cf: CoreFramework): IBitmojiPickerViewModel {
    cf.assertServicesReady()
    return IBitmojiPickerViewModel().also {
        AndroidViewModelFactory.createBitmojiPickerViewModel(cf, it)
    }
}

/**
 * Create an [IEscalationInviteAndMeetViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IEscalationInviteAndMeetViewModel] instance.
 */
fun createScfEscalationInviteAndMeetViewModel(cf: CoreFramework): IEscalationInviteAndMeetViewModel {
    cf.assertServicesReady()
    return IEscalationInviteAndMeetViewModel().also {
        AndroidViewModelFactory.createEscalationInviteAndMeetViewModel(cf, it)
    }
}

/**
 * Create an [IDesktopSettingsViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IDesktopSettingsViewModel] instance.
 */
fun createScfDesktopSettingsViewModel(cf: CoreFramework): IDesktopSettingsViewModel {
    cf.assertServicesReady()
    return IDesktopSettingsViewModel().also {
        AndroidViewModelFactory.createDesktopSettingsViewModel(cf, it)
    }
}

/**
 * Create an [IMeetingGlobalNotificationViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMeetingGlobalNotificationViewModel] instance.
 */
fun createScfMeetingGlobalNotificationViewModel(cf: CoreFramework): IMeetingGlobalNotificationViewModel {
    cf.assertServicesReady()
    return IMeetingGlobalNotificationViewModel().also {
        AndroidViewModelFactory.createMeetingGlobalNotificationViewModel(cf, it)
    }
}

/**
 * Create an [INativeCallQueueViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [INativeCallQueueViewModel] instance.
 */
fun createScfNativeCallQueueViewModel(cf: CoreFramework): INativeCallQueueViewModel {
    cf.assertServicesReady()
    return INativeCallQueueViewModel().also {
        AndroidViewModelFactory.createNativeCallQueueViewModel(cf, it)
    }
}

/**
 * Create an [IMobileShareOptionsViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMobileShareOptionsViewModel] instance.
 */
fun createScfMobileShareOptionsViewModel(cf: CoreFramework): IMobileShareOptionsViewModel {
    cf.assertServicesReady()
    return IMobileShareOptionsViewModel().also {
        AndroidViewModelFactory.createMobileShareOptionsViewModel(cf, it)
    }
}

/**
 * Create an [IInvitePeopleViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IInvitePeopleViewModel] instance.
 */
fun createScfInvitePeopleViewModel(cf: CoreFramework): IInvitePeopleViewModel {
    cf.assertServicesReady()
    return IInvitePeopleViewModel().also {
        AndroidViewModelFactory.createInvitePeopleViewModel(cf, it)
    }
}

/**
 * Create an [IBlockUsersViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IBlockUsersViewModel] instance.
 */
fun createScfBlockUsersViewModel(cf: CoreFramework): IBlockUsersViewModel {
    cf.assertServicesReady()
    return IBlockUsersViewModel().also {
        AndroidViewModelFactory.createBlockUsersViewModel(cf, it)
    }
}

/**
 * Create an [IMediaLayoutViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMediaLayoutViewModel] instance.
 */
fun createScfMediaLayoutViewModel(cf: CoreFramework): IMediaLayoutViewModel {
    cf.assertServicesReady()
    return IMediaLayoutViewModel().also {
        AndroidViewModelFactory.createMediaLayoutViewModel(cf, it)
    }
}

/**
 * Create an [IImageProviderViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IImageProviderViewModel] instance.
 */
fun createScfImageProviderViewModel(cf: CoreFramework): IImageProviderViewModel {
    cf.assertServicesReady()
    return IImageProviderViewModel().also {
        AndroidViewModelFactory.createImageProviderViewModel(cf, it)
    }
}

/**
 * Create an [IMediaBannerViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMediaBannerViewModel] instance.
 */
fun createScfMediaBannerViewModel(cf: CoreFramework): IMediaBannerViewModel {
    cf.assertServicesReady()
    return IMediaBannerViewModel().also {
        AndroidViewModelFactory.createMediaBannerViewModel(cf, it)
    }
}

/**
 * Create an [IRemindersListViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IRemindersListViewModel] instance.
 */
fun createScfRemindersListViewModel(cf: CoreFramework): IRemindersListViewModel {
    cf.assertServicesReady()
    return IRemindersListViewModel().also {
        AndroidViewModelFactory.createRemindersListViewModel(cf, it)
    }
}

/**
 * Create an [IProtocolUrlProcessorViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IProtocolUrlProcessorViewModel] instance.
 */
fun createScfProtocolUrlProcessorViewModel(cf: CoreFramework): IProtocolUrlProcessorViewModel {
    cf.assertServicesReady()
    return IProtocolUrlProcessorViewModel().also {
        AndroidViewModelFactory.createProtocolUrlProcessorViewModel(cf, it)
    }
}

/**
 * Create an [IScheduleViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IScheduleViewModel] instance.
 */
fun createScfScheduleViewModel(cf: CoreFramework): IScheduleViewModel {
    cf.assertServicesReady()
    return IScheduleViewModel().also {
        AndroidViewModelFactory.createScheduleViewModel(cf, it)
    }
}

/**
 * Create an [IMessagingAiViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IMessagingAiViewModel] instance.
 */
fun createScfMessagingAiViewModel(cf: CoreFramework): IMessagingAiViewModel {
    cf.assertServicesReady()
    return IMessagingAiViewModel().also {
        AndroidViewModelFactory.createMessagingAiViewModel(cf, it)
    }
}

/**
 * Create an [IAssistantViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [IAssistantViewModel] instance.
 */
fun createScfAssistantViewModel(cf: CoreFramework): IAssistantViewModel {
    cf.assertServicesReady()
    return IAssistantViewModel().also {
        AndroidViewModelFactory.createAssistantViewModel(cf, it)
    }
}

/**
 * Create an [ISmartAudioViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ISmartAudioViewModel] instance.
 */
fun createScfSmartAudioViewModel(cf: CoreFramework): ISmartAudioViewModel {
    cf.assertServicesReady()
    return ISmartAudioViewModel().also {
        AndroidViewModelFactory.createSmartAudioViewModel(cf, it)
    }
}

/**
 * Create an [ICallingHubViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICallingHubViewModel] instance.
 */
fun createScfCallingHubViewModel(cf: CoreFramework): ICallingHubViewModel {
    cf.assertServicesReady()
    return ICallingHubViewModel().also {
        AndroidViewModelFactory.createCallingHubViewModel(cf, it)
    }
}

/**
 * Create an [ICallingHubCallHistoryViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICallingHubCallHistoryViewModel] instance.
 */
fun createScfCallingHubCallHistoryViewModel(cf: CoreFramework): ICallingHubCallHistoryViewModel {
    cf.assertServicesReady()
    return ICallingHubCallHistoryViewModel().also {
        AndroidViewModelFactory.createCallingHubCallHistoryViewModel(cf, it)
    }
}

/**
 * Create an [ICallingHubCallRecordingsViewModel] and register the native view model.
 *
 * @param cf The [CoreFramework] instance with services ready.
 * @return The created [ICallingHubCallRecordingsViewModel] instance.
 */
fun createScfCallingHubCallRecordingsViewModel(cf: CoreFramework): ICallingHubCallRecordingsViewModel {
    cf.assertServicesReady()
    return ICallingHubCallRecordingsViewModel().also {
        AndroidViewModelFactory.createCallingHubCallRecordingsViewModel(cf, it)
    }
}

// Rethrows any Throwable without declaring it.
@Suppress("UNCHECKED_CAST")
private fun <T : Throwable> Throwable.rethrow(): Nothing {
    // T is erased at runtime, so this cast is never checked and cannot throw ClassCastException,
    // whatever T the caller names. The receiver is thrown as-is, keeping its runtime type and the
    // stack trace it already holds. The Nothing return type marks any code after a call as
    // unreachable, so a call can stand where a value is expected, as in `x ?: e.rethrow()`.
    throw this as T
}
