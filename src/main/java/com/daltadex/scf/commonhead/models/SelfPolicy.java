package com.daltadex.scf.commonhead.models;

/**
 * Policies of the local user. Code keyed on ordinal() or on values() positions depends on this
 * order, so append new constants at the end.
 */
public enum SelfPolicy {
    /** Virtual background */
    Policy_EnforceVirtualBackground,

    Policy_SupportBroadcast,
    /** Annotation */
    Policy_Annotation,
    /** Policy_Polling */
    Policy_Polling,
    Policy_QA,
    /** Webex assistant */
    Policy_WebexAssistant,
    /** close caption */
    Policy_CloseCaption,
    /** participant list */
    Policy_ParticipantList,

    /** Chat */
    Policy_Chat,
    /**
     * Policy_NbrRecording
     * Cloud recording
     */
    Policy_NbrRecording,

    /**
     * Policy_LocalRecording: local recording
     */
    Policy_LocalRecording,
    /**
     * This is its own constant, separate from Policy_LocalRecording. A check for one does not
     * match the other.
     */
    Policy_BOLocalRecording,
    /**
     * Policy_FileTransfer: File Transfer
     */
    Policy_FileTransfer,
    /**
     * Policy_GrabPresenterRole: grab presenter role
     */
    Policy_GrabPresenterRole,
    /**
     * Policy_AppShareRemote : application share remote
     */
    Policy_AppShareRemote,
    /**
     * Policy_BrowserShareRemote: browser share remote
     */
    Policy_BrowserShareRemote,
    /**
     * Policy_DesktopShareRemote: desktop share remote
     */
    Policy_DesktopShareRemote,
    /**
     * Policy_AppShare: application share
     */
    Policy_AppShare,
    /**
     * Policy_BrowserShare: browser share
     */
    Policy_BrowserShare,

    /**
     * Policy_DesktopShare: desktop share
     */
    Policy_DesktopShare,

    /**
     * Policy_CameraShare: camera share
     */
    Policy_CameraShare,

    /**
     * Policy_FileShare: file share
     */
    Policy_FileShare,
    /**
     * Policy_WhiteboardShare: whiteboard share
     */
    Policy_WhiteboardShare,

    /**
     * Policy_VOIP: VOIP
     */
    Policy_VOIP,

    /**
     * Policy_Video: video
     */
    Policy_Video,

    /**
     * Policy_SupportHQV
     */
    Policy_SupportHQV,

    /**
     * Policy_SupportHDV
     */
    Policy_SupportHDV,

    Policy_Slido,

    /** In meeting summary */
    Policy_InMeetingSummary,

    /**
     * Distinct from Policy_CloseCaption, so each needs its own check.
     */
    Policy_ManualCloseCaption
}
