package com.daltadex.scf.commonhead.models;

/**
 * Describes the checks that might be done to validate your message before send.
 */
public enum MessageSendValidationResultType {

    /**
     * Message good to go and ready to send it to receiver
     */
    Success,

    /**
     * An unknown error occured while trying to validate.
     */
    UnknownError,

    /**
     * Attempt to send empty text message
     */
    EmptyMessage,

    /**
     * Attempt to send too long message greater than size supported by backend
     */
    MessageTooLong,

    /**
     * Attempt to send message to conversation that user doesn't have access to.
     */
    UnknownConversation,

    /**
     * Attempt to send only file with no file data like caption.
     */
    NoFileData,

    /**
     * Attempt to add mentioned user whose info donot exist.
     */
    MentionedUserDoesNotExist,

    /**
     * Attempt to send message with no correct data like caption, metadata.
     */
    InvalidAttachments,

    /**
     * Occurs if super user tries to send content to a message whose parent message is deleted.
     */
    ParentMessageDeletedByModerator,

    /**
     * Occurs if author of a comment tries to send content to a message whose parent message is deleted.
     */
    ParentMessageDeletedByAuthor,

    /**
     * Occurs if super user tries to edit something which is deleted meanwhile.
     */
    ParentMessageDeletedByModeratorWhileEditing,

    /**
     * Occurs if sending message fails as participant is removed from the conversation.
     */
    OneToOneParticipantRemovedFromCI,

    /**
     * Occurs if preview information for urls in message cannot be fetched.
     */
    LinksAreDirty,

    /**
     * Attempt to send feedback or forward message referring non existent message.
     */
    QuotedMessageNotFound,

    /**
     * Attempt to send feedback or forward message referring non existent conversation id.
     */
    QuotedConversationNotFound,

    /**
     * Attempt to upload restricted file content like: executable on restricted network like federated network.
     */
    UploadRestrictedOnNetwork,

    /**
     * Occurs if Sms Content Size exceeds limit.
     */
    SmsTooLong,

    /**
     * Occurs if sms is disabled for the conversation.
     */
    SmsDisabled,

    /**
     * Occurs if sms scopes are missing for user's client token.
     */
    MissingSmsScopes,

    /**
     * The SMS feature is not enabled for the user.
     */
    SmsFeatureIsNotEnabledForTheUser,

    /**
     * SMS is not supported for international phone numbers.
     */
    SmsNotSupportedForInternationalNumbers,

    /**
     * The SMS message can only be sent using the primary phone number of the user.
     */
    OnlyPrimaryNumberCanSendSms,

    /**
     * The primary phone number of the user is not sms capable.
     */
    PrimaryNumberIsNotSmsCapable,

    /**
     * User mentioned in the message is not valid for sending smses.
     */
    SmsUserNotFound,
}
