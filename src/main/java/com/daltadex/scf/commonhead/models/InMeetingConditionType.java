/*
 * Three constants naming when an in-meeting condition holds.
 */
package com.daltadex.scf.commonhead.models;

public enum InMeetingConditionType {
    NotViewingChatPanel,
    FirstMessageInConversation,
    Always,
}
