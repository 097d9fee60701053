/*
 * Builds the navigation requests that can be issued from the meeting landing screen, as static
 * factories on a class that cannot be instantiated. Two of them are actions local to this screen.
 * The first goes to the meetings tabs and carries no arguments. The second goes to the
 * self-directed journey and carries one boolean. Every other factory forwards its parameters
 * unchanged to the matching MainNavDirections method, so their action ids and argument handling
 * live there. A caller passes the returned NavDirections to a navigation controller, which reads
 * getActionId() and getArguments().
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

public class MeetingLandingScreenFragmentDirections {
  /**
   * Private so the class only serves as a namespace for the static factories below.
   */
  private MeetingLandingScreenFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id and supplies an empty argument Bundle, so
   * the meetings tabs destination receives no arguments from this call.
   */
  public static NavDirections actionMeetingLandingScreenFragmentToMeetingsTabsFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingLandingScreenFragment_to_meetingsTabsFragment);
  }

  /**
   * journeyLanding is a required parameter here, and the private constructor stores it
   * immediately. Every instance built through this factory therefore has the key present.
   */
  public static ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment actionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(
      boolean journeyLanding) {
    return new ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(journeyLanding);
  }

  /**
   * This and the following factories return whatever MainNavDirections produces for the same
   * arguments. Changing a global action's arguments there changes what these screens send without
   * any edit here.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId,
      String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      String whiteboardId, String boardName) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, boardName);
  }

  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(String voicemailid) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailid);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(String voicemailId) {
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
   * The three values are handed through positionally. The duration is a long, and the two strings
   * share a type, so swapping accessToken and contentUrl would still compile.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String accessToken, String contentUrl, long recordingDuration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(accessToken, contentUrl, recordingDuration);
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

  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String dialInput) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dialInput);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean openSpace, boolean goToMeetNow) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(openSpace, goToMeetNow);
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
   * The info object is forwarded as the same reference, so any packing into arguments happens in
   * MainNavDirections.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo navArgs) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(navArgs);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * reminderId and messageId are both UUID, so passing them in the wrong order compiles silently;
   * the order must match the parameter list.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String reminderText,
      UUID reminderId, UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(reminderText, reminderId, messageId);
  }

  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Holds the single journeyLanding argument in a map keyed by the argument's name, which must
   * match the name the destination reads. The setter can change it after construction, and equals
   * and hashCode read that live value. An instance mutated while stored in a hash-based collection
   * can therefore no longer be found there.
   */
  public static class ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment implements NavDirections {
    /**
     * A raw map, so the boolean is stored boxed and every read below casts and unboxes it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Seeding the key here is what lets getJourneyLanding and hashCode unbox without finding an
     * absent entry.
     */
    private ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(boolean journeyLanding) {
      arguments.put("journeyLanding", journeyLanding);
    }

    /**
     * Overwrites the stored value and returns this, so a caller can chain it onto the factory call
     * before navigating.
     */
    public ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment setJourneyLanding(
        boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to a returned Bundle do not flow back
      // into this object. Because the constructor always sets the key, the branch below is always
      // taken here.
      Bundle __result = new Bundle();
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id names an action in the navigation graph, and the controller resolves the target
      // destination from it.
      return R.id.action_meetingLandingScreenFragment_to_selfDirectedAppJourneyFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // The cast unboxes the stored Boolean. This is only sound because the constructor and setter
      // are the only writers and both store a primitive value.
      return (boolean) arguments.get("journeyLanding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof keeps this relation symmetric if a
      // subclass ever exists.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment that = (ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment) object;
      // Presence is compared before the value, following the same pattern as classes whose
      // arguments can be absent.
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      // Both sides return the same constant here, so this check never decides the result for this
      // class.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with journeyLanding true, the result goes 1 → 31·1+1 = 32 → 31·32 + actionId =
      // 992 + actionId. With false, it gives 961 + actionId.
      int result = 1;
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example,
      // "ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(actionId=<id>){journeyLanding=true}",
      // with the resource id printed as a number.
      return "ActionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + "}";
    }
  }
}
