package com.daltadex.scf.commonhead.models;

/**
 * The ContactOperationFailureType enum defines the types of contact operation
 * failures.
 */
public enum ContactOperationFailureType {

    /**
     * Failure to add the contact.
     */
    AddContactFailed,

    /**
     * Failure to remove the contact.
     */
    RemoveContactFailed,

    /**
     * Failure to move the contact.
     */
    MoveContactFailed,

    /**
     * Denotes the upper bound of values.
     */
    LastContactOperationFailureType
}
