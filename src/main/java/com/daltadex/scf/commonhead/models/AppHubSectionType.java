/*
 * Nine section kinds; the first, GettingStarted, becomes AppHubFeaturedBanner's default
 * sectionType.
 */
package com.daltadex.scf.commonhead.models;

public enum AppHubSectionType {
  GettingStarted,
  MostPopular,
  BrandNew,
  ApprovedApps,
  AppsForMessaging,
  AppsForMeeting,
  AppsForSidebar,
  AppsForCategory,
  Unknown
}
