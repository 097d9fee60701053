/*
 * Gives this sign-in screen its own entry point to the app-wide navigation actions defined in
 * MainNavDirections. Each static method calls the method of the same name there with the same
 * arguments in the same order, and returns its result untouched. Nothing is stored, checked or
 * added here, so the class has no state, no required call order and no actions of its own. A
 * caller gets exactly the directions it would get from MainNavDirections directly.
 */
package com.daltadex.teams.ui.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.MainNavDirections.ActionGlobalCallHistoryDetailsFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalCallingInterstitialFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalCallsSettingsFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalContactCardFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalContactPersonFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalCreateSpaceFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalDialOutFullScreen;
import com.daltadex.teams.MainNavDirections.ActionGlobalForwardRecordingContainerFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalMeetingRecordingFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalSettingsFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalSpaceListFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalVoicemailDetailFragment;
import com.daltadex.teams.MainNavDirections.ActionGlobalWhatsNewFragment;
import com.daltadex.teams.MainNavDirections.ContentFragment;
import com.daltadex.teams.MainNavDirections.ConversationFilesFragment;
import com.daltadex.teams.MainNavDirections.ConversationInfoFragment;
import com.daltadex.teams.MainNavDirections.ManualMeetingInviteFragment;
import com.daltadex.teams.MainNavDirections.MessageFragment;
import com.daltadex.teams.MainNavDirections.WhiteboardFragment;
import com.daltadex.teams.MainNavDirections.WhiteboardListFragment;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

public class UCSSOSignInCustomTabsFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it exists only to hold static factory methods.
   */
  private UCSSOSignInCustomTabsFragmentDirections() {}

  public static MessageFragment messageFragment(@NonNull String spaceOrPersonId) {
    return MainNavDirections.messageFragment(spaceOrPersonId);
  }

  /**
   * Actions without arguments are typed as plain NavDirections, so callers see only what that
   * interface offers: the action id and its argument Bundle.
   */
  public static NavDirections callingRosterFragment() {
    return MainNavDirections.callingRosterFragment();
  }

  /**
   * The id is forwarded without any check, so an empty string reaches MainNavDirections like any
   * other value.
   */
  public static ConversationInfoFragment conversationInfoFragment(@NonNull String id) {
    return MainNavDirections.conversationInfoFragment(id);
  }

  /**
   * Both parameters are Strings, so swapping spaceId and spaceName at a call site still compiles.
   * They are forwarded in this order and must be given in it.
   */
  public static WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  /**
   * All three parameters are Strings forwarded by position, so the order sessionId, secondaryId,
   * spaceName is the only thing tying each value to its meaning.
   */
  public static WhiteboardFragment whiteboardFragment(@NonNull String sessionId, @NonNull String secondaryId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardFragment(sessionId, secondaryId, spaceName);
  }

  /**
   * meetingId is the only argument and is forwarded unchanged; this class adds nothing to the
   * resulting directions.
   */
  public static ManualMeetingInviteFragment manualMeetingInviteFragment(@NonNull String meetingId) {
    return MainNavDirections.manualMeetingInviteFragment(meetingId);
  }

  public static ConversationFilesFragment conversationFilesFragment(@NonNull String conversationId) {
    return MainNavDirections.conversationFilesFragment(conversationId);
  }

  /**
   * path and title are forwarded in that order. As with the other String pairs, nothing here tells
   * them apart if a caller mixes them up.
   */
  public static ContentFragment contentFragment(@NonNull String path, @NonNull String title) {
    return MainNavDirections.contentFragment(path, title);
  }

  /**
   * The record reference is passed straight through, with no null check or conversion in this
   * class.
   */
  public static ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
      @NonNull CallHistoryRecord record) {
    return MainNavDirections.actionGlobalCallHistoryDetailsFragment(record);
  }

  public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
  }

  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  /**
   * Although it takes no arguments, this action keeps its own nested return type, unlike the
   * neighbouring ones typed as NavDirections.
   */
  public static ActionGlobalWhatsNewFragment actionGlobalWhatsNewFragment() {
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
   * The CallSettingType value chosen by the caller is forwarded as is. No default is applied here,
   * so the caller must always supply one.
   */
  public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType type) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(type);
  }

  public static NavDirections actionGlobalAdvancedSettingsFragment() {
    return MainNavDirections.actionGlobalAdvancedSettingsFragment();
  }

  public static NavDirections actionGlobalFeedbackFragment() {
    return MainNavDirections.actionGlobalFeedbackFragment();
  }

  public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment() {
    return MainNavDirections.actionGlobalMeetingRecordingFragment();
  }

  /**
   * The item is handed on unchanged; this class neither inspects it nor keeps a reference after
   * returning.
   */
  public static ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
      @NonNull ForwardRecordingContainerItem item) {
    return MainNavDirections.actionGlobalForwardRecordingContainerFragment(item);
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

  /**
   * Typed as its own nested class, like the create-space and contact-person actions below it,
   * rather than as plain NavDirections.
   */
  public static ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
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
   * caller is passed through unchanged; this class does no formatting or validation of the string.
   */
  public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String caller) {
    return MainNavDirections.actionGlobalDialOutFullScreen(caller);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * id comes before displayName. Both are Strings, so the compiler cannot catch them being given
   * in the wrong order.
   */
  public static ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String id, @NonNull String displayName) {
    return MainNavDirections.actionGlobalCallingInterstitialFragment(id, displayName);
  }
}
