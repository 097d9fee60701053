/*
 * Tab actions; AddToFavorite, declared first, is EmbeddedAppTabAction's default.
 */
package com.daltadex.scf.commonhead.models;

public enum EmbeddedAppTabActionType {
    AddToFavorite,
    RemoveFromFavorite,
    LearnMore
}
