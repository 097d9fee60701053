/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The names of the RPCs.
 */
package com.smartdevicelink.protocol.enums;

public enum FunctionID {
    REGISTER_APP_INTERFACE, ALERT, SET_DISPLAY_LAYOUT, CREATE_INTERACTION_CHOICE_SET, DELETE_INTERACTION_CHOICE_SET, PERFORM_INTERACTION, ON_HMI_STATUS, ON_BUTTON_EVENT, ON_BUTTON_PRESS
}
