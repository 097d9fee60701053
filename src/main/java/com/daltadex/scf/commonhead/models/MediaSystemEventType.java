/*
 * Names system events affecting media: audio session, interruption, media service,
 * background/foreground and CallKit call changes.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Enumeration of media system event types
 */
public enum MediaSystemEventType {

  AudioSessionActivate,
  AudioSessionDeactivate,
  AudioInterruptionBegin,
  AudioInterruptionEnd,
  MediaServicesLost,
  MediaServicesReset,

  EnterBackground,
  EnterForeground,

  CallKitCallActivate,
  CallKitCallDeactivate

}
