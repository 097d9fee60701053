package com.daltadex.scf.commonhead.models;

/**
 * Reordering these two constants swaps their ordinal() values.
 */
public enum ECMFunnelAuthBrowser {
  //for browser authentication experience
  Embedded,
  External,
}
