/*
 * Four caller-id choices; Undefined is first, so values()[0] returns it.
 */
package com.daltadex.scf.commonhead.models;

public enum DefaultCallerId {
	Undefined,
	BusinessLine,
	PersonalLine,
	HideCallerId
}
