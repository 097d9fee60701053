/*
 * Enumerates notification categories, from Unknown at ordinal zero through messaging, calling and
 * meeting kinds.
 */
package com.daltadex.scf.commonhead.models;

public enum CoreNotificationType { Unknown
,Message
,Calling
,Meeting
,Recording
,MeetingSummary
,Reminder
,ImOnlyShare
,Sms
,CallRecording
,NotifyMeAvailable
,CallSummary
,EmbeddedApp
,Interaction
}
