/*
 * Provides static factory methods that create navigation directions for destinations declared in
 * MainNavDirections, grouped under the landing screen preference screen's directions class. Every
 * method relays its arguments, unchanged and in their original order, to the same-named static
 * method on MainNavDirections and returns that result directly, so the real destination and
 * argument handling are defined there. With no fields and no caching, the methods share no state
 * and can be called in any order, as often as needed.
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
 * Contains only delegating methods, so a rename or parameter change in a MainNavDirections factory
 * makes this class fail to compile until the matching method is adjusted.
 */
public class LandingScreenPreferenceFragmentDirections {
  /**
   * The constructor is private to stop instantiation; everything is static and there is no
   * instance state.
   */
  private LandingScreenPreferenceFragmentDirections() {}

  /**
   * Both arguments are Strings, so the compiler will not flag them reversed; they are relayed as
   * spaceId then title exactly as received, and either may be null.
   */
  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(@Nullable String spaceId,
      @Nullable String title) {
    return MainNavDirections.whiteboardListFragment(spaceId, title);
  }

  /**
   * The concrete WhiteboardWebFragment return type, rather than NavDirections, gives callers that
   * class's own members.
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

  @NonNull
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @Nullable String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  /**
   * A null id is accepted and relayed without validation, leaving any checks to MainNavDirections
   * or the caller.
   */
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
   * Typed as ActionGlobalCallForwardSettingFragment despite taking no arguments, so callers keep
   * that type's members instead of just the NavDirections interface.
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
    // The long startDateTime is relayed unconverted, so its unit must already be what
    // MainNavDirections expects.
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
   * Present in HealthCheckerFragmentDirections and HelpFragmentDirections as well, so this
   * destination can be built from each of the three classes.
   */
  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  /**
   * id may be null per its annotation and is relayed as given.
   */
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
   * Two booleans side by side: (false, false) relays false for both, while (true, false) relays
   * true as bShowBanner and false as focusComposer; swapping them compiles but sets the other
   * flag.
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
   * info, null or not, is handed to MainNavDirections as the same reference, so whether it gets
   * copied or stored is decided there.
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
   * spaceId and indexId are both UUIDs, so for a call (text, p, q) p becomes spaceId and q becomes
   * indexId; a swapped call still compiles, and each value may be null.
   */
  @NonNull
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String text, @Nullable UUID spaceId, @Nullable UUID indexId) {
    return MainNavDirections.actionGlobalReminderFragment(text, spaceId, indexId);
  }

  /**
   * Only delegates, like the rest; an action added to MainNavDirections cannot be built through
   * this class until a forwarding method is written here.
   */
  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
