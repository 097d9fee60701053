package com.daltadex.scf.commonhead.models;

/**
 * Represents the error enum if any related to the MessageSharedContentInfo.
 */
public enum MessageSharedContentInfoErrorType {

    /**
     * No errorType.
     */
    None,

    /**
     * Lack permission.
     */
    Permission,

    /**
     * Sign in required.
     */
    SignIn,

    /**
     * Corrupt default folder.
     */
    CorruptDefaultFolder,

    /**
     * File size too large.
     */
    FileTooLarge,

    /**
     * External participant upload blocked.
     */
    ExternalParticipantUploadBlock,

    /**
     * Internal participant space upload blocked.
     */
    InternalParticipantSpaceUploadBlock,

    /**
     * Internal participant one on one upload blocked.
     */
    InternalParticipantOneOnOneUploadBlock,

    /**
     * Blocked by the extension rules of the user's own org.
     */
    SelfOrgExtentionBlock,

    /**
     * Blocked by the extension rules of the space's org.
     */
    SpaceOrgExtentionBlock,

    /**
     * Origin message not found when resharing or forwarding a message.
     */
    OriginMessageNotFound,

    /**
     * Origin conversation not found when resharing or forwarding a message.
     */
    OriginConversationNotFound,

    /**
     * Non retryable error occured when resharing or forwarding a message.
     */
    NonRetryableForwardError,

    /**
     * Retryable error occured when resharing or forwarding a message.
     */
    RetryableForwardError,

    /**
     * Cross region forward error occured when resharing or forwarding a message.
     */
    CrossRegionForwardError,

    /**
     * FileTooLarge error occured when resharing or forwarding a message.
     */
    FileTooLargeForwardError,

    /**
     * Cross region FileTooLarge error occured when resharing or forwarding a message.
     */
    FileTooLargeCrossRegionForwardError,

    /**
     * Unknonw share type error occured when resharing or forwarding a message.
     */
    UnknownShareType,

    /**
     * File not found in primary store error occured when resharing or forwarding a message.
     */
    SourceFileNotFound,

    /**
     * Unspecified other errors.
     */
    Other,
}
