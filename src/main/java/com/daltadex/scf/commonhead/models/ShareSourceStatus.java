/*
 * Lists six share source states. None comes first, and ShareSource uses it as its default status.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareSourceStatus {
	
	None,	
	Sharing,
	Selected,
	SelfVideo,
	InUse,
	SharingAndSelfVideo	

}
