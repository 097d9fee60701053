package com.daltadex.scf.commonhead.models;

/**
 * Represents how a meeting layout renders videos.
 * <ul>
 *   <li>SidePanel: Videos are displayed in a side panel
 *   <li>MainView: Videos are displayed in the main view
 *   <li>None: Videos are not displayed
 * </ul>
 */
public enum MeetingLayoutPreference {
  /**
   * Videos displayed in a side panel
   */
  SidePanel,
  /**
   * Videos displayed in the main view
   */
  MainView,
  /**
   * Videos not displayed
   */
  None,
}
