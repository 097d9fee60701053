/*
 * Failure reasons, each also named in NotificationProcessingComplete, with None first.
 */
package com.daltadex.scf.commonhead.models;

public enum NotificationProcessingFailed {
    None,
    PayloadParsingFailed,
    PayloadEmpty,
    UnknownOrigin,
    MissingActivityIdForConversationInfo,
    TimerElapsed,
}
