/*
 * Lists pre-captcha states, with NA followed by four JoinMeeting steps.
 */
package com.daltadex.scf.commonhead.models;

public enum PreCaptchaState {
  NA,
  JoinMeeting_EnterMeetingPassword,
  JoinMeeting_EnterMeetingInfo,
  JoinMeeting_EnterGuestInfo,
  JoinMeeting_EnterMeetingAndGuestInfo
}
