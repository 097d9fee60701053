package com.daltadex.scf.commonhead.models;

/**
 * Enum for launched event cancel reason
 */
public enum LaunchedEventCancelReason {

  /**
   * Launch reason "A same meeting is running"
   */
  ASameMeetingIsRunning,

  /**
   * Launch reason "Meeting is cancelled"
   */
  MeetingIsCanceled,

  /**
   * Launch reason "Launch an UCF meeting"
   */
  LaunchAnUCFMeeting,
}
