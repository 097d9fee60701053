/*
 * Eight constants, from InReview at ordinal 0 to None at ordinal 7.
 */
package com.daltadex.scf.commonhead.models;

public enum SubmissionStatus {
    InReview,

    PendingApproval,

    Submitted,

    Approved,

    Superseded,

    Denied,

    Withdrawn,

    None,
}
