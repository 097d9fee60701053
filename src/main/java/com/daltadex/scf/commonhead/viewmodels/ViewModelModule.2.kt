package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.SessionContainerType

// Factory functions that create and initialise the common head view models,
// each after checking that the framework is ready.
fun createScfMeetingEncryptionInfoViewModel(cf: CoreFramework): IMeetingEncryptionInfoViewModel {
    // The readiness check runs before the view model is constructed. If the check fails by
    // throwing, no instance is created and nothing is handed to AndroidViewModelFactory. Every
    // factory in this file keeps this order of steps: check, construct, initialise, return.
    cf.assertServicesReady()
    // The object is created empty here and only gets its behaviour from the
    // AndroidViewModelFactory call that follows. Code that uses it before that call sees an
    // uninitialised view model.
    val vm = IMeetingEncryptionInfoViewModel()
    // The factory fills in the instance passed to it and returns nothing used here. The same vm
    // object is returned, so callers get the initialised instance, not a copy.
    AndroidViewModelFactory.createMeetingEncryptionInfoViewModel(cf, vm)
    // The result is returned only after initialisation has finished. A caller never receives an
    // instance that has not been through AndroidViewModelFactory.
    return vm
}

fun createScfServiceParticipantsInfoViewModel(cf: CoreFramework): IServiceParticipantsInfoViewModel {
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

fun createScfLobbyParticipantListViewModel(cf: CoreFramework): ILobbyParticipantListViewModel {
    cf.assertServicesReady()
    val vm = ILobbyParticipantListViewModel()
    AndroidViewModelFactory.createLobbyParticipantListViewModel(cf, vm)
    return vm
}

// Call/Meeting view models
fun createScfCallViewModel(cf: CoreFramework): ICallViewModel {
    // Each call builds a new call view model. Nothing in this file caches or shares instances, so
    // callers that need a single shared view model have to keep the returned object themselves.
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
    cf.assertServicesReady()
    val dialpadViewModel = IDialpadViewModel()
    // The local name differs from the usual vm, but the steps are the same: the instance that was
    // initialised is the one returned.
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
    // mvm is the same object passed to createMeetingsViewModel. Renaming it must keep the argument
    // and the return value pointing at one instance.
    val mvm = IMeetingsViewModel()
    AndroidViewModelFactory.createMeetingsViewModel(cf, mvm)
    return mvm
}

fun createScfMeetingContentViewModel(cf: CoreFramework): IMeetingContentViewModel {
    cf.assertServicesReady()
    // mcVm here and in the thread list factory are separate locals. Each factory creates its own
    // new instance on every call, so two calls give two view models.
    val mcVm = IMeetingContentViewModel()
    AndroidViewModelFactory.createMeetingContentViewModel(cf, mcVm)
    return mcVm
}

// Space Details View Models
fun createScfSessionContainerDetailsViewModel(cf: CoreFramework,containerType: SessionContainerType): ISessionContainerDetailsViewModel {
    cf.assertServicesReady()
    val vm = ISessionContainerDetailsViewModel()
    // This is the only factory that takes an extra argument. containerType is passed through
    // unchanged to AndroidViewModelFactory together with the framework and the new instance. The
    // caller decides which kind of session container the details view model is set up for.
    AndroidViewModelFactory.createSessionContainerDetailsViewModel(cf, vm, containerType)
    return vm
}

//Meeting Schedule View Model
fun createScfMeetingScheduleViewModel(cf: CoreFramework): IMeetingScheduleViewModel {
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
    // Unlike most factories here, this one calls assertScfInitialized rather than
    // assertServicesReady. Keep the two checks apart when editing: switching this call to
    // assertServicesReady would subject notification creation to the same check as the call and
    // meeting factories.
    cf.assertScfInitialized()
    val vm = INotificationViewModel()
    AndroidViewModelFactory.createNotificationViewModel(cf, vm)
    return vm
}

fun createScfCallEscalationNotificationViewModel(cf: CoreFramework): ICallEscalationNotificationViewModel {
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
    // Like the notification, feedback and telemetry factories, this uses assertScfInitialized
    // instead of assertServicesReady. The thread list is therefore not held to the check that
    // guards the other conversation view models.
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
    // Feedback is one of the four factories that check assertScfInitialized rather than
    // assertServicesReady. Keep it consistent with notification, thread list and telemetry if
    // either check changes.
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
    // Telemetry also checks assertScfInitialized instead of assertServicesReady. A new factory
    // should pick whichever of the two checks matches the group it belongs to.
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
