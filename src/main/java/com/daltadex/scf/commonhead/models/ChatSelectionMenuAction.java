package com.daltadex.scf.commonhead.models;

/**
 * EveryoneChat is first, so it is the default action of an empty ChatSelectionMenuItem. Parcels
 * carry constants by name.
 */
public enum ChatSelectionMenuAction {
    /**
     * Menu item allows for selecting to chat to everyone
     */
    EveryoneChat,
    /**
     * Menu item allows for selecting to chat to to all panelists except self
     */
    AllPanelistsChat,
    /**
     * Menu item allows for selecting to chat to all panelists including self
     */
    AllPanelistsAndSelfChat,
    /**
     * Menu item allows for selecting to chat to all panelists and another person
     */
    AllPanelistsAndOtherUserChat,
    /**
     * Menu item allows for selecting to chat to a most recent direct chat
     */
    RecentDirectChat,
    /**
     * Menu item allows for searching for a panelist
     */
    ChatWithAPanelist,
    /**
     * Menu item allows for searching for an attendee
     */
    ChatWithAnAttendee
}
