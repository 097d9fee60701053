package com.daltadex.scf.commonhead.models;

public enum CallHistoryItemDisposition
{
    /**
     * Keep Unknown first, because CallHistoryItem defaults its disposition to values()[0].
     */
    Unknown,  // Undefined disposition
    Answered,  // User answered the call
    Canceled,  // Call canceled
    Initiated,  // Call attempt started
    Declined,  // User declined the call
    Missed,  // Call missed
    AnsweredElsewhere,  // Call answered elsewhere
    AdminHandledBossCall // Admin handled boss call.
}
