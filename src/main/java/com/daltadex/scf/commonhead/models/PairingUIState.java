package com.daltadex.scf.commonhead.models;

/**
 * Device pairing state shown in the global header.
 */
public enum PairingUIState {

	Disconnected,

	Available,

	Connected,

	MoveCall
}
