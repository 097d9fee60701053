/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * Sets what the head unit shows: graphic, texts, soft buttons and menu, sent together on
 * commit. With no head unit a commit can't be shown, so it completes unsuccessfully.
 */
package com.smartdevicelink.managers.screen;

import com.smartdevicelink.managers.CompletionListener;
import com.smartdevicelink.managers.file.filetypes.SdlArtwork;
import com.smartdevicelink.managers.screen.menu.MenuCell;
import java.util.List;

public class ScreenManager {
    private SdlArtwork primaryGraphic;
    private String textField1;
    private String textField2;
    private String textField3;
    private List<SoftButtonObject> softButtonObjects;
    private List<MenuCell> menu;

    public ScreenManager() {
    }

    public void beginTransaction() {
    }

    public void commit(CompletionListener listener) {
        if (listener != null) {
            listener.onComplete(false);
        }
    }

    public SdlArtwork getPrimaryGraphic() {
        return primaryGraphic;
    }

    public void setPrimaryGraphic(SdlArtwork primaryGraphic) {
        this.primaryGraphic = primaryGraphic;
    }

    public String getTextField1() {
        return textField1;
    }

    public void setTextField1(String textField1) {
        this.textField1 = textField1;
    }

    public String getTextField2() {
        return textField2;
    }

    public void setTextField2(String textField2) {
        this.textField2 = textField2;
    }

    public String getTextField3() {
        return textField3;
    }

    public void setTextField3(String textField3) {
        this.textField3 = textField3;
    }

    public List<SoftButtonObject> getSoftButtonObjects() {
        return softButtonObjects;
    }

    public void setSoftButtonObjects(List<SoftButtonObject> softButtonObjects) {
        this.softButtonObjects = softButtonObjects;
    }

    public List<MenuCell> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuCell> menu) {
        this.menu = menu;
    }
}
