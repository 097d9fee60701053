package com.daltadex.scf.commonhead.models;

public enum DeviceAuthSettingsMenuItemIconType
{
	/**
	 * Must stay first: DeviceAuthSettingsMenuItem defaults iconType to values()[0].
	 */
	NA,
	/**
	 * The GetHelpIcon.
	 */
	GetHelpIcon,
	/**
	 * The ReportIssueIcon.
	 */
	ReportIssueIcon,
	/**
	 * The AboutIcon.
	 */
	AboutIcon,
	/**
	 * The CheckForUpdatesIcon.
	 */
	CheckForUpdatesIcon,
}
