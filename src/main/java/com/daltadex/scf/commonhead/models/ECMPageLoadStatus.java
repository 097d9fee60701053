/*
 * Three page load states: Loaded, NotLoaded and NotStarted.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMPageLoadStatus {
  Loaded,
  NotLoaded,
  NotStarted,
}
