/*
 * Gives the device-switch move-call screen a single place to create its navigation actions. Every
 * static method hands its arguments, unchanged and in the same order, to the method of the same
 * name on MainNavDirections and returns that result. The class keeps no state and cannot be
 * instantiated, so calls can be made in any order and any number of times. Methods whose targets
 * take no arguments mostly return plain NavDirections. Methods whose targets take arguments return
 * a specific MainNavDirections nested type instead.
 */
package com.daltadex.teams.ui.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class DeviceSwitchMoveCallFragmentDirections {
  /**
   * The private constructor prevents instantiation, so the static methods are the only way to use
   * this class.
   */
  private DeviceSwitchMoveCallFragmentDirections() {  }

  /**
   * This returns the nested WhiteboardListFragment type rather than plain NavDirections, so
   * callers keep whatever that type offers beyond NavDirections. Both strings are passed in the
   * same order; since both are String, swapping them still compiles.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceUrl, @NonNull String spaceTitle) {
    return MainNavDirections.whiteboardListFragment(spaceUrl, spaceTitle);
  }

  /**
   * Same pattern as whiteboardListFragment: the URL comes first and the title second. Neither
   * value is checked here.
   */
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String whiteboardUrl, @NonNull String whiteboardTitle) {
    return MainNavDirections.whiteboardWebFragment(whiteboardUrl, whiteboardTitle);
  }

  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String uniqueVoicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(uniqueVoicemailId);
  }

  /**
   * Forwards voicemailPart without inspecting it and returns the nested type for this action.
   */
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailPart) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailPart);
  }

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
   * This returns a specific nested type even though it takes no arguments, unlike the no-argument
   * methods around it that return plain NavDirections.
   */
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
   * This method and the next two have no "Global" in their names, but they delegate to
   * MainNavDirections exactly as the others do.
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
   * Both IDs may be null, and duration is not range-checked here. For example, a duration of 0 or
   * -1 reaches MainNavDirections as given.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String callId, @Nullable String recordinId, long duration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(callId, recordinId, duration);
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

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
   * A null phoneNumber is allowed and is forwarded as null.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both parameters are booleans, so passing them in the wrong order still compiles but swaps
   * their meanings. Keep fromHomeScreen first and fromMentionInbox second.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean fromHomeScreen, boolean fromMentionInbox) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(fromHomeScreen, fromMentionInbox);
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
   * The info object is forwarded as the same reference. It is not inspected or copied here.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * itemAccessibility is required, while spaceId and messageId may each be null. Both IDs are
   * UUIDs, so their order must match the target's, because a swap would not be caught at compile
   * time.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String itemAccessibility, @Nullable UUID spaceId, @Nullable UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(itemAccessibility, spaceId, messageId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
