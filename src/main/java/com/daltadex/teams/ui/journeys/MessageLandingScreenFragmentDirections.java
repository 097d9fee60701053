/*
 * Builds the navigation actions that lead away from the message landing screen, each as a
 * NavDirections that pairs an action id with an argument Bundle for the navigation controller.
 * Three actions are local to this screen: one without arguments uses ActionOnlyNavDirections, and
 * the other two use the nested classes, which keep arguments in a private map until getArguments
 * turns them into a Bundle. Every method from whiteboardListFragment onward passes its parameters
 * unchanged to MainNavDirections and returns that result, so global actions are built in one
 * place. A caller gets an action from a static method, optionally chains setters, and hands it to
 * navigation.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class MessageLandingScreenFragmentDirections {
  /**
   * Private, so the class is only a holder of static factories and cannot be instantiated.
   */
  private MessageLandingScreenFragmentDirections() {
  }

  /**
   * The required flag goes straight into the constructor, so the returned action always carries
   * journeyLanding and there is no way to get one without it.
   */
  @NonNull
  public static ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment actionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(
      boolean journeyLanding) {
    return new ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(journeyLanding);
  }

  /**
   * ActionOnlyNavDirections fits because this action takes no arguments; its getArguments yields
   * an empty Bundle.
   */
  @NonNull
  public static NavDirections actionMessageLandingScreenFragmentToMessageJourneyCategoryFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_messageLandingScreenFragment_to_messageJourneyCategoryFragment);
  }

  /**
   * Starts with no arguments stored; callers chain setConversationId, setBindingOpenSpace or
   * setBindingConversationId before navigating, and any left unset still reach the destination as
   * null strings.
   */
  @NonNull
  public static ActionMessageLandingScreenFragmentToSpaceListFragment actionMessageLandingScreenFragmentToSpaceListFragment(
      ) {
    return new ActionMessageLandingScreenFragmentToSpaceListFragment();
  }

  /**
   * From here to the end of the static methods, each call forwards its arguments unchanged to the
   * matching MainNavDirections factory, so destination ids and argument rules are defined by that
   * class.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId,
      String groupId) {
    return MainNavDirections.whiteboardListFragment(spaceId, groupId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String spaceId,
      String conversationId) {
    return MainNavDirections.whiteboardWebFragment(spaceId, conversationId);
  }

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
      String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String oltId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(oltId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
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
   * startTime is a primitive long, so unlike the two string ids it can never be null.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String sessionId, String hostId, long startTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(sessionId, hostId, startTime);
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

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String phoneNumber) {
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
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
   * Both flags are booleans passed in the given order, so swapping them at a call site still
   * compiles but changes meaning.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean shouldShowJourneyLandingIfUnfinished, boolean fromBackStack) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(shouldShowJourneyLandingIfUnfinished, fromBackStack);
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
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      String text, @NonNull UUID messageId, @NonNull UUID spaceKey) {
    return MainNavDirections.actionGlobalReminderFragment(text, messageId, spaceKey);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Holds up to three optional string arguments; a key exists in the map only after its setter is
   * called, even when the value set is null.
   */
  public static class ActionMessageLandingScreenFragmentToSpaceListFragment implements NavDirections {
    /**
     * Keys are argument names and values are String or null; presence of a key records that the
     * argument was set, which equals depends on.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionMessageLandingScreenFragmentToSpaceListFragment.
     */
    private ActionMessageLandingScreenFragmentToSpaceListFragment() {
    }

    /**
     * Returns this so setters can be chained; calling it again replaces the earlier value.
     */
    @NonNull
    public ActionMessageLandingScreenFragmentToSpaceListFragment setConversationId(
        @Nullable String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionMessageLandingScreenFragmentToSpaceListFragment setBindingOpenSpace(
        @Nullable String bindingOpenSpace) {
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    @NonNull
    public ActionMessageLandingScreenFragmentToSpaceListFragment setBindingConversationId(
        @Nullable String bindingConversationId) {
      this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it do not reach this
      // action's map.
      Bundle __result = new Bundle();
      // Unset arguments are still written as null, so the destination always finds all three keys,
      // and in the Bundle an unset argument looks the same as one set to null.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      } else {
        __result.putString("conversationId", null);
      }
      if (arguments.containsKey("bindingOpenSpace")) {
        String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
        __result.putString("bindingOpenSpace", bindingOpenSpace);
      } else {
        __result.putString("bindingOpenSpace", null);
      }
      if (arguments.containsKey("bindingConversationId")) {
        String bindingConversationId = (String) arguments.get("bindingConversationId");
        __result.putString("bindingConversationId", bindingConversationId);
      } else {
        __result.putString("bindingConversationId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class; equals and hashCode include it alongside the argument values.
      return R.id.action_messageLandingScreenFragment_to_spaceListFragment;
    }

    /**
     * Returns null both when the argument was never set and when it was set to null, since a map
     * lookup cannot tell them apart.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getBindingOpenSpace() {
      return (String) arguments.get("bindingOpenSpace");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass instead of instanceof, so only an object of exactly this class can be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMessageLandingScreenFragmentToSpaceListFragment that = (ActionMessageLandingScreenFragmentToSpaceListFragment) object;
      // Key presence is compared before values, so an action with conversationId set to null
      // differs from one where it was never set, even though both produce the same Bundle.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the three values and the action id with multiplier 31, but not key presence, so
      // actions that equals tells apart may share a hash. With all three unset: 1 becomes 31, then
      // 961, then 29791, and finally 29791 * 31 + actionId = 923521 + actionId.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset and null arguments both print as null.
      return "ActionMessageLandingScreenFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", bindingOpenSpace=" + getBindingOpenSpace()
          + ", bindingConversationId=" + getBindingConversationId()
          + "}";
    }
  }

  /**
   * Carries one required boolean stored at construction, so the journeyLanding key is present in
   * every instance.
   */
  public static class ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(boolean journeyLanding) {
        // Stored boxed as Boolean; getJourneyLanding unboxes it, which works because this
        // constructor always supplies the key.
        this.arguments.put("journeyLanding", journeyLanding);
    }

    @NonNull
    public ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // True for every instance, since the constructor stores the key, so the destination always
      // receives journeyLanding as a boolean extra.
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_messageLandingScreenFragment_to_selfDirectedAppJourneyFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // Unboxes the stored value; the key is always present, so this never reads a missing entry.
      return (boolean) arguments.get("journeyLanding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment that = (ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment) object;
      // Both sides always hold the key, so in practice only the value comparison below can make
      // them differ.
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With journeyLanding true: 31 * 1 + 1 = 32, then 32 * 31 + actionId = 992 + actionId; false
      // gives 31, then 961 + actionId.
      int result = 1;
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + "}";
    }
  }
}
