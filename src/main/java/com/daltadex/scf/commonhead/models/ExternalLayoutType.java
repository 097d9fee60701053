package com.daltadex.scf.commonhead.models;

/**
 * Layout of an external display.
 */
public enum ExternalLayoutType {

	None
}
