package com.daltadex.scf.commonhead.models;

/**
 * Ways a contact may be added
 */
public enum AddContactActionType {
    /**
     * Reordering these constants changes their ordinal() values for any code that relies on them.
     */
    AddToContact,
    CreateNewContact,
    AddToExistingContact
}
