/*
 * Gathers the navigation directions used from the teams screen into static factory methods. Three
 * of them start here. The team pager direction is built by the nested class with a required team
 * ID. The create-team and landing-screen directions are ActionOnlyNavDirections that carry only an
 * action ID and an empty argument Bundle. Every other method passes its arguments unchanged to the
 * same-named method on MainNavDirections and returns that result, so callers on this screen reach
 * those destinations through one class. The nested direction keeps its team ID in a map, which
 * getArguments copies into a Bundle.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.util.HashMap;

public class TeamsFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static methods.
   */
  private TeamsFragmentDirections() {
  }

  @NonNull
  public static ActionTeamsFragmentToTeamPagerFragment actionTeamsFragmentToTeamPagerFragment(
      @NonNull String teamId) {
    // The constructor rejects a null teamId, so this factory throws IllegalArgumentException
    // instead of returning a direction without an ID.
    return new ActionTeamsFragmentToTeamPagerFragment(teamId);
  }

  @NonNull
  public static NavDirections actionTeamsFragmentToCreateTeamFragment() {
    // ActionOnlyNavDirections carries just this action ID, so the create-team destination receives
    // no arguments.
    return new ActionOnlyNavDirections(R.id.action_teamsFragment_to_createTeamFragment);
  }

  @NonNull
  public static NavDirections actionTeamsFragmentToTeamsLandingScreenFragment() {
    // As above, the landing-screen action passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_teamsFragment_to_teamsLandingScreenFragment);
  }

  @NonNull
  public static MainNavDirections.MessageFragment messageFragment(@NonNull String teamId) {
    // Returns the object from MainNavDirections as it is, so its action ID and arguments are set
    // there, not by this class.
    return MainNavDirections.messageFragment(teamId);
  }

  @NonNull
  public static NavDirections callingRosterFragment() {
    return MainNavDirections.callingRosterFragment();
  }

  @NonNull
  public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(
      @NonNull String spaceId) {
    return MainNavDirections.conversationInfoFragment(spaceId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceId, @Nullable String teamId) {
    // teamId is marked Nullable while spaceId is marked NonNull. Both are passed on without any
    // check in this method.
    return MainNavDirections.whiteboardListFragment(spaceId, teamId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String url,
      @NonNull String title, @NonNull String displayName) {
    return MainNavDirections.whiteboardFragment(url, title, displayName);
  }

  @NonNull
  public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      @NonNull String teamId) {
    return MainNavDirections.manualMeetingInviteFragment(teamId);
  }

  @NonNull
  public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(
      @NonNull String spaceName) {
    return MainNavDirections.conversationFilesFragment(spaceName);
  }

  @NonNull
  public static MainNavDirections.ContentFragment contentFragment(@Nullable String spaceUrl,
      @Nullable String itemUrl) {
    // Both URLs may be null, and this method passes them on without checking them.
    return MainNavDirections.contentFragment(spaceUrl, itemUrl);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
      @NonNull CallHistoryRecord callHistoryRecord) {
    // The call-history record is passed on by reference; nothing here copies or checks it.
    return MainNavDirections.actionGlobalCallHistoryDetailsFragment(callHistoryRecord);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailUri) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailUri);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@Nullable String cardId) {
    // cardId may be null and is forwarded as given.
    return MainNavDirections.actionGlobalContactCardFragment(cardId);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalWhatsNewFragment actionGlobalWhatsNewFragment() {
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
  public static NavDirections actionGlobalDevelopersConsoleFragment() {
    return MainNavDirections.actionGlobalDevelopersConsoleFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDevicesSettingsFragment() {
    return MainNavDirections.actionGlobalDevicesSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType callSettingType) {
    // Forwards the setting type unchanged. No null check happens in this method even though the
    // parameter is marked NonNull.
    return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
  }

  @NonNull
  public static NavDirections actionGlobalAdvancedSettingsFragment() {
    return MainNavDirections.actionGlobalAdvancedSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFeedbackFragment() {
    return MainNavDirections.actionGlobalFeedbackFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment() {
    return MainNavDirections.actionGlobalMeetingRecordingFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
      @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
    // The ForwardRecordingContainerItem is forwarded as given; this class does no argument
    // handling of its own for it.
    return MainNavDirections.actionGlobalForwardRecordingContainerFragment(forwardRecordingContainerItem);
  }

  @NonNull
  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProductModeFragment() {
    return MainNavDirections.actionGlobalProductModeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDoNotDisturbSelectorFragment() {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment();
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
  public static NavDirections actionGlobalGeneralSettingsFragment() {
    return MainNavDirections.actionGlobalGeneralSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMessagingSettingsFragment() {
    return MainNavDirections.actionGlobalMessagingSettingsFragment();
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
  public static NavDirections actionGlobalPrivacySettingsFragment() {
    return MainNavDirections.actionGlobalPrivacySettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceSearchFragment() {
    return MainNavDirections.actionGlobalBlockPresenceSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceListFragment() {
    return MainNavDirections.actionGlobalBlockPresenceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String dialString) {
    // The dial string is forwarded unchanged.
    return MainNavDirections.actionGlobalDialOutFullScreen(dialString);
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
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @Nullable String callingOptionPopup) {
    // callingOptionPopup is marked Nullable and may be null. Both strings are forwarded in the
    // same order they were received.
    return MainNavDirections.actionGlobalCallingInterstitialFragment(conversationId, callingOptionPopup);
  }

  /**
   * Direction to the team pager screen. Its constructor and its setter both reject null, so the
   * teamId key is always present with a non-null value.
   */
  public static class ActionTeamsFragmentToTeamPagerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTeamsFragmentToTeamPagerFragment(@NonNull String teamId) {
      // The annotation does not prevent a null at run time, so the check is done here.
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTeamsFragmentToTeamPagerFragment setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored ID, and returns this so calls can be chained.
      this.arguments.put("teamId", teamId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        // Written with putString under the same "teamId" key used in the map.
        __result.putString("teamId", teamId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @Override
    @SuppressWarnings("unchecked")
    @IdRes
    public int getActionId() {
      return R.id.action_teamsFragment_to_teamPagerFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTeamsFragmentToTeamPagerFragment that = (ActionTeamsFragmentToTeamPagerFragment) object;
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      // Compares the IDs with null awareness, then compares the action ID, which is the same
      // constant for every instance of this class.
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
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
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      // For a teamId hash of 10: 31 * 1 + 10 = 41, then 41 * 31 = 1271, plus the action ID.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action ID before the argument, so directions of different kinds can be told apart
      // in the output.
      return "ActionTeamsFragmentToTeamPagerFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + "}";
    }
  }
}
