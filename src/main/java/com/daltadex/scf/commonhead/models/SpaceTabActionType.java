/*
 * Lists tab action kinds; SpaceTabAction defaults to the first, Open.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceTabActionType {
    Open,
    Expanding,
    Copy,
    Edit,
    Browse,
    Remove,
    Info,
    Reset,
    LeftPaneShortcut,
    ToggleLiveTranslation,
    NoAction
}
