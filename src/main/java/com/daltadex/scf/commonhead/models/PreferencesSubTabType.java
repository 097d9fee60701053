/*
 * Lists the kinds of preferences sub-tab, grouped by name prefix.
 */
package com.daltadex.scf.commonhead.models;

public enum PreferencesSubTabType {
  /**
   * Declared first, so PreferencesSubTab uses it as its default type.
   */
  NotificationsGeneral,

  NotificationsMessages,

  NotificationsMeetings,

  NotificationsCalls,

  NotificationsInteractions,

  MeetingsGeneral,

  MeetingsJoinOptions,

  MeetingsLayout,

  MeetingsLobbyOptions,

  MeetingsIntegration,

  AudioGeneral,

  AudioSmart,

  VideoCamera,

  VideoBackground,

  CallingGeneral,

  MCWSettings,

  CallingBlockList,

  CallingCallForward,

  AppearanceGeneral,

  SidebarCustomization
}
