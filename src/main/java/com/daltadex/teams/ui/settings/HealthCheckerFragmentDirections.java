/*
 * Supplies static factory methods that build navigation directions for the destinations declared
 * in MainNavDirections, reachable here under the health checker screen's own directions class.
 * Every method forwards its arguments unchanged and in the same order to the same-named static
 * method on MainNavDirections and returns that object directly, so all argument rules, defaults
 * and destination ids live there. No field exists and nothing is cached, so the methods share no
 * state and may be called in any order or repeatedly, each call yielding whatever
 * MainNavDirections returns for it.
 */
package com.daltadex.teams.ui.settings;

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
 * Adds no destinations of its own; if a factory in MainNavDirections is renamed or its parameters
 * change, the matching forwarder here stops compiling and must be updated alongside it.
 */
public class HealthCheckerFragmentDirections {
  /**
   * The private constructor prevents instances, since every member is static and there is nothing
   * to hold per object.
   */
  private HealthCheckerFragmentDirections() {}

  /**
   * Both parameters are Strings, so a swapped call still compiles; a call with (spaceId, title)
   * must keep that order because it is handed on exactly as given.
   */
  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(@Nullable String spaceId,
      @Nullable String title) {
    return MainNavDirections.whiteboardListFragment(spaceId, title);
  }

  /**
   * Returns the concrete WhiteboardWebFragment type rather than the NavDirections interface,
   * letting callers use that class's own members; either argument may be null and is passed on
   * without any check.
   */
  @NonNull
  public static WhiteboardWebFragment whiteboardWebFragment(@Nullable String spaceId,
      @Nullable String title) {
    return MainNavDirections.whiteboardWebFragment(spaceId, title);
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
   * A null id is allowed and reaches MainNavDirections untouched, so any validation of the id is
   * left to that class or to the caller.
   */
  @NonNull
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  @NonNull
  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String id) {
    return MainNavDirections.actionGlobalContactCardFragment(id);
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
   * Declared with the specific ActionGlobalCallForwardSettingFragment type even though it takes no
   * arguments, so the caller keeps access to that type's members instead of only the NavDirections
   * interface.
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

  @NonNull
  public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String spaceId, long startDateTime) {
    // startDateTime is forwarded as the raw long with no conversion, so the caller must already
    // supply the unit MainNavDirections expects.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, spaceId,
        startDateTime);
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

  /**
   * Exposes the action leading to the health checker destination from this class too, as
   * HelpFragmentDirections and LandingScreenPreferenceFragmentDirections also do.
   */
  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@Nullable String id) {
    return MainNavDirections.actionGlobalDialOutFullScreen(id);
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
   * Two adjacent booleans: a call with (false, true) forwards false as bShowBanner and true as
   * focusComposer, and reversing them compiles without warning while setting the other flag.
   */
  @NonNull
  public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean bShowBanner, boolean focusComposer) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(bShowBanner, focusComposer);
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
   * info may be null; the same reference is handed to MainNavDirections, so whether it is copied
   * or kept is decided there.
   */
  @NonNull
  public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @Nullable E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * spaceId and indexId are both UUIDs, so order matters: a call with (text, a, b) gives a as
   * spaceId and b as indexId. Any of the three may be null.
   */
  @NonNull
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String text, @Nullable UUID spaceId, @Nullable UUID indexId) {
    return MainNavDirections.actionGlobalReminderFragment(text, spaceId, indexId);
  }

  /**
   * Like every factory above, this only forwards; an action added to MainNavDirections is not
   * reachable through this class until a matching method is written here.
   */
  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
