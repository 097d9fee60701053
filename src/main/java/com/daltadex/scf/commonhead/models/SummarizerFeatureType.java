/*
 * Lists summarizer features, with None as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum SummarizerFeatureType {
    None,
    CatchMeUp,
    Recap,
    WhyWasIAdded,
    RewriteMessage,
    PostMeetingSummary,
    MyDay,
    AIAgent
}
