/*
 * Names each boolean setting that a BooleanSaveValue can carry. BooleanSaveValue defaults to the
 * first constant, so reordering constants changes that default. Parcelling writes enums through
 * serialization, which records constant names, so renaming a constant changes what is written.
 */
package com.daltadex.scf.commonhead.models;

public enum BooleanSaveType {
    ShareYourStatus,
    ShowLinkPreviews,
    VoiceClipAutoSend,
    BiometricAuthentication,
    LowBatteryMode,
    MobileDriveMode,
    DenyLowBatteryMode,
    UseLastAudioVideoJoinOption,
    SelfVideo,
    MuteAudio,
    MobileDataMode,
    AutoHideCallControl,
    PictureInPicture,
    EnableMultistreamPage,
    ShowSelfViewOnlyWhenVideoOn,
    MultipleWindowsShare,
    MultipleWindowsPanels,
    UseReadReciepts,
    DynamicVideoResolution,
    MobileResolutionImproveOnCellular,
    AutoAnswer,
    SingleClickLeave,
    HighContrastToggle,
    OpenWebLinksSafari,
    Unknown,
}
