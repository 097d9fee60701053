package com.daltadex.scf.commonhead.models;

/**
 * SettingInfo defaults to values()[0], so Unknown must stay first. ordinal() follows declaration
 * order, Unknown 0 through MCPServers 25. Adding a constant at the end leaves the existing
 * ordinals unchanged.
 */
public enum SettingsTabType {

  /** Unknown */
  Unknown,

  /** General */
  General,

  /** Audio */
  Audio,

  /** Audio - Smart */
  AudioSmart,

  /** Video */
  Video,

  /** Background */
  Background,

  /** Share */
  Share,

  /** Call Forward */
  CallForward,

  /** Notifications */
  Notifications,

  /** Appearance */
  Appearance,

  /** Accessibility */
  Accessibility,

  /** Messaging */
  Messaging,

  /** Devices */
  Devices,

  /** Accessories */
  Accessories,

  /** Outlook */
  Outlook,

  /** Personal Meeting Room */
  PersonalMeetingRoom,

  /** Meetings */
  Meetings,

  /** Personal Room */
  PersonalRoom,

  /** Meeting Join Options */
  MeetingJoinOptions,

  /** Accounts */
  Accounts,

  /** UC Auth */
  UcAuth,

  /** Privacy */
  Privacy,

  /** Developer */
  Developer,

  /** Experimental */
  Experimental,

  /** Keyboard Shortcuts tab */
  KeyboardShortcuts,

  /** MCP Servers tab */
  MCPServers;

  private SettingsTabType() {}
}
