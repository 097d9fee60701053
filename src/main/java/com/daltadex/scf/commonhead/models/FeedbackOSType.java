/*
 * Enumerates operating system types for feedback, with NA declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackOSType {
  NA,
  iOS,
  Android,
  MacOS,
  Windows,
  Linux;
}
