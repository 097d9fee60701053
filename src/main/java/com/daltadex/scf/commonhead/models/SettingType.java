package com.daltadex.scf.commonhead.models;

/**
 * ordinal() follows declaration order, so inserting a constant mid-list shifts every later
 * ordinal.
 */
public enum SettingType {

  /** Unknown */
  Unknown,

  /** Memory Only */
  MemoryOnly,

  /** Local */
  Local,

  /** Local Preference */
  Local_Preference,

  /** Server side user setting */
  ServerSide_User,

  /** SettingService server side user setting */
  SettingService_ServerSide_User,

  /** Server side developer setting */
  ServerSide_Developer,

  /** Server side Policy setting */
  ServerSide_Policy,

  /** Server Side Preference */
  ServerSide_Preference,

  /** Roaming */
  Roaming,

  /** Policy User */
  ServerSide_PolicyUser;

  private SettingType() {}
}
