/*
 * Outcomes of adding an app to or removing it from the sidebar: Success or one of nine reasons the
 * request was refused or failed.
 */
package com.daltadex.scf.commonhead.models;

public enum AppSidebarAddRemoveResult {
	Success,
	InvalidAppId,
	AppNotApproved,
	AppNotEnabledForSidebar,
	AppAlreadyInSidebar,
	AppNotInSidebar,
	NetworkError,
	MaxLimitReached,
	RateLimitReached,
	NotAllowed,
}
