/*
 * Describes whether an auxiliary device is busy on a call or share, unpaired, or available.
 */
package com.daltadex.scf.commonhead.models;

public enum AuxiliaryDeviceStatus {
    ON_CALL,
    ON_SHARE,
    NOT_PAIRED,
    AVAILABLE,
}
