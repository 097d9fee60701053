/*
 * Lists the activity kinds; Activity's default takes the first constant, Message, through
 * values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum ActivityType {
    Message,
    AudioCall,
    PillMeet,
    Call,
    Whiteboard,
    Pins,
    Meetings,
    PeopleGroup,
    PeopleOneToOne,
    Files,
    Tasks,
    ScreenShare,
    Info,
    ContactDetails,
    Links,
    CloudFolder,
    SMS
}
