/*
 * Gives the preferred dialing mode screen typed access to app-wide navigation destinations. Each
 * static method passes its arguments, in order, to the MainNavDirections factory of the same name
 * and returns that result unchanged. The class keeps no state and checks no arguments, so what a
 * call yields depends wholly on MainNavDirections. Return types follow the delegate. Methods that
 * take arguments, and a few that take none, keep the nested MainNavDirections action type, while
 * the rest return the plain NavDirections interface.
 */
package com.daltadex.teams.ui.settings.calls;

import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class PreferredDialingModeFragmentDirections {
  /**
   * Private and empty so no instance can exist; every entry point is reached statically.
   */
  private PreferredDialingModeFragmentDirections() {
  }

  /**
   * Both parameters are Strings passed by position, so swapping spaceId and groupType still
   * compiles but sends each value into the other's slot.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId,
      String groupType) {
    return MainNavDirections.whiteboardListFragment(spaceId,groupType);
  }

  /**
   * Same positional rule: groupId goes first and whiteboardId second, and neither is checked for
   * null or emptiness before being forwarded.
   */
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String groupId,
      String whiteboardId) {
    return MainNavDirections.whiteboardWebFragment(groupId,whiteboardId);
  }

  /**
   * Argument-free destinations like this one expose only the NavDirections interface, hiding which
   * concrete type MainNavDirections builds.
   */
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * This and the next method take the same single argVoicemailId, so choosing between them selects
   * the destination, not the shape of the argument.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String argVoicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(argVoicemailId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String argVoicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(argVoicemailId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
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
   * Although it takes no arguments, it still returns the nested MainNavDirections action type,
   * because that is what the delegate declares.
   */
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment(
      ) {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  /**
   * This method and the next two lack the Global part of the name, but they delegate to
   * MainNavDirections in exactly the same way as their neighbours.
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
   * The three values keep their order: argConvId, then argSearchStr, then the long argEndTimeSecs.
   * The long is forwarded without conversion or range check, so 0 or a negative number reaches
   * MainNavDirections as given.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String argConvId, String argSearchStr, long argEndTimeSecs) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(argConvId,argSearchStr,argEndTimeSecs);
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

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

  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String destination) {
    return MainNavDirections.actionGlobalDialOutFullScreen(destination);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Two adjacent booleans are easy to swap: (true, false) sets suppressDefaultPrompt and leaves
   * dialpadPromptAfterBack false, while (false, true) does the reverse, and neither mistake is
   * caught at compile time.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean suppressDefaultPrompt, boolean dialpadPromptAfterBack) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(suppressDefaultPrompt,dialpadPromptAfterBack);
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
   * The e911AckInfo reference is handed on as-is; this method neither copies it nor checks it for
   * null.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo e911AckInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911AckInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * conversationId and reminderId are both UUIDs, so passing them in the wrong order compiles
   * cleanly; title leads and is forwarded unchecked.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String title, UUID conversationId, UUID reminderId) {
    return MainNavDirections.actionGlobalReminderFragment(title,conversationId,reminderId);
  }

  /**
   * FeatureToggleListFragmentDirections has a method with this same name and signature, as it does
   * for every delegate here, so both classes expose the same destinations.
   */
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
