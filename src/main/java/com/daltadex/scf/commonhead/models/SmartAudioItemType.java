/*
 * Kinds of smart-audio item; Optimize, declared first, is SmartAudioItem's default type.
 */
package com.daltadex.scf.commonhead.models;

public enum SmartAudioItemType {

  Optimize,
  Original,
  BNRLegacy,
  MusicLegacy,
  NoiseRemoval,
  OptimizeForMyVoice,
  Music,
  Warning
}
