package com.daltadex.scf.commonhead.models;

/**
 * Three constants naming a connected device kind, with None first.
 */
public enum ConnectedDeviceType {
    None,
    Deskphone,
    OtherDevice
}
