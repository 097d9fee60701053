/*
 * Constants for settings discovery targets, from list items and tabs to feature entries. Ordinal
 * follows declaration order, with QuietHoursNotificationsListItem at 0 and HighlightToCall at 7.
 */
package com.daltadex.scf.commonhead.models;

public enum SettingsDiscoveryType {

  /** QuietHoursNotificationsListItem */
  QuietHoursNotificationsListItem,

  /** CustomizedLobbyMeetingTab */
  CustomizedLobbyMeetingTab,

  /** VideoTab */
  VideoTab,

  /** CustomziedLobbySubTab */
  CustomziedLobbySubTab,

  /** VideoBackgroundEffects */
  VideoBackgroundEffects,

  /** AppSidebarTab */
  AppSidebarTab,

  /** MessageTranslations */
  MessageTranslations,

  /** HighlightToCall */
  HighlightToCall;

  private SettingsDiscoveryType() {}
}
