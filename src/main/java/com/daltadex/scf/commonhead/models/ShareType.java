/*
 * Names twenty-two share kinds, with Unknown first at ordinal 0; inserting a constant shifts the
 * ordinals of those after it.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareType {

    Unknown,
    Desktop,
    Application,
    Window,
    Android,
    Ios,
    IosViaCable,
    IosViaAirplay,
    File,
    FileTakeControl,
    Box,
    OneDrive,
    Portion,
    PortionOfWindow,
    Camera,
    Image,
    Pdf,
    GoogleDrive,
    ThreeDimensionsObj,
    EmbeddedAppStream,
    Whiteboard,
    AudioOnly
}
