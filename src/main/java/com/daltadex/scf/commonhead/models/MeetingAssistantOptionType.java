package com.daltadex.scf.commonhead.models;

/**
 * Unknown is declared first, so it has ordinal 0. Inserting or moving constants changes every
 * later ordinal() and the compareTo order.
 */
public enum MeetingAssistantOptionType {

    /**
     * Default value.
     */
    Unknown,

    /**
     * indicates an action to start summary
     */
    StartSummary,

    /**
     * indicates an action to stop summary
     */
    StopSummary,

    /**
     * Open the SettingsPanel
     */
    Settings,

    /**
     * Handler for WasNameMentioned
     */
    WasNameMentioned,

    /**
     * indicates an action to ask What Are Action Items
     */
    WhatAreActionItems,

    /**
     * indicates to fetch the summary state
     */
    SummaryState,

    /**
     * indicates to change the summary state, should consider position of option parent also
     */
    RequestSummaryStateChange,

    /**
     * indicates to change the summary with range from start
     */
    SummaryFromStart,

    /**
     * indicates to change the summary with range from last 15 minutes
     */
    SummaryFromLast15Minutes,

    /**
     * indicates to change the summary with range from step away
     */
    SummaryFromStepAway,

    /**
     * indicates to change the summary with default minutes
     */
    SummaryDefaultMinutes,
    /**
     * indicates a request to open the panel alert
     */
    RequestOpenPanelAlert
}
