/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * An entry of the app's menu on the head unit.
 */
package com.smartdevicelink.managers.screen.menu;

import com.smartdevicelink.managers.file.filetypes.SdlArtwork;
import java.util.List;

public class MenuCell {
    private final String title;
    private final SdlArtwork icon;
    private final List<String> voiceCommands;
    private final MenuSelectionListener listener;

    public MenuCell(String title, SdlArtwork icon, List<String> voiceCommands, MenuSelectionListener listener) {
        this.title = title;
        this.icon = icon;
        this.voiceCommands = voiceCommands;
        this.listener = listener;
    }
}
