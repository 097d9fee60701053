/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * One entry of a choice set: its id, name and further texts.
 */
package com.smartdevicelink.proxy.rpc;

public class Choice {
    private Integer choiceID;
    private String menuName;
    private String secondaryText;
    private String tertiaryText;

    public Choice(Integer choiceID, String menuName) {
        this.choiceID = choiceID;
        this.menuName = menuName;
    }

    public Integer getChoiceID() {
        return choiceID;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getTertiaryText() {
        return tertiaryText;
    }

    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }
}
