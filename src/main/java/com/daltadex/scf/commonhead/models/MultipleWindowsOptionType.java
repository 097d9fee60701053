package com.daltadex.scf.commonhead.models;

/**
 * Three option kinds; Unknown comes first and so serves as MultipleWindowsOption's default.
 */
public enum MultipleWindowsOptionType {
	Unknown,
	Share,
	Panels

}
