package com.daltadex.scf.commonhead.models;

/**
 * Drag directions for the bar; LocalShareControlBarViewInfo defaults to the first one, All.
 */
public enum LocalShareControlBarDragDirection {
    All,
    TopOnly,
    TopBottom,
}
