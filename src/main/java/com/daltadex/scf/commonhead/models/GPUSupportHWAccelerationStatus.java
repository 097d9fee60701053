package com.daltadex.scf.commonhead.models;

/**
 * NotInit is a separate constant from both Support and NotSupport.
 */
public enum GPUSupportHWAccelerationStatus {
	NotInit,
	Support,
	NotSupport,
}
