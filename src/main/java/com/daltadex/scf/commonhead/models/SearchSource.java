package com.daltadex.scf.commonhead.models;

/** Search source. */
public enum SearchSource {
    /** Location: In space */
    SearchInSpace,
    /** Location: Add guest */
    AddGuest,
    /** Location: Call history -> Contact and Dialpad */
    CallHistoryDialpad,
    /** Location: Devices landing */
    DevicesLanding,
    /** Location: Popup device search list */
    PopupDeviceSearch,
    /** Location: Global header */
    GlobalHeaderSearch,
    /** Location: Add participants to a team or space */
    AddParticipantsToTeamOrSpace,
    /** Location: Mentions */
    Mentions,
    /** Location: Contact list page -> Add Contact */
    AddContact,
    /** Location: Contact list page -> Contact list */
    ContactList,
    /** Location: Main search */
    MainSearch,
    /** Location: Add team moderators */
    AddTeamModerators,
    /** Location: Add meeting participants */
    AddParticipants,
    /** Location: Popup meeting search list */
    PopupMeetingSearch,
    /** Location: Add to existing contact */
    AddToExistingContact,
    /** Location: Scheduler -> Select Rooms */
    SchedulerMeetingRoom;

}
