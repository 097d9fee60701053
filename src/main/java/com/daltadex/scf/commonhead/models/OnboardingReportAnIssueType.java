/*
 * Enumerates report-an-issue stages; NA comes first, so values()[0] returns it.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingReportAnIssueType
{
    NA,
    ReportAnIssue,
    SendingLogs,
    LogsSent,
    LogsNotSent
}
