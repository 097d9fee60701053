/*
 * Lobby list element display kinds; None, declared first, is the values()[0] default.
 */
package com.daltadex.scf.commonhead.models;

public enum LobbyListItemElementDisplayType {
    None,
    Title,
    Separator
}
