/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * Uploads a set of choices to the head unit.
 */
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.RPCRequest;
import java.util.List;

public class CreateInteractionChoiceSet extends RPCRequest {
    public CreateInteractionChoiceSet() {
        super(FunctionID.CREATE_INTERACTION_CHOICE_SET);
    }

    public void setInteractionChoiceSetID(Integer interactionChoiceSetID) {
        parameters.put("interactionChoiceSetID", interactionChoiceSetID);
    }

    @SuppressWarnings("unchecked")
    public Integer getInteractionChoiceSetID() {
        return (Integer) parameters.get("interactionChoiceSetID");
    }

    public void setChoiceSet(List<Choice> choiceSet) {
        parameters.put("choiceSet", choiceSet);
    }

    @SuppressWarnings("unchecked")
    public List<Choice> getChoiceSet() {
        return (List<Choice>) parameters.get("choiceSet");
    }
}
