/*
 * Enumerates meeting notification categories, from Unknown to Guest.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingNotificationType {
    Unknown,
    OneOnOne,
    Group,
    WaitingInLobby,
    Guest,
}
