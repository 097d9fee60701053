package com.daltadex.scf.commonhead.models;

/**
 * EveryoneAndAllPanelists is first, so it is the default group of an empty ChatSelectionMenuItem.
 */
public enum ChatSelectionMenuGroup {
    /**
     * Section header for chat selection menu for everyone and all panelists
     */
    EveryoneAndAllPanelists,
    /**
     * Section header for chat selection menu for recent direct chats
     */
    RecentDirectChats,
    /**
     * Section header for chat selection menu for recent all panelists and user
     */
    RecentAllPanelistsAndUser,
    /**
     * Section header for chat selection menu to search for panelist or attendee
     */
    SearchPanelistOrAttendee
}
