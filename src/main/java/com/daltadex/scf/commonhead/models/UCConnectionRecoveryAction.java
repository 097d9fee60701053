package com.daltadex.scf.commonhead.models;

/**
 * Used in UCConnectionRecoveryActionInfo.
 *
 */
public enum UCConnectionRecoveryAction {
    // No action available.
    None,
    // "Open Preferences"
    OpenPreferences,
    // "Open Health Checker"
    OpenHealthChecker,
    // "Go to initial setup page"
    InitialSetup,
    // "New Session"
    NewSession,
    // "Reconnect" for call connections
    Reconnect,
    // "Switch to softphone"
    SwitchToSoftphone,
    // "Force Registration"
    ForceRegister,
    // "Reconnect" for voicemail
    ReconnectVoicemail
}
