package com.daltadex.scf.commonhead.models;

/**
 * Encapsulates call button export command
 */
public enum CallButtonExport
{
  /**
   * values() and ordinal() follow this declaration order; reordering changes both.
   */
  None,
  CallView,
  CallInterstitial,
  Alert,
  Share,
  StopShare,
  /* Call pull */
  CallPull,
  /* Call pull that would fail. */
  CallPullWouldFail
}
