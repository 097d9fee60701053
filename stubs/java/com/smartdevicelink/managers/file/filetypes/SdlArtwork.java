/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * An image to send to the head unit, from a drawable resource.
 */
package com.smartdevicelink.managers.file.filetypes;

import com.smartdevicelink.proxy.rpc.enums.FileType;

public class SdlArtwork {
    private final String fileName;
    private final FileType fileType;
    private final int resourceId;
    private final boolean persistentFile;
    private boolean templateImage;

    public SdlArtwork(String fileName, FileType fileType, int id, boolean persistentFile) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.resourceId = id;
        this.persistentFile = persistentFile;
    }

    public void setTemplateImage(boolean isTemplate) {
        this.templateImage = isTemplate;
    }
}
