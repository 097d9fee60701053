/*
 * Lists the status messages an interactive issue check can report, from a muted mic to an unknown
 * device.
 */
package com.daltadex.scf.commonhead.models;

public enum InteractiveIssueMessage {
    MIC_MUTED,
    PAIRING_OFF,
    ISSUES_DETECTED,
    NO_ISSUES,
    BLUETOOTH_DETECTED,
    NO_NETWORK,
    UNREACHABLE_DEVICE,
    UNKNOWN_DEVICE,
}
