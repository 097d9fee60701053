/*
 * Kinds of more-menu entry; LocalShareControlBarMoreItem defaults to the first constant, None, so
 * reordering these changes that default.
 */
package com.daltadex.scf.commonhead.models;

public enum LocalControlBarMenuItemType {
    None,
    Separator,
    ShareOptimizeType,
    ShareAudio,
    ImmersivePresenterVideo,
    ShowFloatingWindow,
    Annotate,
    AnnotateOptionType,
    EnterCleanMode,
    GiveRemoteControl,
    RemoteControlPrivileges,
    StopSharing,
    ExcludeProcess,
    SwitchShareSource,
}
