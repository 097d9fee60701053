package com.daltadex.scf.commonhead.models;

/** banner display type, this will decide in which type bar will show */
public enum OnboardingBannerDisplayType {
  /**
   * NA is declared first, so OnboardingBanner's default display type is NA.
   */
  NA,
  Info,
  Warning,
  Error;
}
