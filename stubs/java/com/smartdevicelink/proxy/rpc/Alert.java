/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * An alert shown on the head unit.
 */
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.RPCRequest;

public class Alert extends RPCRequest {
    public Alert() {
        super(FunctionID.ALERT);
    }

    public void setAlertText1(String alertText1) {
        parameters.put("alertText1", alertText1);
    }

    @SuppressWarnings("unchecked")
    public String getAlertText1() {
        return (String) parameters.get("alertText1");
    }

    public void setDuration(Integer duration) {
        parameters.put("duration", duration);
    }

    @SuppressWarnings("unchecked")
    public Integer getDuration() {
        return (Integer) parameters.get("duration");
    }
}
