package com.daltadex.scf.commonhead.models;

/**
 * The ContactDialogType enum defines the types of dialogs that collab services
 * can display to user.
 */
public enum ContactDialogType {

    /**
     * Dialog for adding the contact.
     */
    AddContact,

    /**
     * Dialog for adding to an existing contact.
     */
    AddToExistingContact,

    /** Denotes the upper bound of values. */
    LastContactDialogType
}
