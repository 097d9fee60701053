package com.daltadex.scf.commonhead.models;

/**
 * The launch meeting return type
 *
 */
public enum LaunchMeetingReturnType {

  /** StartToLaunch */
  StartToLaunch,

  /** Join Request Canceled */
  JoinRequestCanceled,

  /** Join parameter invalid */
  JoinParamInvalid,

  /** Webex meeting not exist */
  WebexMeetingServiceNotExist,

  /** Over capacity */
  OverCapacity,

  /** return to meeting */
  ReturnToMeeting,

  /** QuickClick */
  QuickClick,

  /** multi join conflict */
  MultiJoinConflict,

  /** Launch Meeting by Browser */
  LaunchMeetingByBrowser,

  /** Restricted Network  */
  RestrictedNetwork,
}
