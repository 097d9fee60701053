/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The response to a PerformInteraction: the chosen choice.
 */
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.RPCResponse;

public class PerformInteractionResponse extends RPCResponse {
    private Integer choiceID;

    public PerformInteractionResponse() {
        super(FunctionID.PERFORM_INTERACTION);
    }

    public Integer getChoiceID() {
        return choiceID;
    }
}
