/*
 * Offers the same destinations and global actions as FeedbackWebViewFragmentDirections, in the
 * same order, as static methods. Each method forwards its arguments to the MainNavDirections
 * method of the same name and returns that result untouched. The class holds no fields and does no
 * validation, so behaviour on null or empty arguments is decided entirely by MainNavDirections. A
 * member whose return type is a MainNavDirections nested class hands that concrete type to the
 * caller instead of the bare NavDirections interface.
 */
package com.daltadex.teams.ui.settings;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

public class ProductModePreferenceFragmentDirections {
  /**
   * The constructor is private, so the class cannot be instantiated and is used only through its
   * static methods.
   */
  private ProductModePreferenceFragmentDirections() {
  }

  /**
   * key passes through unchanged, so an empty or null value is not caught here.
   */
  public static MainNavDirections.MessageFragment messageFragment(String key) {
    return MainNavDirections.messageFragment(key);
  }

  /**
   * An argument-free action returned only as NavDirections.
   */
  public static NavDirections callingRosterFragment() {
    return MainNavDirections.callingRosterFragment();
  }

  /**
   * The conversation key is handed on without lookup or trimming.
   */
  public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(String key) {
    return MainNavDirections.conversationInfoFragment(key);
  }

  /**
   * Argument order matters: key, then file. Both are Strings, so swapping them is not a compile
   * error.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String key,
      String file) {
    return MainNavDirections.whiteboardListFragment(key, file);
  }

  /**
   * layoutUrl, fragmentUrl and displayName are forwarded positionally; a mix-up between these
   * same-typed parameters would go unnoticed by the compiler.
   */
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String layoutUrl,
      String fragmentUrl, String displayName) {
    return MainNavDirections.whiteboardFragment(layoutUrl, fragmentUrl, displayName);
  }

  /**
   * The single key goes straight through, as in messageFragment.
   */
  public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      String key) {
    return MainNavDirections.manualMeetingInviteFragment(key);
  }

  public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(String key) {
    return MainNavDirections.conversationFilesFragment(key);
  }

  /**
   * filePath precedes fileName; neither is checked for emptiness here.
   */
  public static MainNavDirections.ContentFragment contentFragment(String filePath, String fileName) {
    return MainNavDirections.contentFragment(filePath, fileName);
  }

  /**
   * The history record is passed by reference, with no copy made in this method.
   */
  public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
      CallHistoryRecord history) {
    return MainNavDirections.actionGlobalCallHistoryDetailsFragment(history);
  }

  /**
   * voicemailId reaches MainNavDirections verbatim.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  /**
   * userUuid is not validated as a UUID in this class.
   */
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String userUuid) {
    return MainNavDirections.actionGlobalContactCardFragment(userUuid);
  }

  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  /**
   * Typed return with no parameters, so callers get the MainNavDirections nested type directly.
   */
  public static MainNavDirections.ActionGlobalWhatsNewFragment actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  public static NavDirections actionGlobalUcPreferencesFragment() {
    return MainNavDirections.actionGlobalUcPreferencesFragment();
  }

  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  public static NavDirections actionGlobalDevelopersConsoleFragment() {
    return MainNavDirections.actionGlobalDevelopersConsoleFragment();
  }

  public static NavDirections actionGlobalDevicesSettingsFragment() {
    return MainNavDirections.actionGlobalDevicesSettingsFragment();
  }

  /**
   * The CallSettingType value is not examined here; it goes on unchanged.
   */
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType value) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(value);
  }

  public static NavDirections actionGlobalAdvancedSettingsFragment() {
    return MainNavDirections.actionGlobalAdvancedSettingsFragment();
  }

  public static NavDirections actionGlobalFeedbackFragment() {
    return MainNavDirections.actionGlobalFeedbackFragment();
  }

  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      ) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment();
  }

  /**
   * The item reference is forwarded without inspection.
   */
  public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
      ForwardRecordingContainerItem item) {
    return MainNavDirections.actionGlobalForwardRecordingContainerFragment(item);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  /**
   * A plain NavDirections result; each call delegates afresh, with no instance kept in this class.
   */
  public static NavDirections actionGlobalProductModeFragment() {
    return MainNavDirections.actionGlobalProductModeFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static NavDirections actionGlobalDoNotDisturbSelectorFragment() {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment();
  }

  /**
   * The declared nested type lets callers use ActionGlobalSettingsFragment members without
   * casting.
   */
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  /**
   * Another typed, parameterless action, like actionGlobalSettingsFragment above.
   */
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  public static NavDirections actionGlobalGeneralSettingsFragment() {
    return MainNavDirections.actionGlobalGeneralSettingsFragment();
  }

  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  public static NavDirections actionGlobalMessagingSettingsFragment() {
    return MainNavDirections.actionGlobalMessagingSettingsFragment();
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

  public static NavDirections actionGlobalPrivacySettingsFragment() {
    return MainNavDirections.actionGlobalPrivacySettingsFragment();
  }

  public static NavDirections actionGlobalBlockPresenceSearchFragment() {
    return MainNavDirections.actionGlobalBlockPresenceSearchFragment();
  }

  public static NavDirections actionGlobalBlockPresenceListFragment() {
    return MainNavDirections.actionGlobalBlockPresenceListFragment();
  }

  /**
   * The number string is left exactly as the caller supplied it.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  /**
   * Typed and argument-free; the caller receives MainNavDirections.ActionGlobalSpaceListFragment.
   */
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * calledNumber then bridgeSettingId; since both are Strings, only their position distinguishes
   * them.
   */
  public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      String calledNumber, String bridgeSettingId) {
    return MainNavDirections.actionGlobalCallingInterstitialFragment(calledNumber, bridgeSettingId);
  }
}
