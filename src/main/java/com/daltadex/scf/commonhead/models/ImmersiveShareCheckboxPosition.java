/*
 * Two constants naming where an immersive share checkbox sits.
 */
package com.daltadex.scf.commonhead.models;

public enum ImmersiveShareCheckboxPosition {
    ShareDialog,
    ShareControlBar,
}
