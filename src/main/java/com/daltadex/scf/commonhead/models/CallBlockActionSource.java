package com.daltadex.scf.commonhead.models;

public enum CallBlockActionSource
{
  /**
   * values() and ordinal() follow this declaration order; reordering changes both.
   */
  InitialSync,
  /* Call History UI. */
  CallHistory,
  /* Settings UI */
  Settings
}
