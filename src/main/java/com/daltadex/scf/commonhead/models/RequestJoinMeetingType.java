package com.daltadex.scf.commonhead.models;

/**
 * Request join meeting type
 */
public enum RequestJoinMeetingType {
    /**
     * The request value is unknown type
     */
    Unknown,

    /**
     * A call ID
     */
    CallId,

    /**
     * A conversation ID
     */
    ConversationId,

    /**
     * Meeting Key
     */
    MeetingKey,

    /**
     * Meeting URL
     */
    MeetingUrl,

    /**
     * SIP URL
     */
    SipUrl,

    /**
     * A user ID
     */
    UserId,

    /**
     * Meeting UUID
     */
    MeetingUUID,

    /// <summary>
    /// Protocol for SIP join: sip:xxxx
    /// </summary>
    ProtocolSip,

    /// <summary>
    /// Protocol for meeting join
    /// </summary>
    ProtocolMeeting,
}
