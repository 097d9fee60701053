/*
 * Gives the feature toggle list screen typed access to app-wide navigation destinations. Each
 * static method forwards its arguments, in order, to the MainNavDirections factory of the same
 * name and returns the result unchanged. No state is kept and nothing is validated, so every
 * outcome is decided by MainNavDirections. The method names and signatures match
 * PreferredDialingModeFragmentDirections one for one, so both screens reach the same factories
 * with the same inputs.
 */
package com.daltadex.teams.ui.settings.developeroptions;

import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class FeatureToggleListFragmentDirections {
  /**
   * An empty private constructor blocks instantiation; callers use the static methods only.
   */
  private FeatureToggleListFragmentDirections() {
  }

  /**
   * spaceId and groupType share the String type, so a swapped call compiles and quietly routes
   * each value into the wrong argument.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId,
      String groupType) {
    return MainNavDirections.whiteboardListFragment(spaceId,groupType);
  }

  /**
   * groupId precedes whiteboardId; both are forwarded as given, including null or empty values.
   */
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String groupId,
      String whiteboardId) {
    return MainNavDirections.whiteboardWebFragment(groupId,whiteboardId);
  }

  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * Shares its single argVoicemailId parameter with the next method; the two differ only in which
   * MainNavDirections factory they call.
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
   * Takes no arguments but keeps the nested MainNavDirections return type, mirroring the
   * delegate's declaration rather than widening to NavDirections.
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
   * Like the two methods after it, this one has no Global in its name yet forwards to
   * MainNavDirections in the same way as the rest.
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
   * argEndTimeSecs is a long passed through untouched, with no unit conversion or bounds check,
   * and it stays third after argConvId and argSearchStr.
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

  /**
   * destination is a String forwarded as-is; any formatting or validation is left to
   * MainNavDirections.
   */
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
   * Order matters for these booleans: the first is suppressDefaultPrompt and the second
   * dialpadPromptAfterBack, and a swap cannot be detected here.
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
   * Passes the e911AckInfo reference straight through, without copying it or testing it for null.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo e911AckInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911AckInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * Two UUID parameters follow title, and because conversationId and reminderId share a type,
   * their order is the only thing keeping them apart.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String title, UUID conversationId, UUID reminderId) {
    return MainNavDirections.actionGlobalReminderFragment(title,conversationId,reminderId);
  }

  /**
   * Argument-free like most delegates here, it returns plain NavDirections and builds nothing
   * itself.
   */
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
