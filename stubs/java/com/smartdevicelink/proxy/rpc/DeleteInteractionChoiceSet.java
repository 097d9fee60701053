/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * Deletes an uploaded choice set.
 */
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.RPCRequest;

public class DeleteInteractionChoiceSet extends RPCRequest {
    public DeleteInteractionChoiceSet() {
        super(FunctionID.DELETE_INTERACTION_CHOICE_SET);
    }

    public DeleteInteractionChoiceSet(Integer interactionChoiceSetID) {
        this();
        setInteractionChoiceSetID(interactionChoiceSetID);
    }

    public void setInteractionChoiceSetID(Integer interactionChoiceSetID) {
        parameters.put("interactionChoiceSetID", interactionChoiceSetID);
    }

    @SuppressWarnings("unchecked")
    public Integer getInteractionChoiceSetID() {
        return (Integer) parameters.get("interactionChoiceSetID");
    }
}
