package com.daltadex.scf.commonhead.models;

/**
 * SettingItem defaults to values()[0], so Unknown must stay first. ordinal() follows declaration
 * order, Unknown 0 through ProductMode 39. valueOf() matches the constant name, not the comment
 * text.
 */
public enum SettingsItemType {

  /** Unknown */
  Unknown,

  /** Hunt Group Item */
  HuntGroup,

  /** Notification */
  Notifications,

  /** Appearance */
  Appearance,

  /** About */
  About,

  /** Report An Issue */
  ReportAnIssue,

  /** Send Feedback */
  SubmitFeedback,

  /** Send Logs */
  SendLogs,

  /** Send Call Logs */
  SendCallLogs,

  /** Devices */
  Devices,

  /** Calendar */
  Calendar,

  /** Advanced */
  Advanced,

  /** Accounts */
  Accounts,

  /** Calling */
  Calling,

  /** Calling while disconnected */
  CallingDisconnected,

  /** Developer options */
  DeveloperOptions,

  /** Help */
  Help,

  /** Custom status */
  CustomStatus,

  /** Availability */
  Availability,

  /** Sign out */
  SignOut,

  /** Avatar */
  Avatar,

  /** Settings */
  Settings,

  /** General */
  General,

  /** Audio */
  Audio,

  /** Video */
  Video,

  /** Messages */
  Messages,

  /** Meetings */
  Meetings,

  /** Calls */
  Calls,

  /** Privacy */
  Privacy,

  /** What's New */
  WhatsNew,

  /** Profile */
  Profile,

  /** Apps and Shortcuts */
  AppsAndShortcuts,

  /** Call Queue */
  CallQueue,

  /** Intune Diagnostics */
  IntuneDiagnostics,

  /** InAppPurchase Subscription */
  InAppPurchaseSubscription,

  /** Accessibility */
  Accessibility,

  /** Whiteboards */
  Whiteboards,

  /** Join the Webex community (the older settings drawer's row) */
  JoinWebexCommunity,

  /** Call settings (the older settings drawer's row) */
  CallSettings,

  /** Product mode (the older settings drawer's row) */
  ProductMode;

  private SettingsItemType() {}
}
