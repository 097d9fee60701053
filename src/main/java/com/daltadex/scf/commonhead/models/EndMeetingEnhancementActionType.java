/*
 * Actions for the end-meeting enhancement, with None as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum EndMeetingEnhancementActionType {
  None,
  EndCallAction,
  EndMeetingForallAction,
  LeaveMeetingAction,
  LeaveMeetingOnComputerOnly
}
