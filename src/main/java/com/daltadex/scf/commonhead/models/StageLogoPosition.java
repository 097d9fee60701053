/*
 * Six logo placements, covering left, middle and right on the upper and lower edges.
 */
package com.daltadex.scf.commonhead.models;

public enum StageLogoPosition {
    // --------------------------------
    UpperLeft,
    UpperMiddle,
    UpperRight,
    LowerLeft,
    LowerMiddle,
    LowerRight,
    // --------------------------------
}
