package com.daltadex.scf.commonhead.models;

/**
 * Enum TeamCreationFailureReason.
 */
public enum TeamCreationFailureReason {
    /**
     * Team creationFailureReason is Unspecified.
     */
    Unspecified,
    /**
     * Team creationFailureReason is ClassificationSettingsOutOfDate.
     */
    ClassificationSettingsOutOfDate
}
