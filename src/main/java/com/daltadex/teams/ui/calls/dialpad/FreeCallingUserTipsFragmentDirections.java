/*
 * Offers the free-calling tips destination its navigation actions: one action of its own, to a
 * search list, plus static factories that forward each app-wide action, arguments unchanged, to
 * the same-named MainNavDirections method. The local action keeps up to three optional values in a
 * map filled by chained setters: an int under "SEARCH_ACTION", a nullable search string and an
 * isSearchAndJoin flag. getArguments turns that map into the Bundle handed to navigation, writing
 * defaults of 0, null and false for any value never set. The getters report the same defaults, and
 * the action id comes from the app's R resources.
 */
package com.daltadex.teams.ui.calls.dialpad;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class FreeCallingUserTipsFragmentDirections {
  /**
   * Private, so no instance of this holder exists; callers use only its static factories.
   */
  private FreeCallingUserTipsFragmentDirections() {
  }

  @NonNull
  public static ActionFreeCallingUserTipsFragmentToSearchListFragment actionFreeCallingUserTipsFragmentToSearchListFragment(
      ) {
    // Starts with an empty map, so unless setters are chained on the result, getArguments yields
    // 0, null and false.
    return new ActionFreeCallingUserTipsFragmentToSearchListFragment();
  }

  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    // From here down, each factory matches the one of the same name in
    // DialOutFullScreenFragmentDirections and passes its arguments straight to MainNavDirections.
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return MainNavDirections.whiteboardWebFragment(spaceId, spaceName);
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
      @NonNull String convId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(convId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String convId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(convId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String conversationUrl) {
    return MainNavDirections.actionGlobalContactCardFragment(conversationUrl);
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

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordingId, @NonNull String recordingTitle, long recordingDuration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, recordingTitle, recordingDuration);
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
      @Nullable String numberToCall) {
    // The number may be null; this is how the tips screen reaches the dial-out screen with or
    // without a number to call.
    return MainNavDirections.actionGlobalDialOutFullScreen(numberToCall);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    // Forwards to the action for this same tips screen, typed as plain NavDirections.
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isFirstLaunch, boolean isFromNotification) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFirstLaunch, isFromNotification);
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
    // Forwards the E911PromptAckRequirementInfo object whole, without reading it.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String convId, @NonNull UUID spaceId, @NonNull UUID activityId) {
    // The order convId, spaceId, activityId is kept as given, with both ids as UUIDs.
    return MainNavDirections.actionGlobalReminderFragment(convId, spaceId, activityId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * A NavDirections value for the move from the tips screen to the search list. Setters fill a raw
   * map keyed by argument name, getArguments and the getters read that map, and equals and
   * hashCode compare its contents together with the action id.
   */
  public static class ActionFreeCallingUserTipsFragmentToSearchListFragment implements NavDirections {
    /**
     * Holds keys only for values explicitly set. When a key is absent, the getters and
     * getArguments fall back to defaults, and equals also compares which keys are present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionFreeCallingUserTipsFragmentToSearchListFragment.
     */
    private ActionFreeCallingUserTipsFragmentToSearchListFragment() {
    }

    @NonNull
    public ActionFreeCallingUserTipsFragmentToSearchListFragment setSEARCHACTION(int SEARCH_ACTION) {
      // The int is autoboxed to Integer, which the (int) casts in getArguments and getSEARCHACTION
      // unbox again.
      this.arguments.put("SEARCH_ACTION", SEARCH_ACTION);
      // Returns this so setters can be chained, for example
      // setSEARCHACTION(2).setSearchString("a").
      return this;
    }

    @NonNull
    public ActionFreeCallingUserTipsFragmentToSearchListFragment setSearchString(
        @Nullable String searchString) {
      // A null string is stored as a real entry, so the key counts as set even though its value is
      // null.
      this.arguments.put("searchString", searchString);
      return this;
    }

    @NonNull
    public ActionFreeCallingUserTipsFragmentToSearchListFragment setIsSearchAndJoin(
        boolean isSearchAndJoin) {
      this.arguments.put("isSearchAndJoin", isSearchAndJoin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle holding all three keys, whether they were set or not.
      Bundle __result = new Bundle();
      if (arguments.containsKey("SEARCH_ACTION")) {
        int SEARCH_ACTION = (int) arguments.get("SEARCH_ACTION");
        __result.putInt("SEARCH_ACTION", SEARCH_ACTION);
      } else {
        // An unset action becomes 0 in the bundle, the same value getSEARCHACTION reports.
        __result.putInt("SEARCH_ACTION", 0);
      }
      if (arguments.containsKey("searchString")) {
        String searchString = (String) arguments.get("searchString");
        __result.putString("searchString", searchString);
      } else {
        // Unset search text is written as a null entry, so the key is still present in the bundle.
        __result.putString("searchString", null);
      }
      if (arguments.containsKey("isSearchAndJoin")) {
        // Unboxes the stored Boolean; setIsSearchAndJoin is the only writer of this key, so the
        // cast always finds a Boolean.
        boolean isSearchAndJoin = (boolean) arguments.get("isSearchAndJoin");
        __result.putBoolean("isSearchAndJoin", isSearchAndJoin);
      } else {
        __result.putBoolean("isSearchAndJoin", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is a resource constant that does not depend on the arguments set.
      return R.id.action_freeCallingUserTipsFragment_to_searchListFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getSEARCHACTION() {
      // Reads the value stored by setSEARCHACTION, or the same default of 0 as getArguments
      // when it is unset.
      return arguments.containsKey("SEARCH_ACTION") ? (int) arguments.get("SEARCH_ACTION") : 0;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getSearchString() {
      // Returns null both when no string was set and when null was set explicitly.
      return (String) arguments.get("searchString");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getIsSearchAndJoin() {
      // Reads the value stored by setIsSearchAndJoin, or the same default of false as
      // getArguments when it is unset.
      return arguments.containsKey("isSearchAndJoin") ? (boolean) arguments.get("isSearchAndJoin") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFreeCallingUserTipsFragmentToSearchListFragment that = (ActionFreeCallingUserTipsFragmentToSearchListFragment) object;
      // Presence is checked before value for each argument. An action with SEARCH_ACTION set to 0
      // is therefore unequal to one left unset, though both report 0 and hash alike.
      if (arguments.containsKey("SEARCH_ACTION") != that.arguments.containsKey("SEARCH_ACTION")) {
        return false;
      }
      if (getSEARCHACTION() != that.getSEARCHACTION()) {
        return false;
      }
      if (arguments.containsKey("searchString") != that.arguments.containsKey("searchString")) {
        return false;
      }
      // Null-aware comparison: two null strings match, but a null string and a non-null one do
      // not.
      if (getSearchString() != null ? !getSearchString().equals(that.getSearchString()) : that.getSearchString() != null) {
        return false;
      }
      if (arguments.containsKey("isSearchAndJoin") != that.arguments.containsKey("isSearchAndJoin")) {
        return false;
      }
      if (getIsSearchAndJoin() != that.getIsSearchAndJoin()) {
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
      // Folds each value in with the factor 31, in a fixed order. With nothing set, 1 becomes 31,
      // 961 and then 29791 before the action id, giving 923521 plus the id; int arithmetic wraps
      // silently on overflow.
      result = 31 * result + getSEARCHACTION();
      result = 31 * result + (getSearchString() != null ? getSearchString().hashCode() : 0);
      // A true flag contributes 1 and false contributes 0.
      result = 31 * result + (getIsSearchAndJoin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so unset arguments show as their defaults: SEARCHACTION=0,
      // searchString=null, isSearchAndJoin=false.
      return "ActionFreeCallingUserTipsFragmentToSearchListFragment(actionId=" + getActionId() + "){"
          + "SEARCHACTION=" + getSEARCHACTION()
          + ", searchString=" + getSearchString()
          + ", isSearchAndJoin=" + getIsSearchAndJoin()
          + "}";
    }
  }
}
