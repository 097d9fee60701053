/*
 * Names six camera moves: pan left or right, tilt up or down, zoom in or out.
 */
package com.daltadex.scf.commonhead.models;

public enum RemoteCameraAction {
    PanLeft,
    PanRight,
    TiltUp,
    TiltDown,
    ZoomIn,
    ZoomOut
}
