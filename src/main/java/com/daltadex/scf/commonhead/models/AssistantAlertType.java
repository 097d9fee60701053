package com.daltadex.scf.commonhead.models;

/**
 * The info of assistant alerts.
 */
public enum AssistantAlertType {
    /**
     * Parcels store names, so adding constants is fine, but Unknown must remain first.
     */
    Unknown, // Initial value. Must be always in the first.
    RequestSummaryStateChange,
    StartSummary,
    RequestStartSummary,
    AttendeeRequestStartAiAssistant
}
