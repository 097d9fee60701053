/*
 * Eight device kinds; the first, Unknown, is the values()[0] default.
 */
package com.daltadex.scf.commonhead.models;

public enum AuxiliaryDeviceType  {
    Unknown,
    WebexTeams,
    UC,
    Cloudberry,
    OnPremCloudberry,
    Sip,
    Deskphone,
    PersonalModeDevice
}
