package com.daltadex.scf.commonhead.models;

/**
 * Status of a paired auxiliary device.
 */
public enum PairedDeviceStatus {

	None
}
