/*
 * Builds the navigation requests used to leave the meetings tabs screen, each one an action id
 * paired with an argument Bundle. Three local actions take no arguments and are wrapped in
 * ActionOnlyNavDirections. Three more have nested classes here that keep their arguments in a
 * HashMap and copy them into a fresh Bundle each time getArguments is called. Every remaining
 * factory forwards to the same-named MainNavDirections method. A caller gets an object from a
 * factory, may chain setters on it, and then passes it to the navigation library, which reads
 * getActionId and getArguments.
 */
package com.daltadex.teams.ui.meetings.recordings;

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

public class MeetingsTabsFragmentDirections {
  /**
   * The private constructor means the class is never instantiated, so its static factories are the
   * only way to use it.
   */
  private MeetingsTabsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeetingsTabsFragmentToMeetingsEmptyFragment() {
    // ActionOnlyNavDirections holds only the action id, so this destination receives an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_meetingsTabsFragment_to_meetingsEmptyFragment);
  }

  @NonNull
  public static ActionCalendarSettingsFragment actionCalendarSettingsFragment(int navigateUpTo) {
    // navigateUpTo is required here, so every instance has that key in its map from construction
    // onward.
    return new ActionCalendarSettingsFragment(navigateUpTo);
  }

  @NonNull
  public static NavDirections actionCalendarOptionsFragment() {
    return new ActionOnlyNavDirections(R.id.actionCalendarOptionsFragment);
  }

