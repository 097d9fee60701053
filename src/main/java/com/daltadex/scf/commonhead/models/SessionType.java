/*
 * Session kinds, with Unknown declared first so ordinal 0 means unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum SessionType {

  /** Unknown */
  Unknown,

  /** AD_HOC */
  AD_HOC,

  /** ADHOC_UNIFIED_SPACE_MEETING */
  ADHOC_UNIFIED_SPACE_MEETING,

  /** SPACE_MEETING */
  SPACE_MEETING;

  private SessionType() {}
}
