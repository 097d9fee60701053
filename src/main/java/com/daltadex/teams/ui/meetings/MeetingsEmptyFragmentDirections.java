/*
 * Builds navigation requests that leave the empty meetings screen. One action to the tabs screen
 * has no arguments. One action to local calendar settings carries an int navigateUpTo in its own
 * map. The remaining factories forward to same-named MainNavDirections methods. Each returned
 * object exposes an action id and a freshly built argument Bundle, and the settings direction also
 * defines value-based equals, hashCode and toString over navigateUpTo and its action id.
 */
package com.daltadex.teams.ui.meetings;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class MeetingsEmptyFragmentDirections {
  /**
   * Private and empty, so the class serves only as a holder of static factories.
   */
  private MeetingsEmptyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeetingsEmptyFragmentToMeetingsTabsFragment() {
    // ActionOnlyNavDirections holds just the action id and reports an empty argument Bundle, so
    // nothing has to be set before navigating.
    return new ActionOnlyNavDirections(R.id.action_meetingsEmptyFragment_to_meetingsTabsFragment);
  }

  /**
   * The int passed here goes straight into the new object's map, so getArguments always carries
   * navigateUpTo from the start.
   */
  @NonNull
  public static ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment actionMeetingsEmptyFragmentToLocalCalendarSettingsFragment(
      int navigateUpTo) {
    return new ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment(navigateUpTo);
  }

  /**
   * Every factory from here to the end of the static list hands its parameters unchanged to the
   * MainNavDirections method of the same name and returns whatever that method returns.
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
   * The two string parameters may be null and are forwarded as such; the long start time is a
   * primitive and is always present.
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
   * Direction to local calendar settings; its map holds one boxed Integer under navigateUpTo,
   * present from construction onward.
   */
  public static class ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment implements NavDirections {
    /**
     * Raw name-to-value map; navigateUpTo is its only key, and setNavigateUpTo replaces that entry
     * instead of adding another.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment(int navigateUpTo) {
      this.arguments.put("navigateUpTo", navigateUpTo);
    }

    @NonNull
    public ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment setNavigateUpTo(
        int navigateUpTo) {
      // Overwrites the stored Integer and returns this, so callers can chain it after the factory
      // call.
      this.arguments.put("navigateUpTo", navigateUpTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle per call, so the caller may change the returned Bundle without touching this
      // object.
      Bundle __outArguments = new Bundle();
      // Always true because the constructor inserts this key, so the resulting Bundle always
      // contains navigateUpTo.
      if (arguments.containsKey("navigateUpTo")) {
        // Unboxes the stored Integer through the int cast; a null here would throw, but only int
        // values are ever stored.
        int navigateUpTo = (int) arguments.get("navigateUpTo");
        __outArguments.putInt("navigateUpTo", navigateUpTo);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_meetingsEmptyFragment_to_localCalendarSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateUpTo() {
      // Reads and unboxes the same entry; it is never missing, since construction already puts it.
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
      ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment that = (ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment) object;
      // Both instances always hold this key, so this check cannot fail and equality comes down to
      // the int and the action id.
      if (arguments.containsKey("navigateUpTo") != that.arguments.containsKey("navigateUpTo")) {
        return false;
      }
      if (getNavigateUpTo() != that.getNavigateUpTo()) {
        return false;
      }
      // Both objects are already known to be of this class, whose action id is one fixed value, so
      // this check always passes.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash of 31 times the running result plus each part: for navigateUpTo 2 it is 31*1+2 = 33,
      // then 33*31 = 1023 plus the action id, wrapping on overflow.
      result = 31 * result + getNavigateUpTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces ...(actionId=<id>){navigateUpTo=2} for the example value 2, using getNavigateUpTo
      // for the number.
      return "ActionMeetingsEmptyFragmentToLocalCalendarSettingsFragment(actionId=" + getActionId() + "){"
          + "navigateUpTo=" + getNavigateUpTo()
          + "}";
    }
  }
}
