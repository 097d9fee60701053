/*
 * Kinds of entry a video layout menu can hold, from titles and separators to layout buttons and
 * option toggles. None is first, so the default constructor of VideoLayoutMenuItem uses it. Java
 * allows the trailing comma after the last constant.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoLayoutMenuItemType
{
    None,
    StageSyncLockedIndicator,
    GridLayoutButton,
    SecondarySeparator,
    StageTitle,
    LayoutTitle,
    StackLayoutButton,
    SideBySideLayoutButton,
    LayoutButton,
    PrimarySeparator,
    OptionsTitle,
    FullScreenViewButton,
    AutomaticallyHideNameLabels,
    AutoHideCallControl,
    FocusLayoutButton,
    OverLayLayoutButton,
    ProminentLayoutButton,
    FloatingLayoutButton,
    LargeGalleryLayoutButton,
    SyncMyStageForEveryone,
    ShowOnlyTheStageToAttendees,
    ShowActiveSpeakerInStage,
    HideShareOnDeviceButton,
    ToggleSelfViewOnDeviceButton,
    HideParticipantsWithoutVideo,
    StopIncomingVideo,
    PeopleFocus,
    AdaptiveLayoutAutoButton,
    StageManager,
}
