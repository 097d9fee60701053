package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(). Renaming a constant breaks valueOf lookups by
 * that name.
 */
public enum SourceType {
    /// Default. Unknown.
    Unknown,
    /// Desktop.
    Desktop,
    /// Application.
    Application,
    /// Content.
    Content,
    /// Window.
    Window,
    /// Portion.
    Portion,
    /// Portion of window.
    PortionOfWindow,
    /// Embedded app stream.
    EmbeddedAppStream,
    /// Android screen
    Android,
    /// IOS screen
    Ios,
    /// Camera.
    Camera,
    /// Video or image file.
    File,
    /// Whiteboard.
    Whiteboard,
    /// AudioOnly.
    AudioOnly
}
