/*
 * Names the message kinds of a remote control session: lifecycle steps, heartbeats, and mouse,
 * keyboard and clipboard events.
 */
package com.daltadex.scf.commonhead.models;

// Enumerators.
public enum RemoteControlInfoType {
    /**
     * Being first, this constant is the values()[0] default in RemoteControlInfo and
     * RemoteControlMessageAlert.
     */
    RemoteControlSessionRequest,
    RemoteControlSessionGranted,
    RemoteControlSessionAccepted,
    RemoteControlSessionDenied,
    RemoteControlSessionHeartbeat,
    RemoteControlAppShareNotSupported,
    RemoteControlSessionClose,
    RemoteControlMouseEvent,
    RemoteControlKeyboardEvent,
    RemoteControlClipboardEvent,
    RemoteControlSessionExpired,
    RemoteControlSessionPaused,
    RemoteControlSessionResumed
}
