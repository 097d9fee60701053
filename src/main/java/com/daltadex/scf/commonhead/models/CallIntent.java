/*
 * Names four call intents, with Unspecified declared first as ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum CallIntent {
  Unspecified,
  Voicemail,
  CallPull,
  RetrieveCall
}
