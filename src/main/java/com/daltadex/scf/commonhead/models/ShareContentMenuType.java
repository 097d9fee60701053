/*
 * Menu item kinds; the first constant is ShareContentMenuItem's default itemType.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareContentMenuType {
	Webex,
	Email,
	MSTeams,
	Slack
}
