/*
 * Three sort choices: RecentlyUpdated, AtoZ, and Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum AppHubSortOrder {
  RecentlyUpdated,
  AtoZ,
  Unknown
}
