/*
 * Kinds of button action; Undefined comes first and serves as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingContainerInfoButtonActionType {
    Undefined, Message, Start, Join, Summaries, Transcript, Messages, Recordings, ContinueTheConversation
}
