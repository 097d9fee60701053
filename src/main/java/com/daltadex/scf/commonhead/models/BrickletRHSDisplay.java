/*
 * Enumerates the views a BrickletRHSDisplay value can select, ending with None.
 */
package com.daltadex.scf.commonhead.models;

public enum BrickletRHSDisplay {
	Conversation,
	MeetingDetails,
	CallDeviceSelection,
	MessageHighlights,
	MeetingContent,
	SmsChat,
	SpaceCreation,
	CallingContent,
	None;


}
