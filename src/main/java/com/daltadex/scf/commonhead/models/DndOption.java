package com.daltadex.scf.commonhead.models;

/**
 * Enumerates DND choices: Off, fixed spans from 30 minutes to 14 days, and Custom.
 */
public enum DndOption {
	Off,
	Minutes30,
	Hours1,
	Hours2,
	Hours4,
	Hours8,
	Hours12,
	Hours24,
	Days7,
	Days14,
	Custom
}
