/*
 * Enumerates the section kinds that a content section stores in its type field.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Define section types.
 * 
 */
public enum EntityContentSectionType {
	/**
	 * Listed first, so sections built with default values start as Text; adding a constant above
	 * it changes that default.
	 */
	Text,
	PeopleGroup,
	People,
	Thinking,
	ThinkingItem,
	SourceLink,
	SourceRecording,
	SourceMessage,
	CitationMeetingSummary,
	CitationMeetingRecording,
	CitationMeetingTranscript,
	CitationMeetingMessage,
	CitationCallSummary,
	CitationCallTranscript,
	CitationInMeetingTranscript,
	CitationInCallTranscript,
	CitationMessage,
	PostMeeting,
	InMeetingTranscript,
	PostCall,
	InCallTranscript,
	Space
}
