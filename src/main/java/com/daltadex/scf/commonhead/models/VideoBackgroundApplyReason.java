package com.daltadex.scf.commonhead.models;

/**
 * Constants have no explicit codes. ordinal() follows declaration order, so inserting a reason
 * shifts every later ordinal, and values()[0] gives Initialize.
 */
public enum VideoBackgroundApplyReason {

    /**
     * Camera initialization.
     */
    Initialize,

    /**
     * User selects/previews to apply background.
     */
    UserSelect,

    /**
     * User uploads/changes background.
     */
    UserUpload,

    /**
     * User deletes background.
     */
    UserDelete,

    /**
     * User is enforced with background policy.
     */
    Enforce,

    /**
     * High CPU detection reports,automatically disable VB.
     */
    HighCPU,

    /**
     * External change caused background not available, e.g. AI Framework
     */
    Unavailable,

    /**
     * User changes other config, e.g. video max quality.
     */
    ConfigChanged,

    /**
     * Applied background from cross-launch flow.
     */
    CrosslaunchSync,

    /**
     * Any other reason.
     */
    Other
}
