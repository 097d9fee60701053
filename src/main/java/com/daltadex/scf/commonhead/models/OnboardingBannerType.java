package com.daltadex.scf.commonhead.models;

public enum OnboardingBannerType {
  /**
   * NA is declared first, so OnboardingBanner's default bannerType is NA. Keep it first.
   */
  NA,
  SendFeedback,
  NetworkError,
  SwitchAppConfig,
  TimedSignOut,
  /** mark as network connecting */
  NetworkStatusConnecting,
  /** mark as network connected */
  NetworkStatusConnected,
  /** mark as network disconnected */
  NetworkStatusDisconnected,
  /** mark as integration environment */
  IntegrationEnv;
}
