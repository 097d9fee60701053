/*
 * Names the eleven outcomes a device pairing check can report, including NoIssues when nothing is
 * wrong.
 */
package com.daltadex.scf.commonhead.models;

/**
 * error type
 */

public enum DevicePairErrorType {
    MicMuted,
    PairingOff,
    IssuesDetected,
    NoIssues,
    BluetoothDetected,
    NoNetwork,
    UnreachableDevice,
    UnknownDevice,
    NoMicrophonePermission,
    NoMicrophone,
    VoiceIsolation,
}
