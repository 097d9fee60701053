/*
 * Lists three server environment variants plus None for no environment.
 */
package com.daltadex.scf.commonhead.models;

public enum AppServerEnvType {
	Webex,
	WebexForGovt,
	WebexForDefense,
	None,
}
