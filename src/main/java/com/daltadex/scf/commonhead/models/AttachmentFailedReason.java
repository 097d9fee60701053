package com.daltadex.scf.commonhead.models;

/**
 * Represents the failed Reasons for attachment handling.
 */
public enum AttachmentFailedReason {
    /**
     * There is no error.
     */
    NoError,
    /**
     * The file size exceeds a allowed limit.
     */
    FileSizeExceedsLimit,
    /**
     * The number of file exceeds a allowed limit.
     */
    FilesNumberExceedsLimit,
}
