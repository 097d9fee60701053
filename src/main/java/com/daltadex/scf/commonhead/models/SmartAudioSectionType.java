/*
 * Kinds of smart-audio section; AboutSmartAudio, declared first, is SmartAudioSectionInfo's
 * default type.
 */
package com.daltadex.scf.commonhead.models;

public enum SmartAudioSectionType {

  AboutSmartAudio,
  BNRLegacy,
  MusicLegacy,
  Microphone,
  Warning,
  External
}
