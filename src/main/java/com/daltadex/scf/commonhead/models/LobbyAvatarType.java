/*
 * Avatar kinds; the first, None, is LobbyAlertNotification's default avatarType.
 */
package com.daltadex.scf.commonhead.models;

public enum LobbyAvatarType {
	None,
	CloudDevice,
	PersonalDevice
}
