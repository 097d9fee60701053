/*
 * Provides the navigation actions available from the call history screen as static factories that
 * return NavDirections for a NavController to follow. Three actions are local: one carries a
 * required participant id through the nested ActionRecentCallsFragmentToContactCardFragment class,
 * and two wrap a fixed action id with no arguments in ActionOnlyNavDirections. Every other factory
 * passes its arguments unchanged to the MainNavDirections method of the same name and returns the
 * result, so any argument handling for those happens there. The class has no instances and keeps
 * no state.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;

import java.util.HashMap;
import java.util.UUID;

public class CallHistoryFragmentDirections {
  /**
   * Private, so the class only serves as a holder of static factories.
   */
  private CallHistoryFragmentDirections() {
  }

  /**
   * Returns the concrete nested type rather than NavDirections, so callers can chain
   * setParticipantId or read the value back before navigating. A null participantId is rejected by
   * the constructor with IllegalArgumentException.
   */
  @NonNull
  public static ActionRecentCallsFragmentToContactCardFragment actionRecentCallsFragmentToContactCardFragment(
      @NonNull String participantId) {
    return new ActionRecentCallsFragmentToContactCardFragment(participantId);
  }

  /**
   * No arguments travel with this action; ActionOnlyNavDirections hands the destination an empty
   * Bundle.
   */
  @NonNull
  public static NavDirections actionRecentCallsFragmentToPhoneServiceFragment() {
    return new ActionOnlyNavDirections(R.id.action_recentCallsFragment_to_phoneServiceFragment);
  }

  /**
   * Differs from the previous factory only in the action id it wraps.
   */
  @NonNull
  public static NavDirections actionRecentCallsFragmentToPhoneServiceFragmentAccount() {
    return new ActionOnlyNavDirections(R.id.action_recentCallsFragment_to_phoneServiceFragmentAccount);
  }

  /**
   * Both strings are declared non-null here, unlike the next two factories, which accept a null
   * name or title.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String wbURL,
      @Nullable String spaceName) {
    return MainNavDirections.whiteboardFragment(wbURL, spaceName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String whiteboardUrl,
      @Nullable String title) {
    return MainNavDirections.whiteboardWebFragment(whiteboardUrl, title);
  }

  /**
   * From here on, each factory hands its parameters, in the same order, to the MainNavDirections
   * method of the same name and makes no decisions of its own.
   */
  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String botInfo) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(botInfo);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String participantId) {
    return MainNavDirections.actionGlobalContactCardFragment(participantId);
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
  public static NavDirections actionGlobalUcPreferencesFragment() {
    return MainNavDirections.actionGlobalUcPreferencesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType callSettingType) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
  }

  @NonNull
  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallSNRSettingFragment() {
    return MainNavDirections.actionGlobalCallSNRSettingFragment();
  }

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
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID recordingId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(recordingId);
  }

  /**
   * durationInMillis is a primitive long and cannot be absent, unlike the nullable recordingTime;
   * all three values are forwarded in order.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingName, @Nullable String recordingTime, long durationInMillis) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingName, recordingTime, durationInMillis);
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      @NonNull AvailabilityItemType time) {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(time);
  }

  /**
   * presence may be null and is forwarded as given.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      @Nullable String presence) {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(presence);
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

  /**
   * callId may be null and is passed through unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String callId) {
    return MainNavDirections.actionGlobalDialOutFullScreen(callId);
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
   * Both flags are booleans passed by position, so swapping them at a call site still compiles;
   * the order is showAllSpacesFragment, then expandRecents.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean showAllSpacesFragment, boolean expandRecents) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(showAllSpacesFragment, expandRecents);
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
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(
      @NonNull String meetingLink, @Nullable String conversationId) {
    return MainNavDirections.actionGlobalMeetingInterstitialFragment(meetingLink, conversationId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull MeetingDisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(@NonNull String recipientId,
      @NonNull DirectChatData chatData) {
    return MainNavDirections.directChatFragment(recipientId, chatData);
  }

  /**
   * All three parameters may be null and are forwarded by position.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String messageText, @Nullable UUID reminderTime,
      @Nullable UUID prefilledActivitySelector) {
    return MainNavDirections.actionGlobalReminderFragment(messageText, reminderTime, prefilledActivitySelector);
  }

  /**
   * Carries the participant id for the move from recent calls to the contact card. The value is
   * held in a map keyed by argument name and copied into a Bundle only when getArguments runs.
   */
  public static class ActionRecentCallsFragmentToContactCardFragment implements NavDirections {
    /**
     * The constructor and setParticipantId are the only writers and both put participantId, so
     * that key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionRecentCallsFragmentToContactCardFragment(@NonNull String participantId) {
      // Enforces the non-null contract at run time, since the annotation alone does not stop a
      // caller from passing null.
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    /**
     * Replaces the stored id and returns this so calls can be chained; null is refused as in the
     * constructor.
     */
    @NonNull
    public ActionRecentCallsFragmentToContactCardFragment setParticipantId(
        @NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it do not reach the
      // stored arguments. The Bundle key is the same string as the map key.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __outArguments.putString("participantId", participantId);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_recentCallsFragment_to_contactCardFragment;
    }

    /**
     * Casts the stored value back to String. Every write stores a non-null String, so this returns
     * the last id given.
     */
    @NonNull
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }

    /**
     * Two actions are equal only when they are the exact same class, agree on whether
     * participantId is set, hold equal ids and share an action id. For example, two instances
     * built with "abc" are equal; one built with "abd" is not.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRecentCallsFragmentToContactCardFragment that = (ActionRecentCallsFragmentToContactCardFragment) object;
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      // Handles a null on either side without throwing: two nulls count as equal, and one null
      // against a value does not.
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes the same values that equals compares, so equal actions hash alike. Starting from 1,
     * result becomes 31 plus the id's hash, then 31 times that plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text of the form
     * ActionRecentCallsFragmentToContactCardFragment(actionId=N){participantId=abc}, where N is
     * the numeric resource id.
     */
    @Override
    public String toString() {
      return "ActionRecentCallsFragmentToContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }
}
