/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * Shows uploaded choice sets for the user to pick from.
 */
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.RPCRequest;
import com.smartdevicelink.proxy.rpc.enums.InteractionMode;
import com.smartdevicelink.proxy.rpc.enums.LayoutMode;
import java.util.List;

public class PerformInteraction extends RPCRequest {
    public PerformInteraction() {
        super(FunctionID.PERFORM_INTERACTION);
    }

    public void setInitialText(String initialText) {
        parameters.put("initialText", initialText);
    }

    @SuppressWarnings("unchecked")
    public String getInitialText() {
        return (String) parameters.get("initialText");
    }

    public void setInteractionChoiceSetIDList(List<Integer> interactionChoiceSetIDList) {
        parameters.put("interactionChoiceSetIDList", interactionChoiceSetIDList);
    }

    @SuppressWarnings("unchecked")
    public List<Integer> getInteractionChoiceSetIDList() {
        return (List<Integer>) parameters.get("interactionChoiceSetIDList");
    }

    public void setInteractionLayout(LayoutMode interactionLayout) {
        parameters.put("interactionLayout", interactionLayout);
    }

    @SuppressWarnings("unchecked")
    public LayoutMode getInteractionLayout() {
        return (LayoutMode) parameters.get("interactionLayout");
    }

    public void setInteractionMode(InteractionMode interactionMode) {
        parameters.put("interactionMode", interactionMode);
    }

    @SuppressWarnings("unchecked")
    public InteractionMode getInteractionMode() {
        return (InteractionMode) parameters.get("interactionMode");
    }
}
