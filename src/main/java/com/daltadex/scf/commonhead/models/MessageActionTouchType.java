package com.daltadex.scf.commonhead.models;

/**
 * Special text types in contextual menu that are highlighted and can have text actions from them
 * (such as Poke Mention from Mention).
 */
public enum MessageActionTouchType {
  /** Unknown touch type. */
  Unknown,
  /** Avatar of the message. */
  Avatar,
  /** Block of code in the message content. */
  CodeBlock,
  /** Generic content selection */
  Content,
  /** Meeting link selected. */
  Meeting,
  /** MeetingContainer */
  MeetingContainer,
  /** Mention part or full of selected text. */
  Mention,
  /** Message itself. Includes every text except avatar. */
  Message,
  /** A phone number text */
  PhoneNumber,
  /** URL from text. */
  Url
}
