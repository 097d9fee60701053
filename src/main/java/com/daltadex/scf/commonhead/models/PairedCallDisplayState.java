package com.daltadex.scf.commonhead.models;

/**
 * How a call on a paired device is shown; None when no paired device takes part.
 */
public enum PairedCallDisplayState {

	None,

	Connecting,

	MoveCall,

	SharingInCall,

	SharingWhiteboard
}
