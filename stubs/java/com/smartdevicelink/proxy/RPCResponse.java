/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The head unit's response to a request: success, result code and info.
 */
package com.smartdevicelink.proxy;

import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.rpc.enums.Result;

public class RPCResponse extends RPCMessage {
    private Boolean success = false;
    private Result resultCode;
    private String info;

    protected RPCResponse(FunctionID functionID) {
        super(functionID);
    }

    public Boolean getSuccess() {
        return success;
    }

    public Result getResultCode() {
        return resultCode;
    }

    public String getInfo() {
        return info;
    }
}
