package com.daltadex.scf.commonhead.models;

/**
 * None comes first, so AIAssistantOption(true) picks it as the type.
 */
public enum AIAssistantOptionType {

	None,

	WhoCanStartSummary,

	/**
	 * Scope of Meeting Information
	 */
	ScopeOfMeetingInformation,

	/**
	 * Content Availability
	 */
	ContentAvailability,

	GoToUserHub,

	AutoAIAssistantOnRecordingStart
}
