/*
 * Names in-group actions; StartMeeting is its only constant.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantListInGroupActionType {
    StartMeeting,
}
