package com.daltadex.scf.commonhead.models;

/**
 * ordinal() follows declaration order, so Full is 0 and Meeting is 3.
 */
public enum SettingsCapabilities {

  /** Full scope setting capabilities */
  Full,

  /** Messaging scope setting capabilities */
  Messaging,

  /** Calling scope setting capabilities */
  Calling,

  /** Meeting scope setting capabilities */
  Meeting;

  private SettingsCapabilities() {}
}
