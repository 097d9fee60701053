package com.daltadex.scf.commonhead.models;

/**
 * Types of the icons for a call control item
 * 
 * Note: if this enum gets a new item, the Icon property needs to be updated in CallControlMainItem to ensure that
 * when unknown icon type is encountered, the item is still correctly parsed and does not become nullopt
 */
public enum CallControlMainItemIconType {
    /**
     * Must stay first: CallControlMainItem(true) uses values()[0] as the icon default.
     */
    None,  // no icon is provided

    /**
     * Icons are parcelled by constant name, so renaming one breaks reading parcels that carry the
     * old name; reordering does not.
     */
    AudioSoftMuted, // will display muted audio icon, for mobile
    AudioHardMuted, // will display muted audio icon
    AudioUnmuted,
    AudioUnmutedWithMusicMode,
    AudioUnmutedWithOptimizeMyVoice,  // will display unmuted audio, with optimized voice
    AudioUnmutedWithOptimizeAllVoice, // will display unmuted audio, with optimized voice
    AudioMutedWithOptimizeMyVoice,
    AudioMutedWithOptimizeAllVoice,
    AudioDisabled,

    // Volume type does not need a CallControlMainItem, just one Icon.
    // Must be extracted from the bundle for split buttons, but not for top-level items.
    AudioVolume1,
    /**
     * Ten volume levels declared in ascending order; the percentage itself travels in
     * CallControlMainItem.extraData, and this enum defines no mapping to it.
     */
    AudioVolume2,
    AudioVolume3,
    AudioVolume4,
    AudioVolume5,
    AudioVolume6,
    AudioVolume7,
    AudioVolume8,
    AudioVolume9,
    AudioVolume10,

    VideoMuted,
    VideoUnmuted,
    VideoDisabled,
    End,
    EndInBreakoutSession,
    MoreOn,
    MoreOff,
    UnreadMoreOff,
    Message,
    UnreadInMeetingChat,
    UnreadInMeetingContent,
    Content,
    Texts,
    Roster,
    RaiseHand,
    LowerHand,
    /**
     * Raise hand with selected skin tone
     */
    LowerHandWithSkinTone,
    Reactions,
    Pause,
    Resume,
    Retrieve,
    Share,

    RecordNormal,
    RecordActive,
    RecordPaused,
    RecordDisabled,
    VolumeControl,
    VolumeControlMuted,
    ConnectAudio,
    ClosedCaption,
    ClosedCaptionPanel,
    /**
     * Icon for the common head Webex Assistant
     */
    WebexAssistant,
    /**
     * Icon for simultaneous interpretation
     */
    SimultaneousInterpretation,
    AskForHelp,
    /**
     * Icon for showing all sessions
     */
    ShowAllSessions,

    Keypad,
    StepAwayOff,
    Transfer,
    BreakoutManagement,
    /**
     * Any default icon for items coming from AppExtensionHost
     */
    AppExtensionInstance,
    Polling,
    SelfView,

    /**
     * Device video layout in a grid + presenter view
     */
    DeviceVideoLayoutGrid,
    /**
     * Device video layout in a stack view
     */
    DeviceVideoLayoutStack,
    /**
     * Device video layout in a focus view
     */
    DeviceVideoLayoutFocus,
    DeviceVideoLayoutOverlay,
    /**
     * Device video layout in a prominent view
     */
    DeviceVideoLayoutProminent,
    DeviceVideoLayoutFloating,
    /**
     * Device video layout in sidebyside view
     */
    DeviceVideoLayoutSidebyside,
    /**
     * Device video layout in large gallery view
     */
    DeviceVideoLayoutLargeGallery,
    DeviceControls,

    AiAssistant,

    DeviceControlsWithAudioMuted,
    /**
     * Listening In coaching
     */
    ListeningIn,
    /**
     * Coaching
     */
    Coaching,
    /**
     * Barge In coaching
     */
    BargeIn,
    /**
     * Audio Broadcast
     */
    AudioBroadcast
}
