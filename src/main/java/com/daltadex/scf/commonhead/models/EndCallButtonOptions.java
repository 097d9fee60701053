/*
 * Actions an end-call control can offer; Unknown, the first, is EndCallControlButton's default.
 */
package com.daltadex.scf.commonhead.models;

public enum EndCallButtonOptions {
	Unknown,
	EndCallForEveryone,
	EndCall,
	Decline,
	LeaveCallOnDeviceIfPaired,
	LeaveCallIfPaired,
	AssignHostEnhancement,
	LeaveSession,
	EndCallForEveryoneDoubleConfirmed,
	LeaveWithError
}
