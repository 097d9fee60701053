package com.daltadex.scf.commonhead.models;

/**
 * Telemetry Request Feature Usage Action
 */
public enum AINoteFeatureUsageAction {

	/**
	 * FTE Button Click Start
	 */
	FTEClickStart,
	/**
	 * FTE Button Click Close
	 */
	FTEClickClose,
	/**
	 * Menu Item Click Start
	 */
	MenuClickStart,
	/**
	 * Edit Default Title
	 */
	EditDefaultTitle,
	/**
	 * Action Button Click Start
	 */
	ActionButtonClickStart,
	/**
	 * Shortcut Click Start
	 */
	ShortcutClickStart
}
