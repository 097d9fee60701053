/*
 * Seven feedback states, from NA through Uploading to the closing outcomes.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackState {
  NA,
  AddDetails,
  Uploading,
  Successful,
  Failed,
  Discard,
  Dismiss;
}
