/*
 * Exposes the app-wide navigation actions of MainNavDirections to the notification personal
 * assistant settings screen. Each static method forwards its arguments unchanged and in order to
 * the same-named MainNavDirections factory and returns that object. Nothing is stored and no
 * instance can be made, so argument packing and action ids come from MainNavDirections.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class NotificationPersonalAssistantSettingsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private NotificationPersonalAssistantSettingsFragmentDirections() {
  }

  /**
   * This and whiteboardWebFragment both take two strings, spaceId then elementId, passed by
   * position; swapping them still compiles.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String elementId) {
    return MainNavDirections.whiteboardListFragment(spaceId, elementId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String spaceId,
      @NonNull String elementId) {
    return MainNavDirections.whiteboardWebFragment(spaceId, elementId);
  }

  /**
   * Argument-free actions like this one return the plain NavDirections type from the delegate.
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
   * voicemailID is forwarded without checks; its non-null marking is only an annotation here.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailID) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailID);
  }

  /**
   * The single string parameter named arg is forwarded as it is; this method gives it no meaning
   * of its own.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String arg) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(arg);
  }

  /**
   * contactId is the only argument; the ActionGlobalContactCardFragment type comes straight from
   * the delegate.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String contactId) {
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

  /**
   * The argument-free methods from here to actionGlobalUcAccountPreferencesFragment differ only in
   * which MainNavDirections factory they call.
   */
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
   * Returns a nested type although it takes no arguments; the same holds for
   * actionGlobalSettingsFragment, actionGlobalCreateSpaceFragment,
   * actionGlobalContactPersonFragment and actionGlobalSpaceListFragment.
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
   * This and the next two methods have no Global in their names but still forward to
   * MainNavDirections.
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
   * Three positional values: arg, a spaceId marked nullable, and recordingId as a primitive long,
   * which cannot be null.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String arg, @Nullable String spaceId, long recordingId) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(arg, spaceId, recordingId);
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

  /**
   * From here to actionGlobalHealthCheckerFragment the methods take no arguments and return plain
   * NavDirections.
   */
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
   * dialId is the only argument and goes through unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String dialId) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dialId);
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
   * Both flags are booleans in this order, isDeepLink then isLaunchFromPushNotif; swapping them at
   * a call site compiles but changes their meaning.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isDeepLink, boolean isLaunchFromPushNotif) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isDeepLink, isLaunchFromPushNotif);
  }

  /**
   * The methods from here to actionGlobalCropAvatar are likewise argument-free, each returning
   * plain NavDirections.
   */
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
   * The E911PromptAckRequirementInfo object is handed over as given; this method neither copies
   * nor checks it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo promptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(promptAckRequirementInfo);
  }

  /**
   * Unlike the prompt action above, this one takes no arguments.
   */
  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * title and spaceId are marked non-null while reminderId is marked nullable; all three go
   * through in this order.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String title,
      @NonNull UUID spaceId, @Nullable UUID reminderId) {
    return MainNavDirections.actionGlobalReminderFragment(title, spaceId, reminderId);
  }

  /**
   * Like the other argument-free methods, it builds nothing itself and returns whatever
   * MainNavDirections gives back.
   */
  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
