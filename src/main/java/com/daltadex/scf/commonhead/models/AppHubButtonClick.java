/*
 * Nineteen constants naming AppHub buttons and views, from AppHubView to BotTryInSpace, in a fixed
 * declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum AppHubButtonClick {
  AppHubView,
  GettingStarted,
  MostPopular,
  BrandNew,
  AllCategories,
  SpaceApps,
  MeetingApps,
  SidebarApps,
  ApprovedApps,
  LearnMoreAvailableApps,
  LearnMoreLockedApps,
  LearnMoreBot,
  AddApp,
  TryInMeeting,
  TryInSpace,
  AddToSidebar,
  OpenInSidebar,
  BotTry1To1,
  BotTryInSpace,
}
