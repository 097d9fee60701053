/*
 * Lists the controls and actions of a meeting scheduling window as plain enum constants with no
 * fields or methods. Blank lines group them: the main form, then the security, audio and schedule
 * option tabs, then invitee and room handling, the final form actions, the window actions and the
 * web entry points. Each constant carries only its name and ordinal, so any behavior tied to a
 * constant lives in code that switches on it.
 */
package com.daltadex.scf.commonhead.models;

/**
 * ordinal() follows declaration order, so inserting a constant shifts the ordinal of every
 * constant after it. valueOf and name() match the declared identifiers exactly, so renaming a
 * constant changes both.
 */
public enum ScheduleFeature {
    SchlStartDatePickerButton,
    SchlEndDatePickerButton,
    SchlStartTimeButton,
    SchlEndTimeButton,
    SchlTimeZoneCombobox,
    SchlSwithToEditSeriesButton,
    SchlRecurrenceCheckBoxButton,
    SchlEditButton,
    SchlOneTimeMeetRadioButton,
    SchlPMRMeetRadioButton,
    SchlMeetLinkCheckboxButton,
    SchlMeetingTemplateButton,
    SchlMeetingTemplateSelectionButton,
    SchlCopyLinkButton,
    SchlUpdatePwdButton,
    SchlAdvanceButton,
    SchlUsingWebexSiteButton,
    SchlAccountUpgradeBannerButton,
    SchMeetingSessionButton,
    SchMeetingSessionSelectionButton,

    /**
     * Constants for the security options tab.
     */
    SchlSecurityOptionsTab,
    SchlSecurityOptionsUpdatePwdButton,

    /**
     * Constants for the audio options tab and its settings.
     */
    SchlAudioOptionsTab,
    SchlAudioTypeCombobox,
    SchlGlobalCallInCheckboxButton,
    SchlTollFreeButton,
    SchlToneCombobox,
    SchlAllowHostCohostMuteCheckboxButton,
    SchlAllowAttendeeUnmuteCheckboxButton,
    SchlAlwaysMuteCheckboxButton,

    /**
     * Constants for the schedule options tab: cohost choice, lock, recording and watermark
     * settings.
     */
    SchlScheduleOptionsTab,
    SchlSelelectedAsCohostRadioButton,
    SchlFirstJoinAsCohostRadioButton,
    SchlAllUsersAsCohostRadioButton,
    SchlAttendeeJBHCheckboxButton,
    SchlJBHTimeComboxButton,
    SchlBreakoutSessionCheckboxButton,
    SchlPreassignBreakoutSessionButton,
    SchlAutoLockMeetingCheckBoxButton,
    SchlAutoLockMeetingTimeButton,
    SchlAudioEEToneSelectionButton,
    SchlAudioConnectionSelectionButton,
    SchlAttendeesUnmuteButton,
    SchlAttendeesMuteOnEntryButton,
    SchlExcludeMeetingPassowrdButton,
    SchlAutomaticRecordingButton,
    SchlAnonymousMeetingButton,
    SchlEditMeetingOptionButton,
    SchlAudioWatermarkingOptionButton,
    SchlVisualWatermarkingOptionButton,
    SchlVisualWatermarkingOpacitySlider,

    /**
     * The three auto-admit choices, declared together.
     */
    SchlAutoAdmitSelectedOptionAllowJoin,
    SchlAutoAdmitSelectedOptionAllowJoinWithLobby,
    SchlAutoAdmitSelectedOptionBlockFromJoin,

    SchlMeetingOptionAllowTurnOnVideo,
    SchlMeetingOptionAllowChat,
    SchlMeetingOptionAllowFileTransfer,

    SchlScheduleUpdateUsingWebexSite,

    SchlAiAssistantAutoStart,

    /**
     * Adding, removing and promoting invitees and rooms, plus the assistant view and duration
     * switch.
     */
    SchlAddInviteeSearchButton,
    SchlClearInviteeSearchButton,
    SchlRemoveInviteeButton,
    SchlMakeCohostButton,
    SchlRemoveCohostButton,
    SchlRemoveAllInviteesButton,
    SchlAddRoomSearchButton,
    SchlRemoveRoomSearchButton,
    SchlRemoveRoomButton,
    SchlRemoveAllRoomsButton,
    SchlHideAssistantView,
    SchlButtonShowAssistantView,
    SchlClickSwitchMeetingDuration,

    /**
     * Final actions of the form.
     */
    SchlScheduleButton,
    SchlUpdateButton,
    SchlDeleteButton,
    SchlCancelButton,

    /**
     * Window-level actions: close, maximize, minimize and resize.
     */
    SchlWinClose,
    SchlWinMax,
    SchlWinMin,
    SchlWinResize,

    SchlScheduleFromWeb,
    SchlEditFromWeb,

    SchlCreateSpaceCheckBoxButton,
    SchlSelectClassificationButton,
}
