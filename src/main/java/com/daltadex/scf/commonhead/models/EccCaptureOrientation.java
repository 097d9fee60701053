/*
 * Gives a capture orientation: the default, or turned up, down, left or right.
 */
package com.daltadex.scf.commonhead.models;

public enum EccCaptureOrientation {
    Default,
    Up,
    Down,
    Left,
    Right,
}
