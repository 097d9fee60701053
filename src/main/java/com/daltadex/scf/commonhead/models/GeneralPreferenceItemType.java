package com.daltadex.scf.commonhead.models;

/**
 * Unknown must stay first, because GeneralPreferenceSection defaults to values()[0].
 */
public enum GeneralPreferenceItemType {
	Unknown,
	Theme,
	ShareYourStatus,
	OpenWebLinks,
	InAppUpdate,
	EnableNativeContactsIntegration,
	LandingScreen,
	AllowMessageTranslation,
}
