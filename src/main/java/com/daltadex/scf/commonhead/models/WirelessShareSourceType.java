/*
 * Lists kinds of wireless share source, from Unknown through desktop, application, content and
 * window to mobile platforms.
 */
package com.daltadex.scf.commonhead.models;

public enum WirelessShareSourceType {

    Unknown,
    Desktop,
    Application,
    Content,
    Window,
    Android,
    Ios,
}
