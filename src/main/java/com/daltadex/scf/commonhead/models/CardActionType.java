/*
 * Enumerates card action kinds, from OpenUrl to ToggleVisibility, plus Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum CardActionType {
    OpenUrl,
    ShowCard,
    Submit,
    ToggleVisibility,
    Unknown
}
