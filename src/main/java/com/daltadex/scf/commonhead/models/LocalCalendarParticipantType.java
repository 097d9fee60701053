/*
 * Names the kinds of calendar participant, such as a person, room or group.
 */
package com.daltadex.scf.commonhead.models;

public enum LocalCalendarParticipantType {
    Unknown,
    Person,
    Room,
    Resource,
    Group,
}
