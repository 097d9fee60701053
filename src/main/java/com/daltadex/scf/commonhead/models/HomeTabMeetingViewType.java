package com.daltadex.scf.commonhead.models;

/**
 * View type of the meetings list of the home tab.
 */
public enum HomeTabMeetingViewType {

	None
}
