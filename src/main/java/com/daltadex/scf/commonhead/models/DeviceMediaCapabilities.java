/*
 * States which media a device supports: everything, audio only, sharing only, or unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceMediaCapabilities {
    All,
    AudioOnly,
    ShareOnly,
    Unknown,
}
