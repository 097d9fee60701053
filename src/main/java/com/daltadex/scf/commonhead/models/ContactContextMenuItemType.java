package com.daltadex.scf.commonhead.models;

/**
 * The ContactContextMenuItemType enum defines the types of contact context menu items.
 */
public enum ContactContextMenuItemType {

    /**
     * Copies the contact to a group.
     */
    CopyToGroup,

    /**
     * Moves the contact to a group.
     */
    MoveToGroup,

    /**
     * Removes the contact.
     */
    RemoveContact,

    /**
     * Displays the profile of the contact.
     */
    ViewProfile,

    /**
     * Shows the presence of the contact.
     */
    ShowPresence,

    /**
     * Hides the presence of the contact.
     */
    HidePresence,

    /**
     * Marker value; the values after it were appended later and keep their ordinals.
     */
    LastContactContextMenuItemType,

    /**
     * Begins notifying when the contact is available.
     */
    NotifyWhenAvailable,

    /**
     * Stops notifying when the contact is available.
     */
    DontNotifyWhenAvailable,

    /**
     * Edits the information of the contact.
     */
    EditContact
}
