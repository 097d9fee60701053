package com.daltadex.scf.commonhead.models;

/**
 * Meeting UI type
 */
public enum MeetingUIType {

  /**
   * Reordering these constants changes each one's ordinal().
   */
  Normal,
  Relay
}
