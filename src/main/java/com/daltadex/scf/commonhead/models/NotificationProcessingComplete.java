/*
 * Outcome codes for processing a notification. The first six names match
 * NotificationProcessingFailed and are followed by message and call events.
 */
package com.daltadex.scf.commonhead.models;

public enum NotificationProcessingComplete {
    None,

    PayloadParsingFailed,

    HandledViaWebSocket,

    PayloadEmpty,

    UnknownOrigin,

    MissingActivityIdForConversationInfo,

    TimerElapsed,

    MessageArrived,

    MessageRemoved,

    ReadConversationRemoved,

    DeletedConversationRemoved,

    CallAlertAdded,

    CallParticipantsChanged,

    CallAlertRemoved,
}
