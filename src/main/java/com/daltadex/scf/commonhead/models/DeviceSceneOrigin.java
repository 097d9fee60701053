package com.daltadex.scf.commonhead.models;

/**
 * Enum constants are singletons, so == and equals agree for them.
 */
public enum DeviceSceneOrigin {
    // none
    None,
    // IS page
    ISPage,
    // callview
    CallView,
    // multi call windows
    MultiCallWindow,
    // application header
    ApplicationHeader,
    // whiteboard hub
    WhiteboardHub
}
