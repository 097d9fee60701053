/*
 * Four upload states: NA, Uploading, and the outcomes Done or Error.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackUploadStatus {
  NA,
  Uploading,
  Done,
  Error;
}
