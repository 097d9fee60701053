package com.daltadex.scf.commonhead.models;

public enum FeedbackIconType {
    /**
     * First constant, so ordinal 0; adding one above it shifts every ordinal.
     */
    NA,
    /**
     * close icon
     */
    CloseIcon,
    /**
     * cancel text icon
     */
    CancelTextIcon,
    /**
     * send text icon
     */
    SendTextIcon
}
