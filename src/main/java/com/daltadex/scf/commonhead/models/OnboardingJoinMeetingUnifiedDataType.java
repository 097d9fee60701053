/*
 * Defines three constants naming kinds of unified join-meeting data.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingJoinMeetingUnifiedDataType {
  NA,
  JOIN_MEETING_GUEST_INFO_WITH_CAPTCHA,

  GET_EMAIL_SUCCESS_FROM_SWAPTOKEN
}
