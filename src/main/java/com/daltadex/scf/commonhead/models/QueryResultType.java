package com.daltadex.scf.commonhead.models;

/**
 * The discriminant of the actual query result.
 */
public enum QueryResultType {
    /**
     * Unknown type.
     */
    Unknown,

    /**
     * A contact display name.
     */
    ContactDisplayName,

    /**
     * A contact email.
     */
    ContactEmail,

    /**
     * A Space name.
     */
    RoomName,

    /**
     * A Space participant.
     */
    RoomParticipant,

    /**
     * The content of a message in a Space.
     */
    MessageContent,

    /**
     * The content of a message with a file.
     */
    MessageContentWithFile,

    /**
     * A device name.
     */
    DeviceName,

    /**
     * A phone number.
     */
    PhoneNumber,

    /**
     * A user-entered phrase from the user input text.
     */
    UserInput,

    /**
     * A meeting room.
     */
    MeetingRoom,

    /**
     * An external phone number for an SMS conversation.
     */
    SmsExternalPhoneNumber,

    /**
     * A display name for an SMS conversation.
     */
    SmsDisplayName,

    /**
     * An app hub app name.
     */
    AppHubAppName,

    /**
     * A mobile phone number in the contact.
     */
    ContactMobileNumber,

    /**
     * Other numbers of the contact.
     */
    ContactOtherNumber,

    /**
     * A home phone number of the contact.
     */
    ContactHomeNumber,

    /**
     * A work extension number of the contact.
     */
    ContactWorkExtension
}
