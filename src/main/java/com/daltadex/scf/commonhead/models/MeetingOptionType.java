/*
 * A plain set of meeting option kinds, with None declared first, so values()[0] gives it.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingOptionType {
    None,
    AllowReactions,
    AllowUnmute,
    AllowShare,
    EETone,
    FirstTitle,
    AllowVideo,
    ShowDisplayNameWithReactions,
    SecondTitle,
    MuteOnEntry
}
