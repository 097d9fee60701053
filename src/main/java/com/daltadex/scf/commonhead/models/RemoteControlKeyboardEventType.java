/*
 * Says whether a keyboard event is a key press or release.
 */
package com.daltadex.scf.commonhead.models;

public enum RemoteControlKeyboardEventType {
    KeyDown,
    KeyUp
}
