package com.daltadex.scf.commonhead.models;

/**
 * Park state of a call: none, parked here, or parked by the remote side.
 */
public enum ParkInfoType {

	None,

	IsOnPark,

	IsRemoteParked
}
