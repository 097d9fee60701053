package com.daltadex.scf.commonhead.models;

/**
 * Breakout enablement type definitions.
 */
public enum BreakoutEnablementType {
    Create,
    ReSet
}
