package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework

// Factory functions that each check the CoreFramework is ready, create one view model
// or helper, pass it to AndroidViewModelFactory to be wired up, and return it.

fun createScfCallHistoryViewModel(cf: CoreFramework): ICallHistoryViewModel {
    // Every factory runs its readiness check before building anything. Keep the check first, so no
    // instance is built or handed to AndroidViewModelFactory until the framework has passed it.
    cf.assertServicesReady()
    // The model is built with no arguments. Anything tied to the framework reaches it only through
    // the AndroidViewModelFactory call below.
    val model = ICallHistoryViewModel()
    // Any value this call returns is ignored. The wiring is done on the instance passed in, and
    // that same instance is what the caller receives.
    AndroidViewModelFactory.createCallHistoryViewModel(cf, model)
    // The caller gets the same instance that was wired above, not a new one.
    return model
}

/**
 * This follows the same order as createScfCallHistoryViewModel. The startup model checks
 * assertServicesReady as well, not the lighter assertScfInitialized.
 */
fun createScfCallHistoryStartupViewModel(cf: CoreFramework): ICallHistoryStartupViewModel {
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
    // Settings, mobile settings and native contacts are the only three factories here that check
    // assertScfInitialized instead of assertServicesReady. Switching one of them to
    // assertServicesReady would make it stricter than the other two.
    cf.assertScfInitialized()
    val model = ISettingsViewModel()
    AndroidViewModelFactory.createSettingsViewModel(cf, model)
    return model
}

fun createScfMobileSettingsViewModel(cf: CoreFramework): IMobileSettingsViewModel {
    // This uses the same check as createScfSettingsViewModel. If the two settings models are
    // changed, keep their checks matching.
    cf.assertScfInitialized()
    val model = IMobileSettingsViewModel()
    AndroidViewModelFactory.createMobileSettingsViewModel(cf, model)
    return model
}

fun createScfMobileDebugViewModel(cf: CoreFramework): IMobileDebugViewModel {
    // Unlike the settings factories, the debug model uses the stricter assertServicesReady check.
    cf.assertServicesReady()
    val model = IMobileDebugViewModel()
    AndroidViewModelFactory.createMobileDebugViewModel(cf, model)
    return model
}

/**
 * All the whiteboard factories from here down to createScfWhiteboardShareToPeopleViewModel check
 * assertServicesReady. Each one builds its own instance.
 */
fun createScfWhiteboardsViewModel(cf: CoreFramework): IWhiteboardsViewModel {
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

/**
 * Each annotation factory, including the ephemeral session one, builds and wires a separate
 * instance on every call. No model is shared between calls.
 */
fun createScfAnnotationPresenterViewModel(cf: CoreFramework): IAnnotationPresenterViewModel {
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

/**
 * This builds a helper, not a view model, but follows the same order: check readiness, build, wire
 * through AndroidViewModelFactory, then return.
 */
fun createScfLocalCalendarAdapterHelper(cf: CoreFramework): ILocalCalendarAdapterHelper {
    cf.assertServicesReady()
    val helper = ILocalCalendarAdapterHelper()
    AndroidViewModelFactory.createLocalCalendarAdapterHelper(cf, helper)
    return helper
}

/**
 * Each contact factory from here to createScfCustomContactViewModel checks assertServicesReady and
 * returns a new instance on every call.
 */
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
    // Native contacts use the lighter assertScfInitialized check, the same as the two settings
    // factories. Every other contact factory here checks assertServicesReady.
    cf.assertScfInitialized()
    val model = INativeContactViewModel()
    AndroidViewModelFactory.createNativeContactViewModel(cf, model)
    return model
}

fun createScfCalendarPickerViewModel(cf: CoreFramework): ICalendarPickerViewModel {
    cf.assertServicesReady()
    val model = ICalendarPickerViewModel()
    AndroidViewModelFactory.createCalendarPickerViewModel(cf, model)
    return model
}

fun createScfVoicemailViewModel(cf: CoreFramework): IVoicemailViewModel {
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

/**
 * Each breakout factory from here to createScfBreakoutBroadcastViewModel checks
 * assertServicesReady and returns a new instance on every call.
 */
fun createScfBreakoutSessionViewModel(cf: CoreFramework): IBreakoutSessionViewModel {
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
    cf.assertServicesReady()
    val model = IUserGuidanceViewModel()
    AndroidViewModelFactory.createUserGuidanceViewModel(cf, model)
    return model
}
