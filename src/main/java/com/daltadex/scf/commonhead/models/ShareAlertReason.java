/*
 * Two alert reasons, with Undefined at ordinal zero and GrabOthersShare next.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareAlertReason {

	Undefined,

	GrabOthersShare

}
