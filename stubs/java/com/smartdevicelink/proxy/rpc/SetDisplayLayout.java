/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * Asks the head unit to switch to a screen template.
 */
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.RPCRequest;

public class SetDisplayLayout extends RPCRequest {
    public SetDisplayLayout() {
        super(FunctionID.SET_DISPLAY_LAYOUT);
    }

    public void setDisplayLayout(String displayLayout) {
        parameters.put("displayLayout", displayLayout);
    }

    @SuppressWarnings("unchecked")
    public String getDisplayLayout() {
        return (String) parameters.get("displayLayout");
    }
}
