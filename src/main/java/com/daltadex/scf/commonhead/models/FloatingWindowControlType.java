package com.daltadex.scf.commonhead.models;

/**
 * The floating window actions.
 *
 */
public enum FloatingWindowControlType {
    /**
     * The three actions available for the floating window.
     */
    MinimizeFloating,
    MaximizeFloating,
    BackToCallWindow,
}
