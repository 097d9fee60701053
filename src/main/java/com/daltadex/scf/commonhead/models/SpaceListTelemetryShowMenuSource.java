/*
 * Where a space list menu was opened from, for a group or an item.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceListTelemetryShowMenuSource {
    SpaceGroupRightButton,
    SpaceGroupMoreButton,
    SpaceGroupShortcut,
    SpaceItemRightButton,
    SpaceItemMoreButton,
    SpaceItemShortcut,
}
