/*
 * Supplies the navigation actions reachable from the custom status screen as static factory
 * methods that return NavDirections for a NavController. It defines no actions of its own. Every
 * method passes its parameters unchanged, in the same order, to the static method of the same name
 * in MainNavDirections and returns its result. Callers can therefore reach any of these app-wide
 * actions through this class without naming MainNavDirections. The class keeps no state and needs
 * no particular order of calls.
 */
package com.daltadex.teams.ui.presence.customstatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.MainNavDirections.ActionGlobalCallForwardSettingFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalContactCardFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalContactPersonFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalCreateSpaceFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalDialOutFullScreen;
import com.daltadex.teams.MainNavDirections.ActionGlobalE911PromptAckRequirementFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalMessageLandingScreenFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalNewVoicemailDetailFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalRecordingParticipantsFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalReminderFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalSettingsFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalSpaceListFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalVoicemailDetailFragment;
import com.daltadex.teams.MainNavDirections.WhiteboardListFragment;
import com.daltadex.teams.MainNavDirections.WhiteboardWebFragment;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

/**
 * Uses no resource ids from R and no ActionOnlyNavDirections, so every action it returns is built
 * entirely by MainNavDirections.
 */
public class CustomStatusFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it is used only through its static methods.
   */
  private CustomStatusFragmentDirections() {
  }

  /**
   * webexSite is annotated non-null while conversationId may be null. Both are passed through in
   * that order, and the nested MainNavDirections type is returned as built.
   */
  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(@Nullable String conversationId,
      @NonNull String webexSite) {
    return MainNavDirections.whiteboardListFragment(conversationId, webexSite);
  }

  /**
   * The parameters carry no nullability annotations, and nothing here checks for null. Both are
   * forwarded with the whiteboard URL first and the conversation URI second.
   */
  @NonNull
  public static WhiteboardWebFragment whiteboardWebFragment(String whiteboardUrl, String conversationUri) {
    return MainNavDirections.whiteboardWebFragment(whiteboardUrl, conversationUri);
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
   * conversationId may be null and is forwarded unchanged to build the voicemail detail action.
   */
  @NonNull
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String conversationId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(conversationId);
  }

  /**
   * Takes a voicemailId rather than the conversationId used just above. The two call different
   * MainNavDirections methods, so choose by the kind of identifier you hold.
   */
  @NonNull
  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String personId) {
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
   * Returns the specific ActionGlobalCallForwardSettingFragment type rather than plain
   * NavDirections, so callers keep whatever that type exposes. The settings, create space, contact
   * person and space list methods below do the same.
   */
  @NonNull
  public static ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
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
   * recordingUrl and userUUID must be non-null. duration is a long that is forwarded with no unit
   * conversion or range check here.
   */
  @NonNull
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingUrl, @NonNull String userUUID, long duration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingUrl, userUUID, duration);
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
  public static ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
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
   * address may be null and is forwarded unchanged as the single argument.
   */
  @NonNull
  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String address) {
    return MainNavDirections.actionGlobalDialOutFullScreen(address);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Two booleans of the same type, so swapped arguments at a call site still compile. The order
   * isFromMessageNotification, then shouldRemoveItem, is kept when forwarding.
   */
  @NonNull
  public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isFromMessageNotification, boolean shouldRemoveItem) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFromMessageNotification, shouldRemoveItem);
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
   * The acknowledgement info may be null and is passed on without being inspected.
   */
  @NonNull
  public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @Nullable E911PromptAckRequirementInfo ackRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(ackRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * messageId and spaceId are both UUIDs, so the compiler cannot catch a swap. They are forwarded
   * in the order reminder, messageId, spaceId, and only reminder may be null.
   */
  @NonNull
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(@Nullable String reminder,
      @NonNull UUID messageId, @NonNull UUID spaceId) {
    return MainNavDirections.actionGlobalReminderFragment(reminder, messageId, spaceId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    // New static methods in MainNavDirections cannot be called through this class until a matching
    // forwarding method is added here.
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
