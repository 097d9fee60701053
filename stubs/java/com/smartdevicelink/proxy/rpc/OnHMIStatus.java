/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The head unit's notice of the app's HMI level.
 */
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.RPCNotification;
import com.smartdevicelink.proxy.rpc.enums.HMILevel;

public class OnHMIStatus extends RPCNotification {
    private HMILevel hmiLevel;
    private Boolean firstRun;

    public OnHMIStatus() {
        super(FunctionID.ON_HMI_STATUS);
    }

    public HMILevel getHmiLevel() {
        return hmiLevel;
    }

    public Boolean getFirstRun() {
        return firstRun;
    }
}
