/*
 * Offers, under the What's New screen's directions class, navigation factories that are all
 * defined in MainNavDirections. Every static method relays its parameters in their original order
 * to the matching MainNavDirections method and returns that result without change. Using this
 * class or MainNavDirections therefore yields identical directions. It holds no state, has no
 * lifecycle and imposes no call order.
 */
package com.daltadex.teams.ui.settings;

import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class WhatsNewFragmentDirections {
  /**
   * Because the constructor is private and every member static, the class works only as a
   * namespace of factory methods and is never instantiated.
   */
  private WhatsNewFragmentDirections() {}

  /**
   * The two String parameters are interchangeable to the compiler, so only their position ties
   * spaceId and source to the right argument of the delegated call.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId,
      String source) {
    return MainNavDirections.whiteboardListFragment(spaceId, source);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String spaceId,
      String source) {
    return MainNavDirections.whiteboardWebFragment(spaceId, source);
  }

  /**
   * No-argument destinations come back as the NavDirections interface, which gives callers an
   * action id and arguments and nothing more specific.
   */
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * voicemailId is forwarded with no null or empty check at this level.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  /**
   * spaceId is typed String here, whereas the reminder factory near the end takes UUIDs; callers
   * must supply the type each method declares.
   */
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String spaceId) {
    return MainNavDirections.actionGlobalContactCardFragment(spaceId);
  }

  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  /**
   * This takes no input but returns a concrete MainNavDirections nested class rather than
   * NavDirections. Callers may rely on that type, so narrowing it would break them.
   */
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  /**
   * These three methods lack Global in their names but still delegate to MainNavDirections like
   * all the others.
   */
  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  public static NavDirections actionMultiLineMenuFragment() {
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  /**
   * recordingId and meetingTitle share the String type, and date is a long. All are forwarded in
   * declaration order, so keep both lists aligned.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String recordingId, String meetingTitle, long date) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, meetingTitle,
        date);
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  /**
   * The settings destination is reached through the shared global action and keeps its concrete
   * return type.
   */
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  /**
   * The number is not cleaned or validated here; MainNavDirections receives exactly the caller's
   * string.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Two positional booleans are easy to cross. A swap compiles and silently inverts which option
   * each flag sets.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isShouldForwardToSpaceFromConversationHistoryFragment,
      boolean isShouldPreserveMessageFromConversationHistoryFragment) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isShouldForwardToSpaceFromConversationHistoryFragment, isShouldPreserveMessageFromConversationHistoryFragment);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * The info argument is passed along as the same object, without being read or copied in this
   * method.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * reminderText comes first, then two UUIDs whose shared type means a swapped spaceId and
   * messageId would still compile.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String reminderText, UUID spaceId, UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(reminderText, spaceId, messageId);
  }

  /**
   * Any new action in MainNavDirections needs its own forwarder here before it can be reached
   * through this class.
   */
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
