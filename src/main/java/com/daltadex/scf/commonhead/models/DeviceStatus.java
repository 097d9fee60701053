package com.daltadex.scf.commonhead.models;

/**
 * Enum constants are singletons, so == and equals agree for them.
 */
public enum DeviceStatus {
    // unknown state
    Unknown,
    // online state
    Online,
    // offline state
    Offline
}
