/*
 * Positions a control item can take. None, listed first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum CallingShareItemLocation {
    None,
    Left,
    Center,
    Right
}
