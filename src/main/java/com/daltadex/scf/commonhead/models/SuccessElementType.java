/*
 * Ten constants with no fields, from NA at ordinal 0 to SupportCaseText at ordinal 9.
 */
package com.daltadex.scf.commonhead.models;

public enum SuccessElementType {
    NA,
    SuccessImage,
    ThankYouTitleText,
    UploadingLogsBanner,
    UploadingLogsSuccessBanner,
    UploadingLogsFailedBanner,
    StillNeedHelpText,
    HelpItemList,
    IssueIdSection,
    SupportCaseText,
}
