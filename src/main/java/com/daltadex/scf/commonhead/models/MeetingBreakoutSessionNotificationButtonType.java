/*
 * Button kinds for breakout session notifications; Unknown comes first and is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingBreakoutSessionNotificationButtonType
{
  Unknown,  JoinSession,  LeaveSession,  Cancel;
  
  private MeetingBreakoutSessionNotificationButtonType() {}
}
