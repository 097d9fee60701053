/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * A message to or from the head unit: its function name and parameters.
 */
package com.smartdevicelink.proxy;

import com.smartdevicelink.protocol.enums.FunctionID;
import java.util.HashMap;
import java.util.Map;

public class RPCMessage {
    protected final Map<String, Object> parameters = new HashMap<>();
    private final String functionName;

    protected RPCMessage(FunctionID functionID) {
        this.functionName = functionID.name();
    }

    protected RPCMessage(RPCMessage message) {
        this.functionName = message.functionName;
        this.parameters.putAll(message.parameters);
    }

    public String getFunctionName() {
        return functionName;
    }
}
