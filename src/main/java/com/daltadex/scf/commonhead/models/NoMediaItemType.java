/*
 * Twelve item kinds; None is declared first, so its ordinal is zero.
 */
package com.daltadex.scf.commonhead.models;

public enum NoMediaItemType {
  None,
  WaitingInLobby,
  WaitingForOthers,
  InviteGuest,
  PairDevice,
  Connecting,
  YouAreSharing,
  Calling,
  WaitingPark,
  OnHold,
  HostForUnclaimedMeeting,
  PracticeSessionWaiting,
}
