package com.daltadex.scf.commonhead.models;

/**
 * Breakout enablement option type definitions.
 */
public enum BreakoutEnablementOptionType {
    /**
     * First constant, the default type of a new BreakoutEnablementOptionButton.
     */
    Unknown,
    Automatically,
    Manually,
    AnyOneCanJoin
}
