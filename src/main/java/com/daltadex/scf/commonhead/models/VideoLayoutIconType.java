/*
 * Icon types for layout buttons. None comes first, so the button constructors pick it with
 * values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum VideoLayoutIconType
{
    None,
    Grid,
    Stack,
    SideBySide,
    Focus,
    Overlay,
    Prominent,
    Floating,
    LargeGallery,
    Auto
}
