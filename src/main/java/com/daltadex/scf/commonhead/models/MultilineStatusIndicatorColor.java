package com.daltadex.scf.commonhead.models;

/**
 * Four indicator color constants, including a flashing variant of amber.
 */
public enum MultilineStatusIndicatorColor {
	Green,
	Red,
	Amber,
	AmberFlashing

}
