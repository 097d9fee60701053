package com.daltadex.scf.commonhead.models;

/**
 * Breakout enablement action checkbox type definitions.
 */
public enum BreakoutEnablementActionCheckBoxType {
    /**
     * First constant, the default type of a new BreakoutEnablementActionCheckBox.
     */
    Unknown,
    AutoAssignCohost,
    AutoAssignLobbyUser
}
