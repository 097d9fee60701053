package com.daltadex.scf.commonhead.models;

/**
 * Unknown must stay first, because DevicePreferenceSection defaults to values()[0].
 */
public enum DevicePreferenceItemType {
    // Unknown
    Unknown,
    // Use Ultrasound Proximity
    UseUltrasoundProximity,
    // Auto Connect
    AutoConnect,
    // Use NFC
    UseNFC
}
