/*
 * Re-exposes, through the call pickup screen's own directions class, actions defined in
 * MainNavDirections. Each static method passes its arguments unchanged to the MainNavDirections
 * method of the same name and returns that method's result, so the class holds no state and adds
 * no checks of its own. Every method that takes arguments returns a nested MainNavDirections type,
 * while most argument-free ones return the NavDirections interface.
 */
package com.daltadex.teams.ui.calls.callpickup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class CallPickupFragmentDirections {
  /**
   * Private so the class serves only as a holder of static methods.
   */
  private CallPickupFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNewFragment(
      ) {
    // Returns the MainNavDirections action directly, so calling through either class gives the
    // same directions.
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean fromNotification, boolean fromCall) {
    // Both flags are plain booleans, passed through in the same order.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(fromNotification, fromCall);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    // This method does no null check of its own on personId; the @NonNull annotation is not
    // enforced at run time.
    return MainNavDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
    // Takes no arguments yet still returns the nested MainNavDirections type, as do the space
    // list, settings, create space and call forward setting methods.
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String callRecordingId, @Nullable String conversationId, long time) {
    // Both ids are @Nullable and go through as given, alongside the time value.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(callRecordingId, conversationId, time);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment(
      ) {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment(
      ) {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String messageText, @NonNull UUID cId, @Nullable UUID mId) {
    // The three arguments keep their order; only mId is marked @Nullable.
    return MainNavDirections.actionGlobalReminderFragment(messageText, cId, mId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    // voicemailId is marked @NonNull here, but this method itself does not check it.
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailId) {
    // Unlike the voicemail method above, voicemailId carries no nullness annotation here.
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment(
      ) {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo parcelData) {
    // The E911PromptAckRequirementInfo object is handed over as is, without copying or checking.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(parcelData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String mentionUserMri) {
    // mentionUserMri carries no nullness annotation and is passed through as given.
    return MainNavDirections.actionGlobalDialOutFullScreen(mentionUserMri);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    // This and each later argument-free method return the plain NavDirections interface.
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment(
      ) {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment(
      ) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment(
      ) {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment(
      ) {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment(
      ) {
    // The method name includes To, matching the MainNavDirections method it calls.
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar(
      ) {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  @NonNull
  public static NavDirections actionGlobalAppsShortcutsFragment(
      ) {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment(
      ) {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationSettingsFragment(
      ) {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment(
      ) {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment(
      ) {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment(
      ) {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment(
      ) {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment(
      ) {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment(
      ) {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static NavDirections actionMultiLineMenuFragment(
      ) {
    // The name drops the Global prefix used by its neighbours, but the call still goes to the
    // MainNavDirections method of the same name.
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment(
      ) {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalVoiceClipSettingsFragment(
      ) {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPersonalAssistantSettingsFragment(
      ) {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String displayName) {
    // Both Strings are @NonNull and keep their order: spaceId first, then displayName.
    return MainNavDirections.whiteboardListFragment(spaceId, displayName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String webUrl,
      @NonNull String displayName) {
    // webUrl and displayName are passed through unchanged in this order.
    return MainNavDirections.whiteboardWebFragment(webUrl, displayName);
  }

  @NonNull
  public static NavDirections actionCallingModeFragment(
      ) {
    return MainNavDirections.actionCallingModeFragment();
  }

  @NonNull
  public static NavDirections actionPreferredDialingModeFragment(
      ) {
    // Like every method here, it returns the MainNavDirections result without change.
    return MainNavDirections.actionPreferredDialingModeFragment();
  }
}
