/*
 * Enumerates coach mark types for the media layout, starting with LocalVideo.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaLayoutCoachMarkType {
    LocalVideo,
    ResizeFilmstrip,
    DeviceLayoutFTE,
    CropLocalVideoFTE,
    AutoLayoutFTE
}
