/*
 * Exposes, under the About screen's settings package, static factories for navigation actions.
 * Each one delegates to the same-named MainNavDirections method with identical arguments and
 * returns its result unaltered. With no fields, the class keeps no state, and its methods have no
 * required call order. Every method that takes parameters declares a nested MainNavDirections
 * return type; the parameterless ones return that kind of type or the NavDirections interface.
 * Argument checking, if any, happens inside MainNavDirections and not here.
 */
package com.daltadex.teams.ui.settings;

import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class AboutFragmentDirections {
  /**
   * The private constructor stops outside code from instantiating a class whose members are all
   * static.
   */
  private AboutFragmentDirections() {}

  /**
   * Both parameters are Strings, so the compiler cannot catch a swap; guid must come first,
   * matching MainNavDirections.whiteboardListFragment.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String guid,
      String spaceName) {
    return MainNavDirections.whiteboardListFragment(guid,spaceName);
  }

  /**
   * The URL and the space name pass through verbatim and in this order; no parsing or validation
   * of whiteboardUrl happens here.
   */
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String whiteboardUrl,
      String spaceName) {
    return MainNavDirections.whiteboardWebFragment(whiteboardUrl,spaceName);
  }

  /**
   * The return is typed as NavDirections, so callers only need the interface that navigation
   * accepts.
   */
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * The guid string reaches MainNavDirections unchanged, with null and empty values passed along
   * rather than refused.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String guid) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(guid);
  }

  /**
   * Its signature matches actionGlobalVoicemailDetailFragment, yet it targets a separate
   * MainNavDirections factory, so picking the wrong one still compiles.
   */
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String guid) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(guid);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String contactId) {
    // contactId is not checked here for existence or format before delegation.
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

  /**
   * This parameterless method returns a nested MainNavDirections type rather than NavDirections,
   * preserving the more specific static type for callers.
   */
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment(
      ) {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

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
   * recordingUrl and recordingName are both Strings and go in that order; sessionId stays a long,
   * so 9000000000L, beyond int range, arrives intact.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String recordingUrl, String recordingName, long sessionId) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingUrl,recordingName,sessionId);
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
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
   * number is passed along exactly as given, with no normalisation of its characters.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * The two booleans are order-sensitive but type-identical; (false, true) reaches
   * MainNavDirections as fromNotification = false, isSingleSpace = true.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean fromNotification, boolean isSingleSpace) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(fromNotification,isSingleSpace);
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
   * The caller's E911PromptAckRequirementInfo reference is forwarded directly, and this method
   * makes no copy of it.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * messageGuid is a String, but the two UUIDs share a type, so messageLocalId must precede
   * spaceLocalId; reversing them compiles without warning.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String messageGuid, UUID messageLocalId, UUID spaceLocalId) {
    return MainNavDirections.actionGlobalReminderFragment(messageGuid,messageLocalId,spaceLocalId);
  }

  /**
   * This last factory delegates like the rest, so changes to the action itself belong in
   * MainNavDirections.
   */
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }
}
