package com.daltadex.scf.commonhead.models;

/**
 * The context type of Cisco AI Assistant.
 */
public enum AssistantContextType {
    // The context type is unknown or no specific context.
    NoContext,

    // A messaging context.
    Messaging,

    // A meeting list context.
    Meetings,

    // An in meeting context.
    InMeeting,

    // A call list context.
    Calling,

    // An in call context.
    InCall,

    // A task management context.
    TaskManagement
}
