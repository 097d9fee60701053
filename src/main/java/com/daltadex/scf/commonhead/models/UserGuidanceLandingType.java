/*
 * Lists nineteen landing and journey kinds; the first, None, becomes UserGuidanceLandingDetails'
 * default landingType, so reordering changes that default.
 */
package com.daltadex.scf.commonhead.models;

public enum UserGuidanceLandingType {
  None,
  MessageLanding,
  MeetingLanding,
  CallLanding,
  ContactLanding,
  TeamLanding,
  MeetingJourney,
  MeetingJourneyCrossLaunch,
  CallJourney,
  MessageJourney,
  WebexMigration,
  JabberMigration,
  PeopleInsights,
  JourneySelection,
  CreateWelcomeSpace,
  ShowFavoriteAsDefault,
  WelcomeSpaceExists,
  PaidCallLanding,
  CallingHub,
}
