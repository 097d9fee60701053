package com.daltadex.scf.commonhead.models;

/**
 * Moving a constant changes its ordinal() and its place in values().
 */
public enum SortPriorityType {
    /// HasOngoingCall
    HasOngoingCall,
    /// HasDeviceBound
    HasDeviceBound,
    /// GroupChat has unread message but messageNotificationType is group
    MessageHighlight,
    /// Sections prompt
    SectionsPrompt,
    /// Pinned and favorite
    PinnedFavorite,
    /// None
    None
}
