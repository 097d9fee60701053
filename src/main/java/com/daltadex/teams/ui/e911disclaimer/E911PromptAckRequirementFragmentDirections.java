/*
 * Supplies static factories for navigation actions, each of which passes its arguments unchanged
 * to the same-named method on MainNavDirections and returns that result untouched. Nothing is
 * stored, so the methods share no state and can be called in any order. Each result is a
 * Navigation library NavDirections, which pairs an action id with an argument bundle and is what
 * NavController.navigate accepts.
 */
package com.daltadex.teams.ui.e911disclaimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;

import java.util.UUID;

/**
 * Every method mirrors one on MainNavDirections by name, parameters and return type, so calling
 * through this class yields the same action as calling MainNavDirections directly.
 */
public class E911PromptAckRequirementFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class is reachable only through its
   * static methods.
   */
  private E911PromptAckRequirementFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(	@NonNull String spaceId,
          													@Nullable String spaceTitle) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceTitle);
  }

  /**
   * Both parameters accept null and are passed on as given; no defaulting or validation happens at
   * this level.
   */
  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(	@Nullable String sourceUrl,
          													@Nullable String spaceTitle) {
    return MainNavDirections.whiteboardWebFragment(sourceUrl, spaceTitle);
  }

  /**
   * Argument-free actions are mostly declared as plain NavDirections, while actions with arguments
   * keep their specific MainNavDirections type in the signature.
   */
  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(@NonNull String noteId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(noteId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(	@NonNull String voiceMessageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voiceMessageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment(contactId);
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
   * This one takes no arguments yet still declares the specific MainNavDirections type, so
   * narrowing it to NavDirections would break callers that depend on that type.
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

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(	@Nullable String callHistoryId,
          @NonNull String sparkCallId, long pmrCallbackId) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(callHistoryId, sparkCallId,
            pmrCallbackId);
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
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@Nullable String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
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
   * The two booleans share a type and are positional, so a wrong order compiles but swaps their
   * meaning. For example, (true, false) arrives as originIsNotification = true and originIsSearch
   * = false.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(	boolean originIsNotification,
          													boolean originIsSearch) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(originIsNotification,
            originIsSearch);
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
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(	@Nullable E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * id and spaceId are both nullable UUIDs passed by position. Title "Call back" with UUIDs A and
   * B becomes actionGlobalReminderFragment("Call back", A, B), and exchanging A and B would still
   * compile.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(	@Nullable String title,
          													@Nullable UUID id,
          													@Nullable UUID spaceId) {
    return MainNavDirections.actionGlobalReminderFragment(title, id, spaceId);
  }

  /**
   * The result is whatever MainNavDirections builds, so changes to that action's id or arguments
   * are picked up here without edits.
   */
  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
