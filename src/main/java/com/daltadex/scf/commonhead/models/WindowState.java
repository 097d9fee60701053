/*
 * Lists window states, starting with NONE, followed by minimized, normal, front and hidden.
 */
package com.daltadex.scf.commonhead.models;

public enum WindowState {

    NONE,
    MINIMIZE,
    NORMAL,
    FRONT,
    HIDDEN
}
