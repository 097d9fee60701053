package com.daltadex.scf.commonhead.models;

public enum FeedbackIssueIdCopyIconType {
    /**
     * Ordinal 0, so FeedbackIssueIdSection's icon type defaults to NA.
     */
    NA,
    /**
     * copy icon
     */
    CopyIcon,
    /**
     * copied successfully checkmark icon
     */
    CopiedCheckmarkIcon
}
