/*
 * Lists six call-me item kinds; Unknown is first, so values()[0] yields it.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingSettingsCallMeItemType {
  Unknown,
  CallMeInfo,
  UseInternalPhoneNumber,
  SavedPhoneNumbers,
  RecentPhoneNumbers,
  OnlyInternalCallMeInfo
}
