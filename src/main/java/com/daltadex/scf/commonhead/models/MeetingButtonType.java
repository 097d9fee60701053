/*
 * Lists three meeting actions: StartMeeting, JoinMeeting and ScheduleMeeting.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingButtonType
{
  StartMeeting,  JoinMeeting,  ScheduleMeeting;
  
  private MeetingButtonType() {}
}
