package com.daltadex.scf.commonhead.models;

/**
 * Captions is first, so EmptyViewInfo takes it through values()[0].
 */
public enum EmptyViewType {
  Captions,
  Highlights,
  CallTranscript,
  WebexAssistant
}
