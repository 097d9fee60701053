/*
 * Exposes, under this fragment's own name, the global navigation actions from MainNavDirections.
 * Each static method passes its arguments unchanged to the MainNavDirections factory of the same
 * name and returns that result directly. The class holds no state and adds no argument checks of
 * its own. The return type is the nested MainNavDirections type when the action carries arguments
 * or setters, and plain NavDirections otherwise.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class ArchivedTeamsFragmentDirections {
  /**
   * The private constructor leaves the static forwarding methods as the only way to use this
   * class.
   */
  private ArchivedTeamsFragmentDirections() {
  }

  /**
   * Passes both strings through in the same order; any null handling is left to
   * MainNavDirections.whiteboardListFragment.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String workspaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, workspaceName);
  }

  /**
   * The second string is whiteboardId, not a workspace name; keep the order when changing either
   * signature.
   */
  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String spaceId,
      @NonNull String whiteboardId) {
    return MainNavDirections.whiteboardWebFragment(spaceId, whiteboardId);
  }

  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * Returns the specific nested type rather than NavDirections, so callers can reach setters or
   * getters on the action.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailUid) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailUid);
  }

  /**
   * Takes voicemailId; the similar method above takes voicemailUid, and each forwards to its own
   * MainNavDirections factory.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  /**
   * Takes no arguments but still returns the nested action type, so callers can set optional
   * values on it before navigating.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  /**
   * Unlike most forwards here, this name has no Global part, but it still maps one to one onto the
   * MainNavDirections method of the same name.
   */
  @NonNull
  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  @NonNull
  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  @NonNull
  public static NavDirections actionMultiLineMenuFragment() {
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  /**
   * Three arguments are forwarded in order. recordingId is a primitive long, so it cannot be null,
   * unlike the two strings.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String meetingId, @NonNull String webexSiteUrl, long recordingId) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(meetingId, webexSiteUrl,
        recordingId);
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  /**
   * Forwards the global action that targets the archived teams screen itself, which is available
   * from this screen like every other global action.
   */
  @NonNull
  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  /**
   * dialString has no NonNull annotation here, so null is passed through unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String dialString) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dialString);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are forwarded positionally; swapping isTapSearch and startWithKeyboard would
   * compile but change what the destination receives.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isTapSearch, boolean startWithKeyboard) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isTapSearch,
        startWithKeyboard);
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * The prompt info object is handed over as is; whether it travels as Parcelable or Serializable
   * is decided by the returned action.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo promptAckRequirement) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(promptAckRequirement);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * The reminder text and both UUIDs are forwarded in this order, and existingReminder is marked
   * non-null like the other two arguments.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String reminderText, @NonNull UUID sparkSpaceId, @NonNull UUID existingReminder) {
    return MainNavDirections.actionGlobalReminderFragment(reminderText, sparkSpaceId,
        existingReminder);
  }

  /**
   * Like the other parameterless forwards, this returns whatever NavDirections instance
   * MainNavDirections supplies.
   */
  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