  @NonNull
  public static ActionMeetingsTabsFragmentToMeetingLandingScreenFragment actionMeetingsTabsFragmentToMeetingLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    // Both flags are required, so both keys are present before any setter is called.
    return new ActionMeetingsTabsFragmentToMeetingLandingScreenFragment(journeyLanding, softLanding);
  }

  @NonNull
  public static NavDirections actionMeetingsTabsFragmentToMeetingsAddCalendarFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingsTabsFragment_to_meetingsAddCalendarFragment);
  }

  @NonNull
  public static ActionMeetingsTabsFragmentToPersonalRoomInfoFragment actionMeetingsTabsFragmentToPersonalRoomInfoFragment(
      ) {
    // Takes no parameters because pin is optional and is added afterwards through setPin.
    return new ActionMeetingsTabsFragmentToPersonalRoomInfoFragment();
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String conversationId,
      @Nullable String pmrUrl) {
    // Each factory from here through actionGlobalCallQueuesStatusFragment passes its parameters
    // unchanged to the MainNavDirections method of the same name and returns that result.
    return MainNavDirections.whiteboardListFragment(conversationId, pmrUrl);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String whiteboardUrl,
      @Nullable String conversationId) {
    return MainNavDirections.whiteboardWebFragment(whiteboardUrl, conversationId);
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
      @Nullable String voicemailMessageId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailMessageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @Nullable String voicemailMessageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailMessageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String userId) {
    return MainNavDirections.actionGlobalContactCardFragment(userId);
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

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String title, @Nullable String siteUrl, long recordId) {
    // recordId is a primitive long and cannot be null, unlike the two string arguments next to it.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(title, siteUrl, recordId);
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
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment(
      ) {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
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
      @Nullable String numberToDial) {
    return MainNavDirections.actionGlobalDialOutFullScreen(numberToDial);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(journeyLanding, softLanding);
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
      @Nullable E911PromptAckRequirementInfo promptInfo) {
    // promptInfo is passed as an object reference, so any null check is left to the
    // MainNavDirections factory.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(promptInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String activityText, @Nullable UUID activityId,
      @Nullable UUID spaceId) {
    // The text and both UUIDs are forwarded in this order, which must match the parameter order of
    // the MainNavDirections method.
    return MainNavDirections.actionGlobalReminderFragment(activityText, activityId, spaceId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Navigation request to the calendar settings destination, carrying one int argument called
   * navigateUpTo.
   */
  public static class ActionCalendarSettingsFragment implements NavDirections {
    /**
     * This is a raw map, so values are stored boxed and cast back on read; the map keys are the
     * same strings used as Bundle keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionCalendarSettingsFragment(int navigateUpTo) {
      // The int is autoboxed to Integer on insertion, and the getters unbox it again.
      this.arguments.put("navigateUpTo", navigateUpTo);
    }

    @NonNull
    public ActionCalendarSettingsFragment setNavigateUpTo(int navigateUpTo) {
      // Overwrites the value from the constructor and returns this same instance so calls can be
      // chained.
      this.arguments.put("navigateUpTo", navigateUpTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores this key, so in this class the branch always runs and the
      // Bundle always contains navigateUpTo.
      if (arguments.containsKey("navigateUpTo")) {
        int navigateUpTo = (int) arguments.get("navigateUpTo");
        __outBundle.putInt("navigateUpTo", navigateUpTo);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_calendarSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateUpTo() {
      // This unboxing would throw NullPointerException if the key were missing, but the
      // constructor guarantees that it is present.
      return (int) arguments.get("navigateUpTo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCalendarSettingsFragment that = (ActionCalendarSettingsFragment) object;
      // Key presence is compared before values, so two instances count as equal only when both
      // hold the key.
      if (arguments.containsKey("navigateUpTo") != that.arguments.containsKey("navigateUpTo")) {
        return false;
      }
      if (getNavigateUpTo() != that.getNavigateUpTo()) {
        return false;
      }
      // The action id is a constant for the class, so once the getClass check has passed this
      // comparison always succeeds.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With navigateUpTo 5 the running value is 31 * 1 + 5 = 36, and the next step gives 31 * 36
      // + actionId = 1116 + actionId.
      result = 31 * result + getNavigateUpTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionCalendarSettingsFragment(actionId=<id>){navigateUpTo=5}.
      return "ActionCalendarSettingsFragment(actionId=" + getActionId() + "){"
          + "navigateUpTo=" + getNavigateUpTo()
          + "}";
    }
  }

  /**
   * Navigation request to the meeting landing screen, carrying two boolean flags, journeyLanding
   * and softLanding.
   */
  public static class ActionMeetingsTabsFragmentToMeetingLandingScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingsTabsFragmentToMeetingLandingScreenFragment(boolean journeyLanding,
        boolean softLanding) {
      // Both flags are stored as boxed Booleans under the keys that getArguments copies into the
      // Bundle.
      this.arguments.put("journeyLanding", journeyLanding);
      this.arguments.put("softLanding", softLanding);
    }

    @NonNull
    public ActionMeetingsTabsFragmentToMeetingLandingScreenFragment setJourneyLanding(
        boolean journeyLanding) {
      // Replaces the flag in place and returns this, so the other setter can be chained onto it.
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @NonNull
    public ActionMeetingsTabsFragmentToMeetingLandingScreenFragment setSoftLanding(
        boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each flag is copied only when its key exists; the constructor sets both, so both always
      // reach the Bundle.
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __outBundle.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean softLanding = (boolean) arguments.get("softLanding");
        __outBundle.putBoolean("softLanding", softLanding);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingsTabsFragment_to_meetingLandingScreenFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // Unboxing a missing key would throw, which the constructor prevents by always storing both
      // flags.
      return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingsTabsFragmentToMeetingLandingScreenFragment that = (ActionMeetingsTabsFragmentToMeetingLandingScreenFragment) object;
      if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
        return false;
      }
      // The unboxed primitives are compared with != and not with equals.
      if (getJourneyLanding() != that.getJourneyLanding()) {
        return false;
      }
      // The second flag goes through the same presence check and then the same value check as the
      // first.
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
      int result = 1;
      // Each flag adds 1 for true and 0 for false. For true and false the steps are 31 + 1 = 32,
      // then 31 * 32 + 0 = 992, then 31 * 992 + actionId = 30752 + actionId.
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Both flags are printed in declaration order after the action id.
      return "ActionMeetingsTabsFragmentToMeetingLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }
  }

  /**
   * Navigation request to the personal room info destination, with one optional String argument
   * called pin that starts out absent.
   */
  public static class ActionMeetingsTabsFragmentToPersonalRoomInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so pin is not present until setPin is called.
     */
    private ActionMeetingsTabsFragmentToPersonalRoomInfoFragment() {
    }

    @NonNull
    public ActionMeetingsTabsFragmentToPersonalRoomInfoFragment setPin(@Nullable String pin) {
      // Null is accepted and stored, so after setPin(null) the key counts as present even though
      // its value is null.
      this.arguments.put("pin", pin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // If pin was set, the stored value is copied into the Bundle, and that value may be null.
      if (arguments.containsKey("pin")) {
        String pin = (String) arguments.get("pin");
        __outBundle.putString("pin", pin);
      } else  {
        __outBundle.putString("pin", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingsTabsFragment_to_personalRoomInfoFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPin() {
      // Returns null both when pin was never set and when it was set to null; the map lookup
      // cannot tell these two cases apart.
      return (String) arguments.get("pin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingsTabsFragmentToPersonalRoomInfoFragment that = (ActionMeetingsTabsFragmentToPersonalRoomInfoFragment) object;
      // Because presence is compared first, an instance with no pin and one after setPin(null) are
      // not equal, even though getPin returns null for both.
      if (arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
        return false;
      }
      // Compares the strings in a null-safe way: equals is used when this pin is non-null, and
      // otherwise the other pin must also be null.
      if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null pin adds 0, so an unset pin and a null pin give the same hash, which agrees with
      // equals because equal objects still hash alike.
      result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An absent or null pin is printed as pin=null.
      return "ActionMeetingsTabsFragmentToPersonalRoomInfoFragment(actionId=" + getActionId() + "){"
          + "pin=" + getPin()
          + "}";
    }
  }
}
