/*
 * Enumerates the outcomes a call-history entry can record.
 */
package com.daltadex.scf.commonhead.models;

public enum CallHistoryDisposition {
    Unknown, Answered, Canceled, Initiated, Declined, Missed, AnsweredElsewhere, AdminHandledBossCall
}
