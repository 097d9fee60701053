/*
 * Four kinds of link a feedback URL can be tagged with.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackUrlType {
  Help,
  Privacy,
  ContactUs,
  WebexCommunity;
}
