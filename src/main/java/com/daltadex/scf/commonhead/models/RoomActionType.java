/*
 * Room action kinds; SingleMeeting, listed first, is RoomAction's default.
 */
package com.daltadex.scf.commonhead.models;

public enum RoomActionType {
    SingleMeeting,

    SeriesMeeting,
}
