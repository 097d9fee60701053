/*
 * Twenty-three app category constants, opening with All and closing with Other; the declaration
 * order sets each ordinal and the values() order.
 */
package com.daltadex.scf.commonhead.models;

public enum AppHubCategoryType {
  All,
  Analytics,
  CalendarScheduling,
  CollaborationManagement,
  CustomerRelations,
  CustomerSupport,
  DeveloperTools,
  DocManagement,
  Education,
  Finance,
  Government,
  Healthcare,
  HumanResources,
  InternetOfThings,
  MarketingSales,
  Platform,
  Productivity,
  ProjectManagement,
  RecordingTranscriptions,
  SecurityCompliance,
  SocialMediaFun,
  StrategyTeamPlanning,
  Other,
}
