package com.daltadex.scf.commonhead.models;

/**
 * Breakout Initial Type definitions.
 */
public enum BreakoutInitType {
    /**
     * First constant, the default type of a new BreakoutInitConfig.
     */
    Unknown,
    InMeeting,
    InSchedule
}
