package com.daltadex.scf.commonhead.models;

/**
 * This enum defines the possible values for a component.
 */
public enum ComponentType {

    /**
     * The component is the Webex Business Messaging component.
     */
    BusinessMessaging,

    /**
     * The component is the Webex Cloud Calling component.
     */
    CloudCalling,

    /**
     * The component is the Webex Basic Scheduled Meetings component.
     */
    BasicMeetings,

    /**
     * The component is the Webex Admin component.
     */
    Administration,

    /**
     * The component is the Webex Hybrid Services component.
     */
    HybridServices,

    /**
     * The component is the Webex API component.
     */
    DeveloperAPI,

    /**
     * The component is associated with the Webex client's framework and launch easy features
     */
    Account,

    /**
     * A fallback case for unrecognized values
     */
    Unknown
}
