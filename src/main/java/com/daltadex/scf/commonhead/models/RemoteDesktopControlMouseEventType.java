/*
 * Names mouse event kinds; None is first, so RemoteControlMouseEventInfo defaults to it.
 */
package com.daltadex.scf.commonhead.models;

public enum RemoteDesktopControlMouseEventType {
    None,
    MouseMove,
    MouseDoubleClick,
    MouseTripleClick,
    MouseWheelClick,
    MouseScroll,
    LeftMouseDown,
    LeftMouseUp,
    LeftMouseDrag,
    RightMouseDown,
    RightMouseUp,
    MiddleMouseDown,
    MiddleMouseUp
}
