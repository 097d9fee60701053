/*
 * Gives the dial-out full-screen destination a set of static factories for app-wide navigation
 * actions. Each factory passes its arguments unchanged to the same-named MainNavDirections method
 * and returns that result. No state is kept here, and the private constructor leaves the static
 * methods as the only way in. Every factory that takes arguments returns a specific
 * MainNavDirections action type, as do a few without arguments; the rest return plain
 * NavDirections, so callers see only what each returned type offers.
 */
package com.daltadex.teams.ui.calls.dialpad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class DialOutFullScreenFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it only holds static factories.
   */
  private DialOutFullScreenFragmentDirections() {
  }

  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardWebFragment(spaceId, spaceName);
  }

  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String convId) {
    // Takes the same conversation id parameter as actionGlobalNewVoicemailDetailFragment below;
    // the two differ only in which MainNavDirections action they return.
    return MainNavDirections.actionGlobalVoicemailDetailFragment(convId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String convId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(convId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String conversationUrl) {
    // Takes a conversation URL rather than an id, and passes it through unchanged.
    return MainNavDirections.actionGlobalContactCardFragment(conversationUrl);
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

  @NonNull
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    // Returns the specific action type even though it takes no arguments, so members of that type
    // stay visible to callers; the detail action below returns plain NavDirections.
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

  @NonNull
  public static NavDirections actionPreferredDialingModeFragment() {
    // Named without the Global prefix, yet forwarded the same way as the global actions; so are
    // the two factories that follow.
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

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String recordingTitle, long recordingDuration) {
    // The duration is a long passed on unchanged, and no unit conversion happens here.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingTitle, recordingDuration);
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
    // One of the few argument-less factories typed as a specific MainNavDirections action rather
    // than NavDirections.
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

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String numberToCall) {
    // The number may be null, as in DialOutFullScreenFragmentArgs, whose readers store null for an
    // absent number. This lets this screen navigate to a dial-out screen either with a number or
    // with none.
    return MainNavDirections.actionGlobalDialOutFullScreen(numberToCall);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isFirstLaunch, boolean isFromNotification) {
    // Both flags are plain booleans, so the caller must choose each one; no default is applied
    // here.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFirstLaunch, isFromNotification);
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

  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo info) {
    // Takes the E911PromptAckRequirementInfo object whole and forwards it without reading any of
    // its fields.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String convId, @NonNull UUID spaceId, @NonNull UUID activityId) {
    // The conversation id is a String, while the space and activity ids are UUIDs; they are passed
    // in the order convId, spaceId, activityId.
    return MainNavDirections.actionGlobalReminderFragment(convId, spaceId, activityId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    // Forwards with no arguments and returns whatever MainNavDirections gives for this action,
    // typed as NavDirections.
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
