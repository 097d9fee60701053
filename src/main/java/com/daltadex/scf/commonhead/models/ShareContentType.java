/*
 * Kinds of shared content, with Unknown at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareContentType {

	Unknown,

	LocalShare,

	RemoteShare,

	File,

	Whiteboard,
	
	
	RemoteShareStreamBlocked,
	
	
	AudioOnly

}
