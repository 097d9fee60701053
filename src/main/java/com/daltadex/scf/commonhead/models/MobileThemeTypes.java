/*
 * Theme choices; MobileSettingsConfig.supportedThemes holds a list of them.
 */
package com.daltadex.scf.commonhead.models;

public enum MobileThemeTypes {
  None,
  Light,
  Dark,
  SystemDefault,
  JadeLight,
  JadeDark,
  LavenderLight,
  LavenderDark,
  BronzeLight,
  BronzeDark,
  IndigoLight,
  IndigoDark,
  RoseLight,
  RoseDark
}
