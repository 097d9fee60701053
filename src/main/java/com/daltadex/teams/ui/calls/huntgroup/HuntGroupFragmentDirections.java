/*
 * Exposes, from the hunt group screen's package, a set of static navigation factories. Each one
 * forwards its arguments unchanged to the MainNavDirections method of the same name and returns
 * that method's result. No state is held and no call order is required, since each method is
 * independent and does nothing beyond the delegation. Argument checking and the destination chosen
 * are decided entirely in MainNavDirections. Methods whose result is declared as a
 * MainNavDirections nested type hand that type back to the caller, while the rest are declared to
 * return only NavDirections.
 */
package com.daltadex.teams.ui.calls.huntgroup;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static members, so callers reach it by class name, for example
 * HuntGroupFragmentDirections.messageFragment(chatName).
 */
public class HuntGroupFragmentDirections {
  /**
   * Private so no instance can be created outside this class; there is no per-instance state to
   * set up.
   */
  private HuntGroupFragmentDirections() {
  }

  /**
   * chatName is annotated not-null, but this method adds no null check of its own and passes the
   * value straight through.
   */
  public static MainNavDirections.MessageFragment messageFragment(@NotNull String chatName) {
    return MainNavDirections.messageFragment(chatName);
  }

  /**
   * Takes no arguments and exposes its result only as NavDirections, so callers see nothing beyond
   * that interface.
   */
  public static NavDirections callingRosterFragment() {
    return MainNavDirections.callingRosterFragment();
  }

  public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(
      @NotNull String resourceId) {
    return MainNavDirections.conversationInfoFragment(resourceId);
  }

  /**
   * whiteboardId may be null while conversationId may not; both are passed on in the same order
   * they arrive.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NotNull String conversationId, @Nullable String whiteboardId) {
    return MainNavDirections.whiteboardListFragment(conversationId, whiteboardId);
  }

  /**
   * All three strings are passed positionally as url, spaceId, title, so swapping two of them
   * still compiles and silently changes the values the destination receives.
   */
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NotNull String url,
      @NotNull String spaceId, @NotNull String title) {
    return MainNavDirections.whiteboardFragment(url, spaceId, title);
  }

  public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      @NotNull String guestSpaceId) {
    return MainNavDirections.manualMeetingInviteFragment(guestSpaceId);
  }

  public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(
      @NotNull String conversationId) {
    return MainNavDirections.conversationFilesFragment(conversationId);
  }

  public static MainNavDirections.ContentFragment contentFragment(@NotNull String filePath,
      @NotNull String fileName) {
    return MainNavDirections.contentFragment(filePath, fileName);
  }

  /**
   * The CallHistoryRecord reference is handed over directly, without being inspected or wrapped
   * here.
   */
  public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
      @NotNull CallHistoryRecord callHistoryRecord) {
    return MainNavDirections.actionGlobalCallHistoryDetailsFragment(callHistoryRecord);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NotNull String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NotNull String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
  }

  /**
   * Another no-argument delegation returning plain NavDirections, with nothing for the caller to
   * configure.
   */
  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  /**
   * Declared as MainNavDirections.ActionGlobalWhatsNewFragment although it takes no arguments, so
   * the caller receives that specific type rather than plain NavDirections.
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
   * Forwards the CallSettingType value as given, with no check here.
   */
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NotNull CallSettingType settingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(settingType);
  }

  public static NavDirections actionGlobalAdvancedSettingsFragment() {
    return MainNavDirections.actionGlobalAdvancedSettingsFragment();
  }

  public static NavDirections actionGlobalFeedbackFragment() {
    return MainNavDirections.actionGlobalFeedbackFragment();
  }

  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment() {
    return MainNavDirections.actionGlobalMeetingRecordingFragment();
  }

  /**
   * Passes the ForwardRecordingContainerItem reference along without reading any of its contents.
   */
  public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
      @NotNull ForwardRecordingContainerItem forwardRecordingItem) {
    return MainNavDirections.actionGlobalForwardRecordingContainerFragment(forwardRecordingItem);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalProductModeFragment() {
    return MainNavDirections.actionGlobalProductModeFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static NavDirections actionGlobalDoNotDisturbSelectorFragment() {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment();
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  /**
   * The empty parameter list is split over two lines, but this is still a no-argument factory,
   * typed as MainNavDirections.ActionGlobalCreateSpaceFragment rather than NavDirections.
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
   * address is nullable, so null is an accepted input here and is passed through as is.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String address) {
    return MainNavDirections.actionGlobalDialOutFullScreen(address);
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
   * action is required and extra is optional; both are strings, so their order matters and is kept
   * when forwarding.
   */
  public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NotNull String action, @Nullable String extra) {
    return MainNavDirections.actionGlobalCallingInterstitialFragment(action, extra);
  }
}
