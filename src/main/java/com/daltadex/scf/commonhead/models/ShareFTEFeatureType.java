/*
 * Holds a single constant, None, as its only non-null value.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareFTEFeatureType {

	None
}
