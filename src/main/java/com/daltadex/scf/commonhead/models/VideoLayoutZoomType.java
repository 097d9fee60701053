/*
 * Zoom controls a video layout can show: a none value, zoom in, zoom out and a slider.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoLayoutZoomType
{
    None,
    ZoomInButton,
    ZoomOutButton,
    ZoomSliderButton
}
