/*
 * Names the help actions; the first constant, None, is the default elsewhere.
 */
package com.daltadex.scf.commonhead.models;

public enum MobileCallMoreMenuHelpItemType
{
    None,
    GetHelp,
    SendFeedback,
    SendLogs,
    ReportAnIssue,
    CopyCorrelationId,
}
