package com.daltadex.scf.commonhead.models;

/**
 * Breakout contact role definitions.
 */
public enum BreakoutContactRole {
    Unknown,
    Cohost,
    Presenter,
    Host
}
