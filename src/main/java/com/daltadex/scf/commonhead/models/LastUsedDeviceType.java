package com.daltadex.scf.commonhead.models;

/**
 * Enum for the last used device type
 */
public enum LastUsedDeviceType {

  /**
   * Unknown
   */
  Unknown,

  /**
   * Call me device type
   */
  CallMe,

  /**
   * Call me internal device type
   */
  CallMeInternal,

  /**
   * Call in device type
   */
  CallIn,

  /**
   * Use computer for audio device type
   */
  UseComputerForAudio,

  /**
   * Do not connect audio device type
   */
  DontConnectAudio,

  /**
   * Paired device type
   */
  Paired,
}
