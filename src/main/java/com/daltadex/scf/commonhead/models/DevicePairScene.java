/*
 * Names the nine scenes of device pairing, with None meaning no scene.
 */
package com.daltadex.scf.commonhead.models;

/**
 * scene type
 */
public enum DevicePairScene {
    None,
    DeviceSearch,
    DeviceConnect,
    DeviceMoveCall,
    DevicePinCodeChallenge,
    DeviceError,
    DeviceDiscoveryCode,
    DeviceOpenBoard,
    DeviceConnecting,
}
