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
