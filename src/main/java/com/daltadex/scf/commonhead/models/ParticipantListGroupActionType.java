/*
 * Group-wide actions on a participant list; Unknown is the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantListGroupActionType {
  Unknown,
  AdmitAll,
  ExpelAll,
  ViewAllAttendees
}
