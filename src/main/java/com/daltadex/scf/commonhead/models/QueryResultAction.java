package com.daltadex.scf.commonhead.models;

/**
 * Different action types that can be initiated based on the selected query result item.
 */
public enum QueryResultAction {
    /**
     * Unknown type; no action will be taken.
     */
    Unknown,

    /**
     * Initiates a call.
     */
    Call,

    /**
     * Initiates an audio call.
     */
    AudioCall,

    /**
     * Initiates a call on a device.
     */
    DeviceCall,

    /**
     * Initiates a message.
     */
    Message,

    /**
     * Initiates a meeting.
     */
    Meeting,

    /**
     * Initiates opening info relating to this query result.
     */
    Info,

    /**
     * Initiates opening an SMS screen.
     */
    SMS,

    /**
     * Initiates adding a new contact in the address book.
     */
    AddContact,

    /**
     * Initiates presenting the user with more action options.
     */
    MoreOptions
}
