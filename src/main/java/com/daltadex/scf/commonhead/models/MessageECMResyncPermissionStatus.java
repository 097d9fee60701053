package com.daltadex.scf.commonhead.models;

/**
 * Use to specify the status of a resync permission.
 */
public enum MessageECMResyncPermissionStatus {
    /**
     * Status Initiated
     */
    Initiated,
    /**
     * Status Cancelled
     */
    Cancelled,
    /**
     * Status Completed
     */
    Completed
}
