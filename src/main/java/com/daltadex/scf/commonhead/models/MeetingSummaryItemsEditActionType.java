package com.daltadex.scf.commonhead.models;

/// <summary>
/// An enumeration of the meeting summary items edit action type constants.
/// </summary>
public enum MeetingSummaryItemsEditActionType {

    /**
     * Declaration order fixes ordinals, so appending new constants keeps the existing ones
     * unchanged.
     */
    Update,
    Delete,
    Add
}
