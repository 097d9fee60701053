package com.daltadex.scf.commonhead.models;

/**
 * The type of action performed on an app.
 */
public enum ActionType {
	/**
	 * User click button from apps list
	 */
	ClickFromAppsButton,
		/**
	 * User click button from web app to back to apps list
	 */
	ClickFromBackToApps,
		/**
	 * User click from apps item
	 */
	ClickFromAppItem,
		/**
	 * User click from apps item in in meeting
	 */
	ClickFromInMeetingAppItem,
		/**
	 * User click from apps item for open for all in application prompt dialog
	 */
	ClickFromOpenForAll,
		/**
	 * User click from apps item for close for all in application prompt dialog
	 */
	ClickFromCloseForAll,
		/**
	 * User click from apps item for open with private data
	 */
	ClickFromOpenWithPrivateData,
		/**
	 * User click from apps item for open without private data
	 */
	ClickFromOpenWithoutPrivateData,
		/**
	 * Launch app action
	 */
	ActionFromLaunchApp,
		/**
	 * User click button from a web app
	 */
	ClickFromWebAppButton,
		/**
	 * User click from share content
	 */
	ClickFromShareContent,
}
