/*
 * Lists media layout feature types; None, first, is the default capability type.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaLayoutFeatureType {
    None,
    SpatialAudio,
    MediaDebug,
    PipDebug,
    LocalVideoViewPin,
    LocalVideoMirror
}
