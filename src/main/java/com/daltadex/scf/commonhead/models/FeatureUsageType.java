package com.daltadex.scf.commonhead.models;

/** Feature Usage Type. */
public enum FeatureUsageType {
    /**
     * Reordering constants changes ordinal(); renaming them changes name() and valueOf().
     */
    MoveMeeting,
    JoinAgain,
    CancelJoin;
}
