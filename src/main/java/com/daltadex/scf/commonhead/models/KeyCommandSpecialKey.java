package com.daltadex.scf.commonhead.models;

/**
 * Special key of a keyboard command; None is a command without one.
 */
public enum KeyCommandSpecialKey {

	None
}
