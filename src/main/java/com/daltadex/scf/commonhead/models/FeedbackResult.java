/*
 * Outcomes of sending feedback: Success, or one of the failure or rate-limit kinds.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackResult {
    Success,
    UrlFailed,
    DeskUrlFailed,
    TpUrlFailed,
    ZippingFailed,
    UploadFailed,
    MetadataFailed,
    MaintenanceMessageRateLimited,
    SSLError,
    ClientError,
    Aborted,
    AutoSendRateLimited;
}
