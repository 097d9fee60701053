/*
 * Nine feedback user categories; their declared order fixes each ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum FeedbackUserType {
  Paid,
  Internal,
  EftA,
  EftB,
  EftE,
  Other,
  AceCanary,
  Free,
  CTGBeta;
}
