package com.daltadex.scf.commonhead.models;

/**
 * None must stay first, because DeviceSearchSceneInfo defaults deviceState to values()[0].
 */
public enum DeviceState {
    // None state
    None,
    // In Searching state
    Searching,
    // In Verified state
    Verified
}
