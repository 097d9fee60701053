/*
 * Three call kinds for sharing, with ImOnlyShare at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareCallType {
	ImOnlyShare,
	WirelessShare,
	Other
}
