package com.daltadex.scf.commonhead.models;

/// <summary>
/// An enumeration of the meeting summary feedback type constants.
/// </summary>
public enum MeetingSummaryFeedback {

    /**
     * MeetingSummaryFeedbackInfo uses this first constant as its default.
     */
    None,
    Like,
    Dislike
}
