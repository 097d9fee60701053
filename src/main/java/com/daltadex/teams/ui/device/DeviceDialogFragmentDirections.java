/*
 * Builds navigation directions for leaving the device dialog screen, as static factory methods
 * with no shared state. One method builds a local action from a resource id with no arguments.
 * Every other method forwards its arguments unchanged to the matching factory in MainNavDirections
 * and returns that result as is. Callers therefore get the same direction objects here as from the
 * main graph, and this class checks none of the values it passes on.
 */
package com.daltadex.teams.ui.device;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.util.UUID;

/**
 * Holds only static factories, so callers use it by class name and never by instance.
 */
public class DeviceDialogFragmentDirections {
  /**
   * The private constructor blocks instantiation, because no method reads or writes instance
   * state.
   */
  private DeviceDialogFragmentDirections() {}

  /**
   * This is the only action here that is built locally rather than delegated.
   * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the target
   * fragment receives no arguments from this call.
   */
  public static NavDirections actionDeviceDialogFragmentToDeviceSwitchMoveCallFragment() {
    return new ActionOnlyNavDirections(R.id.action_deviceDialogFragment_to_deviceSwitchMoveCallFragment);
  }

  /**
   * The return type is MainNavDirections' own nested class, not the wider NavDirections. This
   * keeps the caller working with exactly what the main graph factory produced.
   */
  public static MainNavDirections.MessageFragment messageFragment(String spaceId) {
    return MainNavDirections.messageFragment(spaceId);
  }

  public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(String convId) {
    return MainNavDirections.conversationInfoFragment(convId);
  }

  /**
   * Both parameters are Strings, so passing them in the wrong order still compiles. The title
   * comes first and the id second, as in the two whiteboard factories below.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String whiteboardListTitle,
      String whiteboardId) {
    return MainNavDirections.whiteboardListFragment(whiteboardListTitle, whiteboardId);
  }

  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String whiteboardTitle, String whiteboardId) {
    return MainNavDirections.whiteboardFragment(whiteboardTitle, whiteboardId);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String whiteboardTitle,
      String whiteboardId) {
    return MainNavDirections.whiteboardWebFragment(whiteboardTitle, whiteboardId);
  }

  public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(String meetingLink) {
    return MainNavDirections.manualMeetingInviteFragment(meetingLink);
  }

  public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(String spaceId) {
    return MainNavDirections.conversationFilesFragment(spaceId);
  }

  /**
   * The activity id comes before the space id. Both are Strings, so a swap is not caught at
   * compile time.
   */
  public static MainNavDirections.ContentFragment contentFragment(String activityId, String spaceId) {
    return MainNavDirections.contentFragment(activityId, spaceId);
  }

  /**
   * Argument-free delegations like this one return plain NavDirections. That is the type
   * MainNavDirections declares for them.
   */
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * The meeting URL is the only argument. It is forwarded under an action name that refers to the
   * personal room info screen, even though the call starts from the device dialog.
   */
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      String meetingUrl) {
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(meetingUrl);
  }

  /**
   * The record object is handed over as the same reference and is not copied or inspected here.
   */
  public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
      CallHistoryRecord callHistoryRecord) {
    return MainNavDirections.actionGlobalCallHistoryDetailsFragment(callHistoryRecord);
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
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

  public static NavDirections actionGlobalWhatsNewFragment() {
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
   * The setting type chooses which calls setting the target opens, and it is forwarded without any
   * default applied here.
   */
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      CallSettingType callType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(callType);
  }

  public static NavDirections actionGlobalCallSNRSettingFragment() {
    return MainNavDirections.actionGlobalCallSNRSettingFragment();
  }

  public static NavDirections actionGlobalCallingSettingsFragment() {
    return MainNavDirections.actionGlobalCallingSettingsFragment();
  }

  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  /**
   * Both ids are UUIDs and the content id comes first. The same order is used in the recordings
   * factory that follows.
   */
  public static MainNavDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      UUID contentId, UUID meetingId) {
    return MainNavDirections.actionGlobalMeetingContentFragment(contentId, meetingId);
  }

  /**
   * The received time is a String here and is not parsed or formatted before it is forwarded.
   */
  public static MainNavDirections.ActionGlobalMeetingContentRecordingsFragment actionGlobalMeetingContentRecordingsFragment(
      String receivedTime, UUID contentId, UUID meetingId) {
    return MainNavDirections.actionGlobalMeetingContentRecordingsFragment(receivedTime, contentId, meetingId);
  }

  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      UUID rowId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(rowId);
  }

  /**
   * The duration is forwarded as a raw long with no unit conversion, so its unit is whatever
   * MainNavDirections expects. The note id and received time are both Strings, so their order
   * matters.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String noteId, String receivedTime, long duration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(noteId, receivedTime, duration);
  }

  public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
      ForwardRecordingContainerItem containerItem) {
    return MainNavDirections.actionGlobalForwardRecordingContainerFragment(containerItem);
  }

  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  /**
   * The availability type is forwarded unchanged, and this class adds no fallback when it is null.
   */
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType type) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String tag) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(tag);
  }

  /**
   * Unlike the argument-free factories above, this one returns MainNavDirections' nested type
   * rather than plain NavDirections. That is the type its delegate declares.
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

  public static NavDirections actionGlobalMeetingSettingsFragment() {
    return MainNavDirections.actionGlobalMeetingSettingsFragment();
  }

  /**
   * The URI string is passed through as given and is not parsed into a Uri here.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String uri) {
    return MainNavDirections.actionGlobalDialOutFullScreen(uri);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are booleans, so swapping the search and create flags compiles silently but opens a
   * different initial state. The search flag comes first.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean doOpenSearch, boolean doOpenCreate) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(doOpenSearch, doOpenCreate);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * The acknowledgement info object is forwarded by reference for the emergency-calling prompt. No
   * field of it is read here.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * This one takes a URI and a person id. The similar-named call interstitial factory below
   * instead takes a phone number and a user id, so callers must pick the matching factory.
   */
  public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      String uri, String personId) {
    return MainNavDirections.actionGlobalCallingInterstitialFragment(uri, personId);
  }

  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      MeetingDisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  /**
   * Both arguments are Strings with the phone number first. Putting the user id first would still
   * compile.
   */
  public static MainNavDirections.ActionGlobalCallInterstitialFragment actionGlobalCallInterstitialFragment(
      String phoneNumber, String userId) {
    return MainNavDirections.actionGlobalCallInterstitialFragment(phoneNumber, userId);
  }

  /**
   * The direct activity id and the chat data are forwarded together to the direct chat factory.
   */
  public static MainNavDirections.DirectChatFragment directChatFragment(String directActivityId,
      DirectChatData directChatData) {
    return MainNavDirections.directChatFragment(directActivityId, directChatData);
  }

  /**
   * The message String comes first, then two UUIDs with the person id before the event id.
   * Swapping the UUIDs is not caught by the compiler.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String ucMsg,
      UUID personId, UUID eventId) {
    return MainNavDirections.actionGlobalReminderFragment(ucMsg, personId, eventId);
  }
}
