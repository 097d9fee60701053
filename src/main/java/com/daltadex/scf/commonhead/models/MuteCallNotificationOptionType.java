package com.daltadex.scf.commonhead.models;

/**
 * Four choices; None, declared first, is MuteCallNotificationOption's default type.
 */
public enum MuteCallNotificationOptionType {
  None,
  MuteNotificationAlways,
  MuteNotificationInCall,
  DeclineCall
}
