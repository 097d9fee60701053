/*
 * Builds navigation requests that leave the add-calendar meetings screen. Two nested NavDirections
 * classes each pair a fixed action id with a small argument map. The static factories either
 * construct one of those classes or forward unchanged to the MainNavDirections method of the same
 * name. A caller picks a factory, may chain setters to adjust arguments, then passes the object
 * on, where getActionId and getArguments are read. Each nested object owns its map, turns it into
 * a new Bundle on every getArguments call, and derives equals, hashCode and toString from that map
 * plus the action id.
 */
package com.daltadex.teams.ui.meetings;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class MeetingsAddCalendarFragmentDirections {
  /**
   * Private and empty, so this class is never instantiated and is reached only through its static
   * factories.
   */
  private MeetingsAddCalendarFragmentDirections() {
  }

  /**
   * Returns a new direction whose navigateUpTo is fixed at construction, so its Bundle always
   * carries that int; passing 3 yields navigateUpTo=3 until setNavigateUpTo replaces it.
   */
  @NonNull
  public static ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment actionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(
      int navigateUpTo) {
    return new ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(navigateUpTo);
  }

  /**
   * Starts with an empty argument map: pin enters the map only if setPin is called, yet
   * getArguments still writes a null pin when it is absent.
   */
  @NonNull
  public static ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment actionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment(
      ) {
    return new ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment();
  }

  /**
   * From here through the last static factory, each method passes its parameters as they are to
   * the same-named MainNavDirections factory and returns that result, so code on this screen can
   * use the shared actions without naming MainNavDirections.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String boardUrl,
      @NonNull String boardId) {
    return MainNavDirections.whiteboardWebFragment(boardUrl, boardId);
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
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment(contactId);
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
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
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
   * Both strings are nullable while recordingStartTime is a primitive long, so only the strings
   * can be absent when forwarded.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @Nullable String realRecordingLink, @Nullable String recordingId, long recordingStartTime) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(realRecordingLink, recordingId, recordingStartTime);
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

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String dialAddress) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dialAddress);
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
      boolean fromTab, boolean autoLaunch) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(fromTab, autoLaunch);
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

  /**
   * The non-null annotations on messageId and both UUIDs are not checked here; the values go
   * through untouched.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String messageId,
      @NonNull UUID targetId, @NonNull UUID contentUUID) {
    return MainNavDirections.actionGlobalReminderFragment(messageId, targetId, contentUUID);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Direction to the local calendar settings screen that always carries exactly one int argument,
   * navigateUpTo, boxed as an Integer in the raw map.
   */
  public static class ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; its only key is navigateUpTo, put by the
     * constructor and overwritten by setNavigateUpTo.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(int navigateUpTo) {
      this.arguments.put("navigateUpTo", navigateUpTo);
    }

    @NonNull
    public ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment setNavigateUpTo(
        int navigateUpTo) {
      // Replaces the single existing entry rather than adding a second, and returns this so the
      // call can be chained onto the factory.
      this.arguments.put("navigateUpTo", navigateUpTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so edits made to a returned Bundle never reach this
      // object's map.
      Bundle __outArguments = new Bundle();
      // The constructor always puts this key, so this branch is always taken and the Bundle always
      // holds navigateUpTo.
      if (arguments.containsKey("navigateUpTo")) {
        // Casting the Object to int unboxes the stored Integer; that would throw on null, but only
        // int values are ever put under this key.
        int navigateUpTo = (int) arguments.get("navigateUpTo");
        __outArguments.putInt("navigateUpTo", navigateUpTo);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_meetingsAddCalendarFragment_to_localCalendarSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateUpTo() {
      // Unboxes the stored value; the key exists from construction onward, so this never meets a
      // missing entry.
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
      ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment that = (ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment) object;
      // Key presence is compared before values; both sides always hold this key, so the outcome
      // rests on the int value and the action id.
      if (arguments.containsKey("navigateUpTo") != that.arguments.containsKey("navigateUpTo")) {
        return false;
      }
      if (getNavigateUpTo() != that.getNavigateUpTo()) {
        return false;
      }
      // By now both objects share the same class and getActionId returns one fixed id, so this
      // check always passes.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual multiplier 31 with wrapping int arithmetic: for navigateUpTo 5 the result
      // becomes 31*1+5 = 36, then 36*31 = 1116 plus the action id. Equal objects give equal
      // values.
      result = 31 * result + getNavigateUpTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields text of the form
      // ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(actionId=<id>){navigateUpTo=5},
      // reading the value through getNavigateUpTo.
      return "ActionMeetingsAddCalendarFragmentToLocalCalendarSettingsFragment(actionId=" + getActionId() + "){"
          + "navigateUpTo=" + getNavigateUpTo()
          + "}";
    }
  }

  /**
   * Direction to the personal room info screen with one optional string argument, pin, present in
   * the map only after setPin has been called.
   */
  public static class ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment() {
    }

    @NonNull
    public ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment setPin(@Nullable String pin) {
      // Stores the value even when it is null, which makes the key present; equals later treats
      // that presence as significant.
      this.arguments.put("pin", pin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // An unset pin still produces a null string entry, so the Bundle always contains a pin key,
      // and setPin(null) yields the same Bundle as never calling setPin.
      if (arguments.containsKey("pin")) {
        String pin = (String) arguments.get("pin");
        __outArguments.putString("pin", pin);
      } else {
        __outArguments.putString("pin", null);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_meetingsAddCalendarFragment_to_personalRoomInfoFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPin() {
      // Returns null both when pin was never set and when it was set to null, so this getter
      // cannot tell those two states apart.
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
      ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment that = (ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment) object;
      // Equality, unlike getArguments, separates an unset pin from one set to null: after
      // setPin(null) an object is not equal to a fresh one, though both share a hashCode and
      // Bundle.
      if (arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
        return false;
      }
      // Null-aware comparison: two null pins match, a null pin never matches a non-null one, and
      // otherwise String.equals decides.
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
      // A null pin contributes 0, giving 31*(31*1+0) plus the action id; a non-null pin adds its
      // String hash to 31 before the second multiply.
      result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints pin=null both when pin is unset and when it was set to null, since it reads through
      // getPin.
      return "ActionMeetingsAddCalendarFragmentToPersonalRoomInfoFragment(actionId=" + getActionId() + "){"
          + "pin=" + getPin()
          + "}";
    }
  }
}
