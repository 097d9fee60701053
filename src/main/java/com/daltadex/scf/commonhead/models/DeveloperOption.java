/*
 * Names the developer actions, such as upgrade checks, forcing a crash or hang, tutorial and
 * coachmark resets, restricted-network changes and VDI mode toggling.
 */
package com.daltadex.scf.commonhead.models;

public enum DeveloperOption
{
    AutoUpgrade,
    CheckForUpgradeNow,
    CrashClient,
    HangClient,
    CrossLaunchMeeting,
    FeatureSettingsInjector,
    FeatureToggles,
    ResetTutorials,
    ResetCoachmarks,
    ShowDebugWindow,
    ShowFreeUGFlow,
    ShowEnterpriseUGFlow,
    ShowWebexMigrationUGFlow,
    ShowJabberMigrationUGFlow,
    ShowPeopleInsightsNotification,
    ShowWmeVersion,
    ShowMediaAIModelVersion,
    CheckForVDIUpgradeNow,
    /**
     * Entering and leaving a restricted network are separate constants, as are enabling and
     * disabling the audio-device selection reset.
     */
    EnterRestrictedNetwork,
    LeaveRestrictedNetwork,
    SetVideoPerformanceLevel,
    ResetMeetingSummaryInRecording,
    ToggleVDIMode,
    SetCoreFrameworkLifecycleMode,
    HintConversationsSync,
    EnableResetAudioDevicesSelection,
    DisableResetAudioDevicesSelection
}
