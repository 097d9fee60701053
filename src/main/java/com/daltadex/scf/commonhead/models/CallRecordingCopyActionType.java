/*
 * Chooses which text a copy button copies; CopyPrimaryText is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum CallRecordingCopyActionType {
    CopyPrimaryText,
    CopySecondaryText,
}
