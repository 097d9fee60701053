/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * A soft button on the head unit's screen: its name, current state and listener.
 */
package com.smartdevicelink.managers.screen;

import com.smartdevicelink.proxy.rpc.OnButtonEvent;
import com.smartdevicelink.proxy.rpc.OnButtonPress;

public class SoftButtonObject {
    public interface OnEventListener {
        void onPress(SoftButtonObject softButtonObject, OnButtonPress onButtonPress);

        void onEvent(SoftButtonObject softButtonObject, OnButtonEvent onButtonEvent);
    }

    private final String name;
    private final SoftButtonState state;
    private final OnEventListener onEventListener;

    public SoftButtonObject(String name, SoftButtonState state, OnEventListener onEventListener) {
        this.name = name;
        this.state = state;
        this.onEventListener = onEventListener;
    }

    public String getCurrentStateName() {
        return state.getName();
    }
}
