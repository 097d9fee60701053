package com.daltadex.scf.commonhead.models;

public enum DeviceAuthSettingsMenuItemType
{
	/**
	 * Must stay first: DeviceAuthSettingsMenuItem defaults itemType to values()[0].
	 */
	NA,
	/**
	 * The Help.
	 */
	Help,
	/**
	 * The ReportIssue.
	 */
	ReportIssue,
	/**
	 * The About.
	 */
	About,
	/**
	 * The ShareLogs.
	 */
	ShareLogs,
	/**
	 * The CheckForUpdates.
	 */
	CheckForUpdates,
}
