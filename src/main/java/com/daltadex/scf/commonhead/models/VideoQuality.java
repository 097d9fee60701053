/*
 * Enumerates video quality levels, listing Unknown and AUTO before the named tiers.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoQuality {
	Unknown,
	AUTO,
    SLD,
	LD,
	SD,
	qHD,
	HD,
	FHD,
}
