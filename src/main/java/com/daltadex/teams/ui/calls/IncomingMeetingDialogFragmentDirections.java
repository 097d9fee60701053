/*
 * Exposes, as static factory methods, the global navigation actions that can be reached from the
 * incoming-meeting dialog. Each method forwards its arguments unchanged to the same-named method
 * of MainNavDirections and returns that result as is. The class keeps no state and checks no
 * argument itself, so call order does not matter. Methods with arguments return a concrete nested
 * action type from MainNavDirections, as do a few methods that take no arguments. The rest return
 * a plain NavDirections.
 */
package com.daltadex.teams.ui.calls;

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

public class IncomingMeetingDialogFragmentDirections {
  /**
   * The constructor is private, so the class cannot be instantiated from outside and is used only
   * through its static methods.
   */
  private IncomingMeetingDialogFragmentDirections() {
  }

  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(@Nullable String spaceUuid,
      @Nullable String spaceTitle) {
    // Both arguments may be null; they are passed through without any check.
    return MainNavDirections.whiteboardListFragment(spaceUuid, spaceTitle);
  }

  @NonNull
  public static WhiteboardWebFragment whiteboardWebFragment(@NonNull String meetingId,
      @Nullable String password) {
    // meetingId is annotated non-null and password nullable, but this method checks neither;
    // whatever is passed reaches MainNavDirections unchanged.
    return MainNavDirections.whiteboardWebFragment(meetingId, password);
  }

  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    // This action takes no argument and is returned as the base NavDirections type, so callers see
    // only that interface.
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailID) {
    // voicemailID is forwarded unchanged. This method and the next one differ only in which
    // MainNavDirections factory they call.
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailID);
  }

  @NonNull
  public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailID) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailID);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String contactId) {
    // contactId is forwarded as is. The return type is the concrete nested class, so callers
    // receive that class's own members rather than only NavDirections.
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

  @NonNull
  public static ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    // Takes no argument, yet returns the concrete nested action type rather than NavDirections.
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
    // Unlike most methods here, this name and the next two lack the Global part, yet each still
    // forwards to the MainNavDirections method of the same name.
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
      @NonNull String conversationId, @NonNull String fileName, long timestamp) {
    // timestamp is a primitive long and cannot be null; conversationId and fileName are passed on
    // unchecked and in the same order.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(conversationId, fileName, timestamp);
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
    // Returns a concrete action type without taking any argument, like the create-space,
    // contact-person and space-list methods below.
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

  @NonNull
  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String dialText) {
    // dialText may be null and is forwarded as is.
    return MainNavDirections.actionGlobalDialOutFullScreen(dialText);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean jumpToSpaceList, boolean jumpToAddSpace) {
    // Both flags are booleans passed in the same order, so the compiler does not catch a call site
    // that swaps them.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(jumpToSpaceList, jumpToAddSpace);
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
  public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo e911InfoToShow) {
    // Passes the same E911PromptAckRequirementInfo reference on; this method makes no copy of it.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911InfoToShow);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String content, @NonNull UUID conversationId, @NonNull UUID messageId) {
    // conversationId and messageId are UUIDs here, unlike the String ids taken by the other
    // methods in this class. The argument order is content, conversation, message.
    return MainNavDirections.actionGlobalReminderFragment(content, conversationId, messageId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    // Forwards with no arguments and returns the base NavDirections type, like the other
    // argument-free actions above.
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
