/*
 * Gives the call retrieve screen access to the app-wide global navigation actions by forwarding
 * every call to the MainNavDirections factory of the same name. No method adds logic of its own:
 * each passes its arguments through unchanged, in the same order. Each returns whatever
 * MainNavDirections builds, either a plain NavDirections or a typed action class declared there.
 * These forwarders let code on this screen reach global destinations through its own directions
 * class instead of naming MainNavDirections directly.
 */
package com.daltadex.teams.ui.calls.callretrieve;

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

public class CallRetrieveFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private CallRetrieveFragmentDirections() {
  }

  /**
   * id may be null while title must not be; neither is checked here before it is handed on.
   */
  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(
      @Nullable String id, @NonNull String title) {
    return MainNavDirections.whiteboardListFragment(id, title);
  }

  /**
   * Same argument rules as the whiteboard list action, but it targets the web whiteboard
   * destination.
   */
  @NonNull
  public static WhiteboardWebFragment whiteboardWebFragment(@Nullable String id,
      @NonNull String title) {
    return MainNavDirections.whiteboardWebFragment(id, title);
  }

  /**
   * No-argument sibling of the two whiteboard actions above, returned as a plain NavDirections
   * rather than a typed action.
   */
  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * Open voicemail page.
   */
  @NonNull
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voiceMailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voiceMailId);
  }

  /**
   * Open the new voicemail page.
   */
  @NonNull
  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String messageId) {
    // Takes a message id, unlike the voicemail detail action above, which takes a voicemail id.
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
  }

  /**
   * personId is required non-null and forwarded as is; no lookup or validation happens here.
   */
  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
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
   * Returns a typed action class even though it takes no arguments, as the settings, create space,
   * contact person and space list forwarders also do; the other no-argument forwarders return
   * plain NavDirections.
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

  /**
   * This name and the two after it lack the Global prefix, yet they delegate to MainNavDirections
   * like every other method here.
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
   * The url, name and duration go on in the same order; recordingDuration is a primitive long, so
   * it can never be null.
   */
  @NonNull
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String url, @NonNull String name, long recordingDuration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(url, name, recordingDuration);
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
   * phoneNumber must be non-null and is passed on untouched, with no formatting or checking here.
   */
  @NonNull
  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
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
   * Both flags are primitives forwarded in order, so swapping openSpace and openThread at a call
   * site would still compile.
   */
  @NonNull
  public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean openSpace, boolean openThread) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(openSpace, openThread);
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
   * The info parameter carries no nullability annotation, so this method makes no promise about
   * null; whatever is given is passed straight through.
   */
  @NonNull
  public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * origin must be non-null while the two UUIDs carry no annotation; all three reach
   * MainNavDirections in the order given.
   */
  @NonNull
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String origin, UUID spaceUuid, UUID parentMessageUuid) {
    return MainNavDirections.actionGlobalReminderFragment(origin, spaceUuid, parentMessageUuid);
  }

  /**
   * No-argument global action to the call queues status destination.
   */
  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
