/*
 * Cancel button kinds for MessageBoxAlert; Unknown, the first constant, is its default.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageCancelButtonType {
    Unknown,
    General,
    DenySwitchAudioOnlyMode,
    PstnNativeCallInDropped,
    PstnNativeCallMeDropped,
    DeclineAssistantRequestOnly,
    DeclineAllAssistantRequests;
}
