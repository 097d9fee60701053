/*
 * Lists the icon kinds for a call button; Unknown comes first and is the default that
 * CallActivityDetails picks.
 */
package com.daltadex.scf.commonhead.models;

public enum CallActivityIconType {
    Unknown,
    Handset,
    Camera,
    HandsetAndCamera,
    Proximity,
    ExtendAndConnectDevice,;
}
