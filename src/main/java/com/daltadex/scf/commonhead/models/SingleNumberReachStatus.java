package com.daltadex.scf.commonhead.models;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() and compareTo results.
 */
public enum SingleNumberReachStatus {
  
  None,
  /** Activation is in progress */
  InProgress,
  /** Activated successfully */
  Success,
  /** Failed to activate SNR */
  Fail
  
}
