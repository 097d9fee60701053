package com.daltadex.scf.commonhead.models;

/** Action that needs to be performed after alert opening, button click or cancel click. */
public enum MessageAlertAction {
  /** There is no action related to the alert. */
  None,
  /** Action related to the 911 Cross App Launch. */
  Sms911AppCrossLaunch,
  /** Action that set general translation language (from alert's submenu). */
  SetGeneralTranslationLanguage,
}
