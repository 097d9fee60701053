package com.daltadex.scf.commonhead.models;

/** Source of action used to attempt a message action. */
public enum MessageActionSourceType {
  /** Action invoked from message action toolbar. */
  Toolbar,
  /** Action invoked from a button on a message's content */
  InlineButton,
  /** Action invoked from right-click menu. */
  RightClickMenu,
  /** Action invoked from mobile long press menu. */
  LongPress,
  /** Action invoked from up arrow shortcut to edit last sent message. */
  UpArrowShortcut,
  /** Action invoked when using short-hand cue code for space, room, or people card */
  ViewList,
  /** Unknown action source */
  Unknown
}
