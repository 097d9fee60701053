/*
 * Lists the message spans a summary can cover.
 */
package com.daltadex.scf.commonhead.models;

public enum SummarizeRangeType {
    Unreads,
    Thread,
    OneHour,
    OneDay,
    OneWeek,
    AllTime,
    CustomRange,
    ConversationalAIFollowUp
}
