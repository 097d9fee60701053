/*
 * Progress states for a log upload: not applicable, uploading, succeeded, failed.
 */
package com.daltadex.scf.commonhead.models;

public enum UploadLogsStatus {
    NA,
    Uploading,
    Success,
    Failed
}
