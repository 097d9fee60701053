/*
 * Declares eight fixed choices, None first, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

public enum SearchShortcutType {
    None,
    Messages,
    Files,
    People,
    Spaces,
    In,
    From,
    With,
}
