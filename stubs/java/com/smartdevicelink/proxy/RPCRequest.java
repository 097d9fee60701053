/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * A request to the head unit, with the listener for its response.
 */
package com.smartdevicelink.proxy;

import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.rpc.listeners.OnRPCResponseListener;
import com.smartdevicelink.util.CorrelationIdGenerator;

public class RPCRequest extends RPCMessage {
    private final int correlationID = CorrelationIdGenerator.generateId();
    private OnRPCResponseListener onRPCResponseListener;

    protected RPCRequest(FunctionID functionID) {
        super(functionID);
    }

    public RPCRequest(RPCRequest request) {
        super(request);
        this.onRPCResponseListener = request.onRPCResponseListener;
    }

    public Integer getCorrelationID() {
        return correlationID;
    }

    public OnRPCResponseListener getOnRPCResponseListener() {
        return onRPCResponseListener;
    }

    public void setOnRPCResponseListener(OnRPCResponseListener listener) {
        this.onRPCResponseListener = listener;
    }
}
