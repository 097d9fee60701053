/*
 * Builds the NavDirections values that move the user away from the self-directed app journey
 * screen. Each value pairs a navigation action id with an argument Bundle, which the Navigation
 * component reads when navigating. Three nested classes cover the local moves to the message,
 * calling and meeting landing screens. Each stores journeyLanding and softLanding in a map, lets
 * callers change them through chainable setters, and turns them into a Bundle only when
 * getArguments is called. The people-insights move carries no arguments, and every other factory
 * hands straight off to MainNavDirections so global destinations can be reached through this class
 * too.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only static factories and nested action types and keeps no state, so calls from any thread
 * or screen cannot affect one another.
 */
public class SelfDirectedAppJourneyFragmentDirections {
  /**
   * The private constructor stops instantiation, leaving the static methods as the only entry
   * points.
   */
  private SelfDirectedAppJourneyFragmentDirections() {
  }

  /**
   * Returns a fresh mutable action each call, so setter changes on one result never reach another;
   * both flags are required here, so the map holds both keys from the start.
   */
  public static ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment actionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    // Passes the flags in the order the constructor declares them, journeyLanding first and
    // softLanding second.
    return new ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(journeyLanding, softLanding);
  }

  public static ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment actionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return new ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(journeyLanding, softLanding);
  }

  public static ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment actionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return new ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(journeyLanding, softLanding);
  }

  /**
   * With no arguments to carry, ActionOnlyNavDirections is enough; its Bundle is empty and only
   * the action id matters.
   */
  public static NavDirections actionSelfDirectedAppJourneyFragmentToPeopleInsightsScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_selfDirectedAppJourneyFragment_to_peopleInsightsScreenFragment);
  }

  /**
   * From here on, each factory returns exactly what the matching MainNavDirections method returns,
   * so argument handling and defaults for these destinations live there, not in this class.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String conversationId,
      String sourceActivity) {
    return MainNavDirections.whiteboardListFragment(conversationId, sourceActivity);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String whiteboardUrl,
      String whiteboardUploadUrl) {
    return MainNavDirections.whiteboardWebFragment(whiteboardUrl, whiteboardUploadUrl);
  }

  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * The message id goes through unchanged; this method does no null or empty check of its own.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      String messageId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(messageId);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      String messageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(messageId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String id) {
    return MainNavDirections.actionGlobalContactCardFragment(id);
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
   * The declared type is the concrete MainNavDirections class rather than NavDirections, so
   * callers keep access to any members that class adds beyond the interface.
   */
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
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
   * All three values, including the long timestamp, are forwarded as they are, with no unit
   * conversion or validation here.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String conversationId, String conversationTitle, long shareDateTimeStamp) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(conversationId, conversationTitle, shareDateTimeStamp);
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
   * The deeplink message string is handed on untouched, so any parsing is done further along, not
   * in this class.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      String ucaDeeplinkMessage) {
    return MainNavDirections.actionGlobalDialOutFullScreen(ucaDeeplinkMessage);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(journeyLanding, softLanding);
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
   * The info object is passed by reference to MainNavDirections; this method neither copies nor
   * inspects it.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * The two UUIDs and the title are forwarded in the same order MainNavDirections declares them.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String title,
      UUID conversationId, UUID activityId) {
    return MainNavDirections.actionGlobalReminderFragment(title, conversationId, activityId);
  }

  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Carries the move to the calling landing screen, with the two boolean arguments kept in a map
   * until a Bundle is asked for.
   */
  public static class ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment implements NavDirections {
    /**
     * The raw HashMap is keyed by argument name; because it is untyped, every read needs a cast,
     * which is why the methods suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      // Both keys are stored here, so any instance the factory builds always has both, and the
      // containsKey checks in getArguments and equals hold for both sides.
      this.arguments.put("journeyLanding", journeyLanding);
      this.arguments.put("softLanding", softLanding);
    }

    /**
     * Overwrites the stored value and returns this for chaining; for example, starting from (true,
     * false) and calling setSoftLanding(true) leaves both flags true.
     */
    @SuppressWarnings({"unchecked", "IfMayBeConditional"})
    public ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @SuppressWarnings({"unchecked", "IfMayBeConditional"})
    public ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment setSoftLanding(boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a Bundle taken earlier does not pick up later
      // setter changes.
      Bundle __result = new Bundle();
      if (arguments.containsKey("journeyLanding")) {
        // The cast unboxes a Boolean, and since values only enter through boolean parameters it
        // cannot be null.
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean softLanding = (boolean) arguments.get("softLanding");
        __result.putBoolean("softLanding", softLanding);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The id comes from the generated R class and ties this object to the matching action in the
      // navigation graph.
      return R.id.action_selfDirectedAppJourneyFragment_to_callingLandingScreenFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // Unboxes the stored Boolean; the constructor always stores this key, so the value is
      // present for any instance built here.
      return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }

    /**
     * Two actions are equal when they are the same class, have the same keys present, hold the
     * same flag values and share the action id, in that order of checks.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Comparing classes exactly means a meeting or message action with the same flags is never
      // equal to this one.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment that =
          (ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment) object;
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
        return false;
      }
      if (getSoftLanding() != that.getSoftLanding()) {
        return false;
      }
      // The action id is fixed for the class, so once the class check has passed this comparison
      // cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes each flag as 1 or 0 and then the action id with the usual 31 multiplier; with
     * journeyLanding true and softLanding false, result goes 1, 32, 992, then 30752 plus the id,
     * wrapping on int overflow without error.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Gives the class name, action id and both flags, e.g. journeyLanding=true, softLanding=false,
     * for logs and debugging.
     */
    @Override
    public String toString() {
      return "ActionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }
  }

  /**
   * Works the same way as the calling action but targets the meeting landing screen; only the
   * action id and the class used in equals differ.
   */
  public static class ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      // Seeding both keys keeps the getters from unboxing a missing entry.
      this.arguments.put("journeyLanding", journeyLanding);
      this.arguments.put("softLanding", softLanding);
    }

    @SuppressWarnings({"unchecked", "IfMayBeConditional"})
    public ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @SuppressWarnings({"unchecked", "IfMayBeConditional"})
    public ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment setSoftLanding(boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies only keys that are present into a new Bundle, so a later setter call needs a fresh
      // getArguments to be seen.
      Bundle __result = new Bundle();
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean softLanding = (boolean) arguments.get("softLanding");
        __result.putBoolean("softLanding", softLanding);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // This id is what separates this class from its two siblings; equals, hashCode and toString
      // all include it.
      return R.id.action_selfDirectedAppJourneyFragment_to_meetingLandingScreenFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // The exact class match keeps actions with the same flags but a different target from
      // comparing equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment that =
          (ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment) object;
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
        return false;
      }
      if (getSoftLanding() != that.getSoftLanding()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Follows the same formula as the calling action, so the two hash values differ only through
      // the action id term.
      int result = 1;
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }
  }

  /**
   * Carries the local move to the message landing screen; it matches the other two action classes
   * except for its action id.
   */
  public static class ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      // Both flags are always present after construction, which the getters depend on when they
      // unbox.
      this.arguments.put("journeyLanding", journeyLanding);
      this.arguments.put("softLanding", softLanding);
    }

    @SuppressWarnings({"unchecked", "IfMayBeConditional"})
    public ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @SuppressWarnings({"unchecked", "IfMayBeConditional"})
    public ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment setSoftLanding(boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are written with putBoolean under the same names the map uses, so the receiving
      // screen reads the same keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean softLanding = (boolean) arguments.get("softLanding");
        __result.putBoolean("softLanding", softLanding);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // This id points at the message landing action, which differs from the global message
      // landing action returned by actionGlobalMessageLandingScreenFragment.
      return R.id.action_selfDirectedAppJourneyFragment_to_messageLandingScreenFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // The cast is safe because the class check above has already proven the exact type.
      ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment that =
          (ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment) object;
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
        return false;
      }
      if (getSoftLanding() != that.getSoftLanding()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Equal actions give equal hashes, since both sides read the same flags and the same fixed
      // action id.
      int result = 1;
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Builds the string from the getters, so it shows the current flag values after any setter
     * calls.
     */
    @Override
    public String toString() {
      return "ActionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }
  }
}
