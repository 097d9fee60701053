/*
 * Declares three fixed choices, DefaultItem first, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

public enum ScrollToItem {
    DefaultItem,
    ReactionShortcut,
    HighlightToCallShortcut,
}
