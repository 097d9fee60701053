/*
 * Lists the three share option kinds ImOnlyShare, WirelessShare and Other as plain constants with
 * no fields.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareOptionsType {
	
	ImOnlyShare,
	WirelessShare,
	Other;

}
