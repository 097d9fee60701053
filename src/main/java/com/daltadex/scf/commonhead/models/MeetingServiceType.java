package com.daltadex.scf.commonhead.models;

/**
 * Ordinals follow declaration order; inserting a constant shifts every later one.
 */
public enum MeetingServiceType {
  Unknown,
  MC,
  TC,
  EC,
  SC
}
