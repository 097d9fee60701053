/*
 * Provides static factory methods for navigation destinations and global actions. Each method
 * passes its arguments straight to the MainNavDirections method of the same name and returns that
 * result unchanged. No state is kept, and no argument is checked, converted or defaulted here, so
 * any null handling or validation is whatever MainNavDirections does. Methods that declare a
 * MainNavDirections nested type instead of NavDirections give callers that type without a cast.
 */
package com.daltadex.teams.ui.settings;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

public class FeedbackWebViewFragmentDirections {
  /**
   * The private constructor blocks instantiation, since every member is static.
   */
  private FeedbackWebViewFragmentDirections() {
  }

  /**
   * The key is forwarded as is, so an empty or null key reaches MainNavDirections unchanged.
   */
  public static MainNavDirections.MessageFragment messageFragment(String key) {
    return MainNavDirections.messageFragment(key);
  }

  /**
   * Takes no arguments and is typed only as NavDirections, so callers see nothing beyond that
   * interface.
   */
  public static NavDirections callingRosterFragment() {
    return MainNavDirections.callingRosterFragment();
  }

  /**
   * Follows the same single-key pattern as messageFragment, and the key goes through without
   * trimming or lookup.
   */
  public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(String key) {
    return MainNavDirections.conversationInfoFragment(key);
  }

  /**
   * Both strings keep their order, key first and file second; a swapped call still compiles but
   * sends each value to the other parameter.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String key,
      String file) {
    return MainNavDirections.whiteboardListFragment(key, file);
  }

  /**
   * Takes three strings in a fixed order: layoutUrl, fragmentUrl, displayName. Because all three
   * share one type, the compiler does not check their order at call sites.
   */
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String layoutUrl,
      String fragmentUrl, String displayName) {
    return MainNavDirections.whiteboardFragment(layoutUrl, fragmentUrl, displayName);
  }

  public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      String key) {
    return MainNavDirections.manualMeetingInviteFragment(key);
  }

  public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(String key) {
    return MainNavDirections.conversationFilesFragment(key);
  }

  /**
   * filePath comes before fileName, and because both are Strings a swapped call still compiles.
   */
  public static MainNavDirections.ContentFragment contentFragment(String filePath,
      String fileName) {
    return MainNavDirections.contentFragment(filePath, fileName);
  }

  /**
   * The CallHistoryRecord reference is passed on, and this method makes no copy of it.
   */
  public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
      CallHistoryRecord history) {
    return MainNavDirections.actionGlobalCallHistoryDetailsFragment(history);
  }

  /**
   * voicemailId is forwarded verbatim, and nothing here confirms that the voicemail exists before
   * navigating.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  /**
   * userUuid is forwarded with no format check in this class.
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
   * Returns a typed MainNavDirections action even though it takes no parameters, unlike untyped
   * neighbours such as actionGlobalAboutFragment.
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
   * Nothing here branches on the CallSettingType value; it is passed on unchanged.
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
   * The ForwardRecordingContainerItem reference is passed straight through without inspection.
   */
  public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
      ForwardRecordingContainerItem item) {
    return MainNavDirections.actionGlobalForwardRecordingContainerFragment(item);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  /**
   * A plain NavDirections action with no arguments; each call returns whatever MainNavDirections
   * produces, and nothing is cached in this class.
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
   * The typed return lets the caller reach members of
   * MainNavDirections.ActionGlobalSettingsFragment directly.
   */
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment()
       {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  /**
   * Typed and argument-free, like actionGlobalCreateSpaceFragment just above.
   */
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
   * number is a String, so formatting such as spaces or a leading plus stays as given for
   * MainNavDirections to handle.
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

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * calledNumber comes first and bridgeSettingId second; both are Strings, so their order is the
   * only thing keeping them apart.
   */
  public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      String calledNumber, String bridgeSettingId) {
    return MainNavDirections.actionGlobalCallingInterstitialFragment(calledNumber, bridgeSettingId);
  }
}
