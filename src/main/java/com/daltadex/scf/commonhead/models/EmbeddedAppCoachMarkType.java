/*
 * Coach mark kinds for embedded apps; there is currently one.
 */
package com.daltadex.scf.commonhead.models;

public enum EmbeddedAppCoachMarkType {
    FindFavoriteApps;
}
