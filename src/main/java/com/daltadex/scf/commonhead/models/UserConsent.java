/*
 * Enumerates twenty-one constants whose names mark banner, FTE, OAuth, preference and
 * local-calendar controls. None of them carries a field or a method, so each one is identified
 * only by its name and its declared position.
 */
package com.daltadex.scf.commonhead.models;

public enum UserConsent {
  UserConsentBannerConnectButton,
  UserConsentBannerConnectExpiredButton,
  UserConsentBannerConnectExpiringSoonButton,
  UserConsentBannerInfoButton,
  UserConsentBannerDismissButton,
  UserConsentFTEMicrosoftButton,
  UserConsentFTEGoogleButton,
  UserConsentFTELocalCalendarButton,
  UserConsentFTEDoLaterButton,
  UserConsentOAuthMicrosoftButton,
  UserConsentOAuthGoogleButton,
  UserConsentOAuthLocalCalendarButton,
  UserConsentOAuthCloseButton,
  UserConsentOAuthReconnectButton,
  UserConsentPreferenceChooseCalendarButton,
  UserConsentPreferenceDisconnectButton,
  UserConsentPreferenceRenewConnectionButton,
  UserConsentPreferenceStayConnectedButton,
  UserConsentLocalCalendarMyCalendarsButton,
  UserConsentLocalCalendarHeadPopoverCalendarItems,
  UserConsentLocalCalendarPreferenceCalendarItems,
}
