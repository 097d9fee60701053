package com.daltadex.scf.commonhead.models;

/**
 * The type of request parameter
 */
public enum RequestParamType {
    /**
     * Meeting UUID
     */
    MeetingUUID,
    /**
     * Meeting URL
     */
    MeetingUrl,
    /**
     * Conversation URL
     */
    ConversationUrl,
    /**
     * SIP URL
     */
    SipUrl,
    /**
     * Meeting key
     */
    MeetingKey,
    /**
     * User ID
     */
    UserId,
    /**
     * Unknown type
     */
    Unknown,
}
