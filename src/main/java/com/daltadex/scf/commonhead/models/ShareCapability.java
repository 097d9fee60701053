/*
 * Share capability levels, from Unknown and Disabled to specific sources.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareCapability {
	Unknown,
	Disabled,
	DesktopShare,
	AppShare,
	DesktopAndAppShare,
	CameraShare,
	FileShare,
	GrabPresenter
}
