/*
 * Re-exposes the app-wide navigation actions of MainNavDirections under this screen's directions
 * class. Each method passes its arguments unchanged to the MainNavDirections factory of the same
 * name and returns that result. No state is held, and the private constructor prevents
 * instantiation, so all use goes through the static methods. Every method that takes parameters
 * returns a nested MainNavDirections type, as do a few without parameters, such as
 * actionGlobalSettingsFragment; the others return plain NavDirections.
 */
package com.daltadex.teams.ui.voicemails.forward;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class VoicemailSearchFragmentDirections {
  private VoicemailSearchFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String resourceId, @Nullable String teamId) {
    return  MainNavDirections.whiteboardListFragment(resourceId, teamId);
  }

  /**
   * Same parameters and order as whiteboardListFragment, but it delegates to the
   * whiteboardWebFragment factory.
   */
  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String resourceId,
      @Nullable String teamId) {
    return  MainNavDirections.whiteboardWebFragment(resourceId, teamId);
  }

  /**
   * No-argument delegate that returns the plain NavDirections from MainNavDirections.
   */
  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return  MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return  MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * voicemailId is a String here, unlike the UUID vmId taken by VoicemailRecordingFragmentArgs, so
   * callers holding a UUID must convert it themselves.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return  MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  /**
   * Takes the same single String as actionGlobalVoicemailDetailFragment but calls the separate New
   * variant.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return  MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  /**
   * personId is forwarded as is; this class adds no validation of it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return  MainNavDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    return  MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesFragment() {
    return  MainNavDirections.actionGlobalCallQueuesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return  MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return  MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNewFragment() {
    return  MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment() {
    return  MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return  MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  /**
   * Returns a nested MainNavDirections type even though it takes no parameters. The return type
   * must match the factory it calls.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    return  MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return  MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return  MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  /**
   * The name lacks the Global prefix, but it still delegates to the MainNavDirections method of
   * the same name.
   */
  @NonNull
  public static NavDirections actionPreferredDialingModeFragment() {
    return  MainNavDirections.actionPreferredDialingModeFragment();
  }

  @NonNull
  public static NavDirections actionCallingModeFragment() {
    return  MainNavDirections.actionCallingModeFragment();
  }

  @NonNull
  public static NavDirections actionMultiLineMenuFragment() {
    return  MainNavDirections.actionMultiLineMenuFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String meetingId, @Nullable String key, long extractTimestamp) {
    return  MainNavDirections.actionGlobalRecordingParticipantsFragment(meetingId, key, extractTimestamp);
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return  MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return  MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return  MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return  MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return  MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return  MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return  MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return  MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return  MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return  MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String dialNum) {
    return  MainNavDirections.actionGlobalDialOutFullScreen(dialNum);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return  MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return  MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * The two booleans are positional. Swapping notificationOpen and filterUnread still compiles but
   * sets the other flag.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean notificationOpen, boolean filterUnread) {
    return  MainNavDirections.actionGlobalMessageLandingScreenFragment(notificationOpen, filterUnread);
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return  MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return  MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return  MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return  MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return  MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * Passes the E911PromptAckRequirementInfo object unchanged; this class adds no validation of it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo info) {
    return  MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return  MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * spaceId and messageId are both UUIDs, so passing them in the wrong order compiles. The order
   * must match the factory's parameters.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String activityId,
      @NonNull UUID spaceId, @NonNull UUID messageId) {
    return  MainNavDirections.actionGlobalReminderFragment(activityId, spaceId, messageId);
  }

  /**
   * A new action added here should call the MainNavDirections factory of the same name and keep
   * its return type, like every method above.
   */
  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return  MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
