/*
 * Maps each in-call screen that can be opened from the calling list to a navigation action, so a
 * caller picks a destination by enum constant and supplies only the call id. The caller, such as
 * ParentFragmentCallback.startNavigation, gets a constant and calls getDirection with the current
 * call id. It receives a NavDirections describing the action and its arguments. Every constant
 * builds its action through CallingListFragmentDirections, so each route starts at the calling
 * list. Some constants ignore the call id and some add fixed extra arguments.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.navigation.NavDirections

/**
 * Constant names do not always match the target screen: MeetingSettings opens the meeting options
 * fragment, SimultaneousFragment opens simultaneous interpretation and CallingMeetingPin opens the
 * meeting pin validation fragment.
 */
enum class NavigationTo {
    KeypadFragment {
        // The second argument is always an empty string from this entry point, so the keypad never
        // gets a value taken from the call.
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToKeypadFragment(callId, "")
    },
    CallParticipantListFragment {
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToCallParticipantListFragment(callId)
    },
    BreakoutAssignmentFragment {
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToBreakoutAssignmentFragment(callId)
    },
    AddPeopleFragment {
        // The call id is ignored here because the add-people action takes no arguments. The
        // invite, invite-and-remind and smart audio routes ignore it the same way.
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToAddPeopleFragment()
    },
    InvitePeopleFragment {
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToInvitePeopleFragment()
    },
    InviteAndRemindFragment {
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToInviteAndRemindFragment()
    },
    CallingAreYouHostFragment {
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToCallingAreYouHostFragment(callId)
    },
    CallingMeetingPin {
        // The boolean argument is fixed to false for every navigation through this constant.
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToCallingMeetingPinValidationFragment(callId, false)
    },
    SearchToTransfer {
        // Reuses the add-people action and chains its setters, each of which returns the action,
        // to mark the search as one-on-one and for transfer. SearchToAddPerson below builds the
        // same action but sets the add-person flag instead of the transfer flag.
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToAddPeopleFragment().setIsOneOnOne(
                true
            ).setSearchToTransfer(true)
    },
    SearchToAddPerson {
        override fun getDirection(callId: String) =
            CallingListFragmentDirections.actionCallingListFragmentToAddPeopleFragment().setIsOneOnOne(
                true
            ).setSearchToAddPerson(true)
    },
    InviteAndMeet {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToInviteAndMeetFragment(callId)
    },
    CallStatistics {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToCallStatisticsFragment(callId)
    },
    MeetingSettings {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToMeetingOptionsFragment(callId)
    },
    CaptionsAndHighlights {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToCaptionsAndHighlightsFragment(callId)
    },
    TranslatedLanguage {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToTranslatedLanguageFragment(callId)
    },
    SpokenLanguage {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToSpokenLanguageFragment(callId)
    },
    VideoBackgroundFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToVideoBackgroundFragment(callId)
    },
    PSTNCallInFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToPSTNCallInFragment(callId)
    },
    PSTNCallMeNumberSelectionFragment {
        // This route and the other two PSTN call-me routes pass the fixed string "InCall" as their
        // second argument next to the varying call id.
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToPSTNCallMeNumberSelectionFragment(callId, "InCall")
    },
    PSTNCallMeNumberInputFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToPSTNCallMeNumberInputFragment(callId, "InCall")
    },
    NewWebexSmartAudioFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToNewWebexSmartAudioFragment()
    },
    BreakoutEnablementFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToBreakoutEnablementFragment(callId)
    },
    SimultaneousFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToSimultaneousInterpretationFragment(callId)
    },
    WebcastSettingsFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToWebcastSettingsFragment(callId)
    },
    PSTNCallMeSettingsFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToCallMeSettingsFragment(callId, "InCall")
    },
    LobbyParticipantListsFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToLobbyParticipantListFragment(callId)
    },
    ServiceParticipantsInfoFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToServiceParticipantsInfoFragment(callId)
    },
    AINoteFragment {
        override fun getDirection(callId: String) = CallingListFragmentDirections
            .actionCallingListFragmentToAINoteFragment(callId)
    };

    /**
     * Each constant must override this. Callers pass the current call id, and constants whose
     * action has no call id parameter return the same action whatever id is given.
     */
    abstract fun getDirection(callId: String): NavDirections
}
