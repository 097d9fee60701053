/*
 * Filter categories; All comes first, so FilteredItem's default of values()[0] picks All.
 */
package com.daltadex.scf.commonhead.models;

/*
 * Values for filter type
 * */
public enum FilterType {
    All,
    Notifications,
    Unread,
    People,
    Favorites,
    Flags,
    Reminders,
    Ignored,
    Drafts,
    Scheduled,
    SentBySelf,
    MentionsToMe,
    MentionsToAll,
    Threads,
    SMS,
}
