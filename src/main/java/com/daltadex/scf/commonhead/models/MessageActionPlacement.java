package com.daltadex.scf.commonhead.models;

/** Placement of message action. */
public enum MessageActionPlacement {
  /** Placement should be determined based on implicit knowledge in the client. */
  Unknown,
  /** Placement should be in the message action bar. */
  FloatingActionBar,
  /** Placement should be in a context menu. */
  ContextMenu
}
