/*
 * Gives this screen its own entry point to navigation actions that live in MainNavDirections. Each
 * static method passes its arguments unchanged to the MainNavDirections method of the same name
 * and returns that result, with no checks, defaults or conversions added. Callers here can build
 * directions to whiteboards, voicemail, contacts, settings, calling, E911 and other destinations
 * without naming MainNavDirections themselves. The class holds no state, so its methods may be
 * called in any order.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class ViewAppsAndShortcutsFragmentDirections {
  /**
   * The private constructor blocks instances, so every member is reached statically through the
   * class name.
   */
  private ViewAppsAndShortcutsFragmentDirections() {}

  /**
   * Both strings go straight through to MainNavDirections. Any null handling or validation of
   * spaceId and spaceName is whatever that method does.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId, String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  /**
   * Takes the same path as the list action, but the first value identifies a single whiteboard
   * rather than a space.
   */
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String whiteboardId,
      String spaceName) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, spaceName);
  }

  /**
   * Return types copy those of MainNavDirections. Some actions are typed as plain NavDirections,
   * others as their own nested MainNavDirections type, even when they take no parameters, as the
   * settings and create-space actions do further down.
   */
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * Two voicemail detail actions exist, this one and the "New" variant below. Both take only a
   * voicemailId, so the caller picks the destination by choosing the method.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  /**
   * Takes the same single-string argument as the action above but forwards to a different
   * MainNavDirections action.
   */
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment(contactId);
  }

  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  /**
   * This action and the two after it lack "Global" in their names. They are forwarded under
   * exactly the names MainNavDirections uses.
   */
  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  public static NavDirections actionMultiLineMenuFragment() {
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  /**
   * The three values are forwarded in the order participants, recordingId, recordingLength.
   * recordingLength stays a long and is not converted here.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String participants, String recordingId, long recordingLength) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(participants, recordingId,
        recordingLength);
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  /**
   * The settings action takes no arguments but still returns its specific nested type rather than
   * plain NavDirections.
   */
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  /**
   * toNumber is passed as given, with no formatting or validation at this layer.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String toNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(toNumber);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both parameters are booleans, so swapping the contacts and invites flags at a call site still
   * compiles. Order matters: contacts comes first, invites second.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isContactsVisible, boolean isInvitesVisible) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isContactsVisible,
        isInvitesVisible);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * The E911PromptAckRequirementInfo object is handed over as the only argument, untouched.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@Nullable String address,
      UUID destClusterId, UUID validationToken) {
    return MainNavDirections.actionGlobalReminderFragment(address, destClusterId, validationToken);
  }

  /**
   * Like the other argument-free actions, it simply returns what MainNavDirections builds.
   */
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
