/*
 * Two-state mode for a meeting view: Collapsed or Expanded.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingViewMode {

    Collapsed,

    Expanded,
}
