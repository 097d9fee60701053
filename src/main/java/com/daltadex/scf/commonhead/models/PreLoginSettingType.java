package com.daltadex.scf.commonhead.models;

/**
 * Unknown stays first because both pre-login setting classes default to values()[0].
 */
public enum PreLoginSettingType {  
  Unknown,   // The default value is unknown.

  UseLastAudioVideo,   // Whether to use last audio and video to join the meeting.

  DefaultStartVideo,   // The default start video state.

  DefaultStartAudio  // The default start audio state.
}
