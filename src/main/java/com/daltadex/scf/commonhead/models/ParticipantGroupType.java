/*
 * Kinds of participant group; ParticipantGroup defaults to Unknown, the first.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantGroupType {
  Unknown,
  ConversationModerators,
  ConversationRegularParticipants,

  CallWaiting,
  CallJoined,
  CallNotJoined
}
