package com.daltadex.scf.commonhead.models;

/**
 * Enumerates eleven display kinds, from Unknown and Image through avatar variants to Device.
 */
public enum DisplayType {
	Unknown,
	Image,
	InitialsWithBackground,
	LockedIconWithBackground,
	Pair,
	DefaultAvatar,
	MessageSentBySelf,
	DefaultExConferenceAvatar,
	DefaultGuestUserAvatar,
	MeetingIcon,
	Device;
}
