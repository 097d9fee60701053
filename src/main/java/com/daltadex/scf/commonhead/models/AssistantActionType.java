package com.daltadex.scf.commonhead.models;

/**
 * Inner model.
 */
public enum AssistantActionType {
    /**
     * Parcels store enum constants by name, so renaming one breaks decoding of existing parcels.
     */
    Unknown, // Initial value. Must be always in the first.
    ShowPrompts,
    HidePrompts
}
