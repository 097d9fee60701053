/*
 * Control kinds for a menu item; Unknown, listed first, is SiMenuItem's default.
 */
package com.daltadex.scf.commonhead.models;

public enum SiMenuItemType {
	Unknown,
	Button,
	Selection,
	Slider,
	Switch,
	Radios
}
