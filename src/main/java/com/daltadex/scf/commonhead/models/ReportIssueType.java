/*
 * Three report issue kinds, declared NA first, then SendLogs and SendFeedback.
 */
package com.daltadex.scf.commonhead.models;

public enum ReportIssueType {
    NA,
    SendLogs,
    SendFeedback,
}
