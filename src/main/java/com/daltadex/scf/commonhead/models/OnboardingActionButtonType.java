package com.daltadex.scf.commonhead.models;

public enum OnboardingActionButtonType {
  /**
   * Unknown is declared first, so values()[0] defaults pick it.
   */
  Unknown,
  LaunchWebcast,
  RegisterWebinar,
  DismissWebinarRegistration,
  WebinarJoinFromWeb;
}
