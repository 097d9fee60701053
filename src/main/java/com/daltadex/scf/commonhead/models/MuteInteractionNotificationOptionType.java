package com.daltadex.scf.commonhead.models;

/**
 * Three choices; MuteNone, declared first, is MuteInteractionNotificationOption's default type.
 */
public enum MuteInteractionNotificationOptionType {
  MuteNone,
  MuteNotificationForWaiting,
  MuteNotificationAlways
}
