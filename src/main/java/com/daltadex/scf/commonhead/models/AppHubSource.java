package com.daltadex.scf.commonhead.models;

// Entry point from which AppHub was opened
public enum AppHubSource {
  /**
   * The trailing comma after the last constant is valid Java.
   */
  AppHubMenu,
  TabList,
  Shortcut,
}
