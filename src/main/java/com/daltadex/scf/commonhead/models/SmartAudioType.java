package com.daltadex.scf.commonhead.models;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() and compareTo results.
 */
public enum SmartAudioType {

  /** External audio */
  External,
  /** Microphone audio */
  Microphone,
  /** All audios */
  All
}
