/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * A notification from the head unit.
 */
package com.smartdevicelink.proxy;

import com.smartdevicelink.protocol.enums.FunctionID;

public class RPCNotification extends RPCMessage {
    protected RPCNotification(FunctionID functionID) {
        super(functionID);
    }
}
