package com.daltadex.scf.commonhead.models;

/**
 * What the device pairing shows; None comes first, so DevicePairingInfo(true) picks it.
 */
public enum PairingDisplayState {

	None,

	CallFailed,

	IsSharingStateChanged
}
