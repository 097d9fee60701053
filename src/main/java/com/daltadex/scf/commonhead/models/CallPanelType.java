package com.daltadex.scf.commonhead.models;

/**
 * Ordinals follow declaration order; NONE holds ordinal 0.
 */
public enum CallPanelType {
    NONE,
    CHAT,
    PARTICIPANT,
    WHITEBOARD,
    APPEXTENSION,
    CALLASSISTANT,
    CAPTIONS,
    POLLING,
    FILES,
    DEVICECONTROLS,
    INVITEGUEST,
    AIASSISTANT,
    STAGEMANAGER,
    INVITEANDMEET,
    TEXTS
}
