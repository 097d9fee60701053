/*
 * Supplies navigation directions for the people-insights journey screen. One action, to the space
 * list, is built here as ActionPeopleInsightsScreenFragmentToSpaceListFragment. It collects three
 * optional string arguments through chained setters and turns them into a Bundle paired with a
 * fixed action id. Every other method passes its arguments to MainNavDirections unchanged and
 * returns that result. The class keeps no state of its own and has only a private constructor.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class AppJourneyPeopleInsightsScreenFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private AppJourneyPeopleInsightsScreenFragmentDirections() {
  }

  /**
   * The returned action starts with no arguments stored; getArguments still writes each unset
   * argument to the Bundle as null.
   */
  @NonNull
  public static ActionPeopleInsightsScreenFragmentToSpaceListFragment actionPeopleInsightsScreenFragmentToSpaceListFragment() {
    return new ActionPeopleInsightsScreenFragmentToSpaceListFragment();
  }

  /**
   * Neither nullability annotation is checked here; id and title are passed on exactly as given.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @Nullable String id, @NonNull String title) {
    return MainNavDirections.whiteboardListFragment(id, title);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String url,
      @NonNull String whiteboardTitle) {
    return MainNavDirections.whiteboardWebFragment(url, whiteboardTitle);
  }

  /**
   * Parameterless methods like this one return plain NavDirections and delegate straight to the
   * matching MainNavDirections method.
   */
  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String messageId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(messageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String messageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String uuid) {
    return MainNavDirections.actionGlobalContactCardFragment(uuid);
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

  /**
   * Returns the specific nested action type rather than plain NavDirections even though no
   * argument is passed, so the caller keeps that type instead of the interface.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment(
      ) {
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
   * The three values are forwarded in the given order. recordingId and title are both strings, so
   * swapping them would still compile but send each value to the wrong argument.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String recordingId, String title, long timeInMillisec) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, title, timeInMillisec);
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
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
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
   * The number is forwarded as a String, so characters such as leading zeros or a plus sign are
   * not altered here.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String number) {
    return MainNavDirections.actionGlobalDialOutFullScreen(number);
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
   * Both flags are booleans forwarded in order, so passing them the wrong way round compiles
   * without any warning.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean navigateToSpaces, boolean navigateToPeople) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(navigateToSpaces, navigateToPeople);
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

  /**
   * The info object is handed on as given, with no null check at this level.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * This wrapper accepts null for each of the three identifiers and forwards them unchanged.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String astronautId, @Nullable UUID reminderId, @Nullable UUID meetingId) {
    return MainNavDirections.actionGlobalReminderFragment(astronautId, reminderId, meetingId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Navigation action to the space list that carries up to three optional strings in a map keyed
   * by argument name. None of them is required, so the private constructor can start with an empty
   * map.
   */
  public static class ActionPeopleInsightsScreenFragmentToSpaceListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPeopleInsightsScreenFragmentToSpaceListFragment() {
    }

    @NonNull
    public ActionPeopleInsightsScreenFragmentToSpaceListFragment setConversationId(
        @Nullable String conversationId) {
        // Storing null creates a real entry, which makes containsKey true; equals treats this
        // differently from never calling the setter.
        this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionPeopleInsightsScreenFragmentToSpaceListFragment setBindingOpenSpace(
        @Nullable String bindingOpenSpace) {
        this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    @NonNull
    public ActionPeopleInsightsScreenFragmentToSpaceListFragment setBindingConversationId(
        @Nullable String bindingConversationId) {
        this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    /**
     * Always writes all three keys, putting null for unset ones, so a receiver finds every key in
     * the Bundle whether or not it was set.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      else {
        __result.putString("conversationId", null);
      }
      if (arguments.containsKey("bindingOpenSpace")) {
        String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
        __result.putString("bindingOpenSpace", bindingOpenSpace);
      }
      else {
        __result.putString("bindingOpenSpace", null);
      }
      if (arguments.containsKey("bindingConversationId")) {
        String bindingConversationId = (String) arguments.get("bindingConversationId");
        __result.putString("bindingConversationId", bindingConversationId);
      }
      else {
        __result.putString("bindingConversationId", null);
      }
      return __result;
    }

    /**
     * Fixed resource id shared by every instance; it also takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_peopleInsightsScreenFragment_to_spaceListFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      // Returns null both when the argument was never set and when it was set to null.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingOpenSpace() {
      return (String) arguments.get("bindingOpenSpace");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPeopleInsightsScreenFragmentToSpaceListFragment that = (ActionPeopleInsightsScreenFragmentToSpaceListFragment) object;
      // Presence is compared before value. An action after setConversationId(null) therefore
      // differs from one where the setter was never called, even though both give the same Bundle
      // and the same hashCode.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
        return false;
      }
      if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
        return false;
      }
      if (arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
        return false;
      }
      if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
        return false;
      }
      // Both sides return the same constant, so this check cannot fail between two instances of
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null value adds 0 at each step. With all three unset, the result goes 31, then 961, then
      // 29791, then 31 * 29791 + actionId = 923521 + actionId.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset values print as "null", and the action id is included so different actions can be
      // told apart in logs.
      return "ActionPeopleInsightsScreenFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", bindingOpenSpace=" + getBindingOpenSpace()
          + ", bindingConversationId=" + getBindingConversationId()
          + "}";
    }
  }
}
