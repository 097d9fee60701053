package com.daltadex.scf.commonhead.models;

/**
 * Breakout enablement action button type definitions.
 */
public enum BreakoutEnablementActionButtonType {
    /**
     * First constant, the default type of a new BreakoutEnablementActionButton.
     */
    Unknown,
    Create,
    Reset,
    Cancel,
    ImportCSV
}
