package com.daltadex.scf.commonhead.models;

/**
 * Describes the token polling result
 */
public enum TokenPollingResult {
 /**
  * Reordering these constants changes their ordinals and what values()[0] returns.
  */
 Success,
 Pending,
 Timeout,
 Cancelled,
 Error;
}
