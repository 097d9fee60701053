/*
 * Eight device kinds, laid out in the same order as AuxiliaryDeviceType.
 */
package com.daltadex.scf.commonhead.models;

public enum AuxiliaryDeviceVMType  {
    Unknown,
    Spark,
    UC,
    Cloudberry,
    OnPremCloudberry,
    Sip,
    Deskphone,
    PersonalModeDevice
}
