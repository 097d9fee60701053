/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * One look of a soft button: its name, text, artwork and highlight.
 */
package com.smartdevicelink.managers.screen;

import com.smartdevicelink.managers.file.filetypes.SdlArtwork;

public class SoftButtonState {
    private final String name;
    private final String text;
    private final SdlArtwork artwork;
    private boolean highlighted;

    public SoftButtonState(String name, String text, SdlArtwork artwork) {
        this.name = name;
        this.text = text;
        this.artwork = artwork;
    }

    public String getName() {
        return name;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
