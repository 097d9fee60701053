package com.daltadex.scf.commonhead.models;

/**
 * Defines four constants, Unknown, All, AudioOnly and ShareOnly, with no fields or methods.
 */
public enum DeviceMediaCaps {
    Unknown,
    All,
    AudioOnly,
    ShareOnly
}
