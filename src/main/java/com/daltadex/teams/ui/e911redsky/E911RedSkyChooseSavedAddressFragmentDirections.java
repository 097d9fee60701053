/*
 * Gathers static factory methods for app-wide navigation actions, each forwarding its arguments in
 * their given order to the identically named factory on MainNavDirections and returning that
 * object as is. The class keeps no fields, so calls are independent and need no setup or ordering.
 * Callers get NavDirections values, the action-id-plus-arguments objects that the Navigation
 * library's NavController.navigate consumes.
 */
package com.daltadex.teams.ui.e911redsky;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

/**
 * The signatures match MainNavDirections one for one, so the action obtained here is the one
 * MainNavDirections itself would build for the same inputs.
 */
public class E911RedSkyChooseSavedAddressFragmentDirections {
  /**
   * The constructor is private because the class holds only static members and is never meant to
   * be instantiated.
   */
  private E911RedSkyChooseSavedAddressFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(	@NonNull String spaceId,
          													@Nullable String spaceTitle) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceTitle);
  }

  /**
   * Either argument may be null. Each is forwarded as the same reference, with no checks or
   * substitutions here.
   */
  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(	@Nullable String sourceUrl,
          													@Nullable String spaceTitle) {
    return MainNavDirections.whiteboardWebFragment(sourceUrl, spaceTitle);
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
   * Although it takes no arguments, this method exposes the specific MainNavDirections type rather
   * than plain NavDirections. Changing the declared type would affect every caller that relies on
   * it.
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
   * These three names lack the Global segment used elsewhere, but they are forwarded the same way,
   * to the methods of the same name.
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
   * Both flags are booleans passed by position, so reversing them compiles but flips their sense.
   * A call with (false, true) arrives as originIsNotification = false and originIsSearch = true.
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

  /**
   * info may be null and is passed as the same reference; no copy is made here.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(	@Nullable E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * title, id and spaceId are all nullable. Because id and spaceId are both UUIDs, swapping them
   * compiles, so (t, A, B) must stay (t, A, B) when forwarded.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(	@Nullable String title,
          													@Nullable UUID id,
          													@Nullable UUID spaceId) {
    return MainNavDirections.actionGlobalReminderFragment(title, id, spaceId);
  }

  /**
   * This returns the MainNavDirections object unchanged, so any change to that action is reflected
   * here automatically.
   */
  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
