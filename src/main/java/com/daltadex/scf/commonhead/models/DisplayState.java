package com.daltadex.scf.commonhead.models;

/**
 * Enumerates three display states: Enabled, Disabled and NotShown.
 */
public enum DisplayState {
	Enabled,
	Disabled,
	NotShown
}
