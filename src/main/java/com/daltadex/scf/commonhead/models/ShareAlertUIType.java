package com.daltadex.scf.commonhead.models;

/**
 * Unknown is first, and ShareAlertUIInfo takes values()[0] as its default type.
 */
public enum ShareAlertUIType {
	Unknown,
	ShareAllWindowsFromApplication,
	ShareCameraWhichIsSelfVideo
}
