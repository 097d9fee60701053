/*
 * Names meeting vendor kinds; None, listed first, is MeetingVendorIconInfo's default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingVendor {

  None,
  Other,
  WebexMeeting,
  ZoomMeeting,
  MSTeamsMeeting,
  GoogleMeeting
}
