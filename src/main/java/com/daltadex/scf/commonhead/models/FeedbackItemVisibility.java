package com.daltadex.scf.commonhead.models;

public enum FeedbackItemVisibility {
    /**
     * Ordinal 0, so every model's default itemVisibility is NA, not Show_Enabled.
     */
    NA,
    /**
     * item shows which is visible and enabled
     */
    Show_Enabled,
    /**
     * item shows which is visible but disabled
     */
    Show_Disabled,
    /**
     * item is hidden
     */
    Hide
}
