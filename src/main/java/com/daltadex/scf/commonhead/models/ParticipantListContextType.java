/*
 * Contexts for a participant list; ParticipantListConfig defaults to Default, the first.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantListContextType {
  Default,
  WebinarAttendee,
  WebinarAttendeeForChat
}
