package com.daltadex.scf.commonhead.models;

/**
 * Enum constants are singletons, so == and equals agree for them.
 */
public enum DeviceType {
    // none
    None,
    // auxiliary
    Auxiliary,
    // audio
    Audio
}
