package com.daltadex.scf.commonhead.models;

/**
 * Special text types in contextual menu that are highlighted and can have text actions from them
 * (such as Poke Mention from Mention).
 */
public enum MessageActionTextType {
  /** No special text selected. */
  None,
  /** Mention part or full of selected text. */
  Mention,
  /** Reply text part or full of selected text. */
  Reply,
  /** File attached to message. */
  File,
  /** Recording. */
  Recording
}
