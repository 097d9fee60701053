package com.daltadex.scf.commonhead.models;

/**
 * Reasons that opening the share dialog can fail. Unknown is first, so it is what values()[0]
 * yields.
 */
public enum OpenShareDialogFailureReason {
    /** Unknown */
    Unknown,

    /** Timeout */
    Timeout,

    /** MediaEngine lost */
    MediaEngineLost,

    /** No capture permission */
    NoCapturePermission,

    /** Share dialog is not visible */
    ShareDialogIsNotVisible,

    /** Multiple meetings */
    MultipleMeeting,

    /** Self has no sharing permission */
    SelfPolicyNotAllowed,

    /** Meeting-level policy has no sharing permission */
    MeetingLevelPolicyNotAllowed,

    /** Become-presenter confirmation dialog fired */
    onBecomePresenterConfirmationDialogFired,

    ;
}
