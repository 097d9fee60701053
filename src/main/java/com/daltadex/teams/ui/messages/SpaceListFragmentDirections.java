/*
 * Builds the navigation requests that the space list screen can issue, each as a NavDirections
 * object that pairs an action ID from R.id with a Bundle of arguments for a NavController to
 * follow. Routes without arguments return ActionOnlyNavDirections. Routes with arguments return a
 * nested class that keeps values in a private map keyed by argument name, offers setters that
 * return the same instance for chaining, and turns the map into a fresh Bundle on each
 * getArguments call. Global routes forward to MainNavDirections and hand back its result
 * unchanged. Required arguments are checked for null when the object is built or a setter is
 * called, so a bad value fails at the call site, not later during navigation.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.MentionListType;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.groups.SectionUseCase;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Only static factories and nested direction types live here; the private constructor below keeps
 * the class from being instantiated.
 */
public class SpaceListFragmentDirections {
  private SpaceListFragmentDirections() {
  }

  /**
   * teamId is required: a null value throws IllegalArgumentException from the nested constructor
   * as soon as this is called.
   */
  public static ActionSpaceListFragmentToTeamPagerFragment actionSpaceListFragmentToTeamPagerFragment(
      @NonNull String teamId) {
    return new ActionSpaceListFragmentToTeamPagerFragment(teamId);
  }

  /**
   * ActionOnlyNavDirections carries just the action ID and gives an empty Bundle from
   * getArguments, so the destination gets no arguments from this route.
   */
  public static NavDirections actionSpaceListFragmentToTeamsLandingScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_teamsLandingScreenFragment);
  }

  public static NavDirections actionSpaceListFragmentToCreateTeamFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_createTeamFragment);
  }

  /**
   * sectionUseCase has no annotation here, but the nested constructor rejects null with
   * IllegalArgumentException. sectionOrConversationId may be null; it is still stored as a present
   * key, and a null value reaches the Bundle as null.
   */
  public static ActionSpaceListFragmentToCreateSectionAndAddSpacesFragment actionSpaceListFragmentToCreateSectionAndAddSpacesFragment(
      SectionUseCase sectionUseCase, ParcelUuid sectionOrConversationId) {
    return new ActionSpaceListFragmentToCreateSectionAndAddSpacesFragment(sectionUseCase, sectionOrConversationId);
  }

  public static NavDirections actionSpaceListFragmentToFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_filterFragment);
  }

  /**
   * Every argument of this route is optional. The returned object starts with an empty map, and
   * getArguments writes defaults of null, 0 and false for any value that was never set.
   */
  public static ActionSpaceListFragmentToSearchListFragment actionSpaceListFragmentToSearchListFragment() {
    return new ActionSpaceListFragmentToSearchListFragment();
  }

  public static NavDirections actionSpaceListFragmentToCallingListFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_callingListFragment);
  }

  /**
   * participantId is required; null throws IllegalArgumentException when the object is built.
   */
  public static ActionSpaceListFragmentToContactCardFragment actionSpaceListFragmentToContactCardFragment(
      @NonNull String participantId) {
    return new ActionSpaceListFragmentToContactCardFragment(participantId);
  }

  /**
   * No argument is required; callers set only what they need. When createSpaceType is unset, the
   * Bundle carries CreateSpaceType.CreateSpace.
   */
  public static ActionSpaceListFragmentToCreateSpaceFragment actionSpaceListFragmentToCreateSpaceFragment() {
    return new ActionSpaceListFragmentToCreateSpaceFragment();
  }

  /**
   * forwardMessageItem is optional; when it is unset the Bundle still holds the key with a null
   * value.
   */
  public static ActionSpaceListFragmentToContactPersonFragment actionSpaceListFragmentToContactPersonFragment() {
    return new ActionSpaceListFragmentToContactPersonFragment();
  }

  /**
   * isSendSms is optional and reaches the destination as false unless setIsSendSms is called.
   */
  public static ActionSpaceListFragmentToAddPeopleFragment actionSpaceListFragmentToAddPeopleFragment() {
    return new ActionSpaceListFragmentToAddPeopleFragment();
  }

  /**
   * The Bundle holds MentionListType.All when setMentionType is never called, but getMentionType
   * on the returned object gives null in that case, because it reads the map directly.
   */
  public static ActionSpaceListFragmentToMentionsFragment actionSpaceListFragmentToMentionsFragment() {
    return new ActionSpaceListFragmentToMentionsFragment();
  }

  public static NavDirections actionSpaceListFragmentToFlagsFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_flagsFragment);
  }

  public static NavDirections actionSpaceListFragmentToThreadsFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_threadsFragment);
  }

  public static NavDirections actionSpaceListFragmentToRemindersListFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_remindersListFragment);
  }

  public static NavDirections actionSpaceListFragmentToMessageHighlightsSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_messageHighlightsSummaryFragment);
  }

  public static NavDirections actionSpaceListFragmentToNavNps() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_nav_nps);
  }

  /**
   * The constructor always stores journeyLanding, so the Bundle and the getter both carry the
   * value passed here.
   */
  public static ActionSpaceListFragmentToSelfDirectedAppJourneyFragment actionSpaceListFragmentToSelfDirectedAppJourneyFragment(
      boolean journeyLanding) {
    return new ActionSpaceListFragmentToSelfDirectedAppJourneyFragment(journeyLanding);
  }

  /**
   * The second parameter is stored under the key "softLanding"; both keys are filled right away,
   * so getArguments always writes two booleans.
   */
  public static ActionSpaceListFragmentToMessageLandingScreenFragment actionSpaceListFragmentToMessageLandingScreenFragment(
      boolean journeyLanding, boolean softLanding) {
    return new ActionSpaceListFragmentToMessageLandingScreenFragment(journeyLanding, softLanding);
  }

  public static NavDirections actionSpaceListFragmentToPeopleInsightsScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_PeopleInsightsScreenFragment);
  }

  public static NavDirections actionSpaceListFragmentToExplorePublicSpacesFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_ExplorePublicSpacesFragment);
  }

  public static NavDirections actionSpaceListFragmentToSelectGroupFragment() {
    return new ActionOnlyNavDirections(R.id.action_spaceListFragment_to_selectGroupFragment);
  }

  /**
   * From here to the end of the static factories, each method passes its parameters to the
   * matching MainNavDirections factory and returns that object as-is, so action IDs, null checks
   * and Bundle contents for these routes come from MainNavDirections, not from this class.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String whiteboardName, String layoutFromTeams) {
    return MainNavDirections.whiteboardListFragment(whiteboardName, layoutFromTeams);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String whiteboardId,
      @NonNull String whiteboardName) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, whiteboardName);
  }

  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * voicemailUuid is forwarded unchanged; any null handling is up to MainNavDirections.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailUuid) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailUuid);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voicemailUuid) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailUuid);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String participantId) {
    return MainNavDirections.actionGlobalContactCardFragment(participantId);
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
   * The three values are forwarded in the same order; the long timestamp is passed as-is, without
   * conversion.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String conversationId, @NonNull String recordingId, long recordingCreationTimestamp) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(conversationId, recordingId,
        recordingCreationTimestamp);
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
   * The single string is forwarded unchanged under the parameter name as written.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String detinationToDial) {
    return MainNavDirections.actionGlobalDialOutFullScreen(detinationToDial);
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
   * The E911 argument object is forwarded unchanged; this class does not copy it or inspect it.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo argument) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(argument);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * messageID and roomID are declared nullable and forwarded as given, null included; only
   * activityId is declared non-null.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String activityId,
      @Nullable UUID messageID, @Nullable UUID roomID) {
    return MainNavDirections.actionGlobalReminderFragment(activityId, messageID, roomID);
  }

  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Directions to the team pager, with one required String argument. The instance is mutable
   * through setTeamId, so a caller can change it after it has been built.
   */
  public static class ActionSpaceListFragmentToTeamPagerFragment implements NavDirections {
    /**
     * Argument values keyed by their Bundle key names. Whether a key is present, not just its
     * value, decides what getArguments writes and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances only come from the outer factory, which passes
     * teamId straight through to this null check.
     */
    private ActionSpaceListFragmentToTeamPagerFragment(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
    }

    /**
     * The null check is repeated here because a setter can replace the value after construction;
     * without it, a null could slip into the map and reach the Bundle.
     */
    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToTeamPagerFragment setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter calls don't change a Bundle that was
      // already returned.
      Bundle __result = new Bundle();
      // The constructor always stores teamId, so in practice this branch always runs and the
      // Bundle always has a "teamId" string.
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action ID is fixed for this class; the navigation graph maps it to the target
      // destination.
      return R.id.action_spaceListFragment_to_teamPagerFragment;
    }

    @SuppressWarnings("unchecked")
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    /**
     * Two instances are equal only if they are of the same class, agree on key presence and on the
     * teamId value, and share the action ID.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToTeamPagerFragment that = (ActionSpaceListFragmentToTeamPagerFragment) object;
      // Key presence is compared before the value. Here the constructor always sets the key, so
      // this check can only differ across instances with different maps.
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      // Null-safe comparison: two null values count as equal, and a null never equals a non-null
      // value.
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text lists the action ID and the current teamId; a null teamId prints as "null".
      return "ActionSpaceListFragmentToTeamPagerFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + "}";
    }
  }

  /**
   * Directions to the self-directed journey screen, with one boolean that is always present from
   * construction.
   */
  public static class ActionSpaceListFragmentToSelfDirectedAppJourneyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceListFragmentToSelfDirectedAppJourneyFragment(boolean journeyLanding) {
      // Autoboxed to Boolean in the map; getters and getArguments unbox it again.
      this.arguments.put("journeyLanding", journeyLanding);
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToSelfDirectedAppJourneyFragment setJourneyLanding(boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("journeyLanding")) {
        // The unboxing cast needs a non-null value. The constructor always stores one, so the key
        // is present and holds a Boolean here.
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_selfDirectedAppJourneyFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // No presence check is made before the cast; that works only because the constructor stores
      // the key. A null in the map would throw NullPointerException on unboxing.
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
      ActionSpaceListFragmentToSelfDirectedAppJourneyFragment that = (ActionSpaceListFragmentToSelfDirectedAppJourneyFragment) object;
      // Presence always matches, since both instances set the key in their constructors, so in
      // practice the value and action ID decide equality.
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
      int result = 1;
      // Booleans hash as 1 or 0. For journeyLanding true and action ID a: 31 * 1 + 1 = 32, then 32
      // * 31 + a = 992 + a.
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToSelfDirectedAppJourneyFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + "}";
    }
  }

  /**
   * Directions to the search list with three optional arguments. Nothing is stored until a setter
   * runs, and defaults are supplied when the Bundle is built and when the getters read the map.
   */
  public static class ActionSpaceListFragmentToSearchListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Left empty on purpose: no argument is required, so no key is stored until its setter runs.
     */
    private ActionSpaceListFragmentToSearchListFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToSearchListFragment setSearchString(String searchString) {
      this.arguments.put("searchString", searchString);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToSearchListFragment setSEARCHACTION(int SEARCH_ACTION) {
      this.arguments.put("SEARCH_ACTION", SEARCH_ACTION);
      return this;
    }

    /**
     * Stores the flag under "isSearchAndJoin"; getArguments and getIsSearchAndJoin read it back
     * from the same key.
     */
    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToSearchListFragment setIsSearchAndJoin(boolean isSearchAndJoin) {
      this.arguments.put("isSearchAndJoin", isSearchAndJoin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the classes with required arguments, each optional key gets an else branch, so the
      // Bundle always carries all three keys and the destination never sees one missing.
      if (arguments.containsKey("searchString")) {
        String searchString = (String) arguments.get("searchString");
        __result.putString("searchString", searchString);
      } else {
        // An unset searchString is written as an explicit null string, not left out of the Bundle.
        __result.putString("searchString", null);
      }
      if (arguments.containsKey("SEARCH_ACTION")) {
        // The key is present here, so the stored Integer is non-null and the unboxing cast is
        // safe.
        int SEARCH_ACTION = (int) arguments.get("SEARCH_ACTION");
        __result.putInt("SEARCH_ACTION", SEARCH_ACTION);
      } else {
        // Default when unset: 0. getSEARCHACTION uses the same default, so the Bundle and the
        // getter agree.
        __result.putInt("SEARCH_ACTION", 0);
      }
      if (arguments.containsKey("isSearchAndJoin")) {
        boolean isSearchAndJoin = (boolean) arguments.get("isSearchAndJoin");
        __result.putBoolean("isSearchAndJoin", isSearchAndJoin);
      } else {
        // Default when unset: false, the same as getIsSearchAndJoin.
        __result.putBoolean("isSearchAndJoin", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_searchListFragment;
    }

    @SuppressWarnings("unchecked")
    public String getSearchString() {
      // No default is needed: the map returns null for an absent key, which matches the null
      // written to the Bundle.
      return (String) arguments.get("searchString");
    }

    /**
     * Reads the value stored by setSEARCHACTION, or the same default of 0 as getArguments when it
     * is unset.
     */
    @SuppressWarnings("unchecked")
    public int getSEARCHACTION() {
      return arguments.containsKey("SEARCH_ACTION") ? (int) arguments.get("SEARCH_ACTION") : 0;
    }

    /**
     * Reads the value stored by setIsSearchAndJoin, or the same default of false as getArguments
     * when it is unset.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsSearchAndJoin() {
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
      ActionSpaceListFragmentToSearchListFragment that = (ActionSpaceListFragmentToSearchListFragment) object;
      // Presence is checked before each value. For example, an instance after
      // setSearchString(null) is not equal to a fresh one, even though both getters return null.
      if (arguments.containsKey("searchString") != that.arguments.containsKey("searchString")) {
        return false;
      }
      if (getSearchString() != null ? !getSearchString().equals(that.getSearchString()) : that.getSearchString() != null) {
        return false;
      }
      // In the same way, setSEARCHACTION(0) makes an instance unequal to one where the value was
      // never set, although both report 0.
      if (arguments.containsKey("SEARCH_ACTION") != that.arguments.containsKey("SEARCH_ACTION")) {
        return false;
      }
      // Compared through the getter, so an unset key reads as 0 on both sides once presence
      // matches.
      if (getSEARCHACTION() != that.getSEARCHACTION()) {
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
      // Hashing uses the getters, so an unset value and an explicit default hash the same. That
      // still keeps the rule that equal objects have equal hashes.
      result = 31 * result + (getSearchString() != null ? getSearchString().hashCode() : 0);
      // For a fresh instance with action ID a: 1 → 31 → 961 → 29791, then 29791 * 31 + a = 923521
      // + a.
      result = 31 * result + getSEARCHACTION();
      result = 31 * result + (getIsSearchAndJoin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToSearchListFragment(actionId=" + getActionId() + "){"
          + "searchString=" + getSearchString()
          + ", SEARCHACTION=" + getSEARCHACTION()
          + ", isSearchAndJoin=" + getIsSearchAndJoin()
          + "}";
    }
  }

  /**
   * Directions to the message landing screen with two booleans, both stored by the constructor.
   */
  public static class ActionSpaceListFragmentToMessageLandingScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceListFragmentToMessageLandingScreenFragment(boolean journeyLanding, boolean isSoftJourneyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      this.arguments.put("softLanding", isSoftJourneyLanding);
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToMessageLandingScreenFragment setJourneyLanding(boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    /**
     * Replaces the value under "softLanding"; chaining works the same way as setJourneyLanding.
     */
    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToMessageLandingScreenFragment setSoftLanding(boolean isSoftJourneyLanding) {
      this.arguments.put("softLanding", isSoftJourneyLanding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are set from construction, so both branches run and the Bundle always carries
      // two booleans.
      if (arguments.containsKey("journeyLanding")) {
        boolean journeyLanding = (boolean) arguments.get("journeyLanding");
        __result.putBoolean("journeyLanding", journeyLanding);
      }
      if (arguments.containsKey("softLanding")) {
        boolean isSoftJourneyLanding = (boolean) arguments.get("softLanding");
        __result.putBoolean("softLanding", isSoftJourneyLanding);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_MessageLandingScreenFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // Unboxes without a presence check, which relies on the constructor having stored the key.
      return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      // Same reliance on the constructor for "softLanding"; a missing key would throw
      // NullPointerException on unboxing.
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
      ActionSpaceListFragmentToMessageLandingScreenFragment that = (ActionSpaceListFragmentToMessageLandingScreenFragment) object;
      // Presence always matches, since both keys are set in every instance, so equality comes down
      // to the two values and the action ID.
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
      int result = 1;
      // For journeyLanding true, softLanding false and action ID a: 31 + 1 = 32, 32 * 31 + 0 =
      // 992, then 992 * 31 + a = 30752 + a.
      result = 31 * result + (getJourneyLanding() ? 1 : 0);
      result = 31 * result + (getSoftLanding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToMessageLandingScreenFragment(actionId=" + getActionId() + "){"
          + "journeyLanding=" + getJourneyLanding()
          + ", softLanding=" + getSoftLanding()
          + "}";
    }
  }

  /**
   * Directions to the mentions screen with one optional enum-typed argument. Its default appears
   * in the Bundle but not in the getter.
   */
  public static class ActionSpaceListFragmentToMentionsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSpaceListFragmentToMentionsFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToMentionsFragment setMentionType(@NonNull MentionListType mentionType) {
      if (mentionType == null) {
        throw new IllegalArgumentException("Argument \"mentionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mentionType", mentionType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mentionType")) {
        MentionListType mentionType = (MentionListType) arguments.get("mentionType");
        // The branch depends on the declared class, not on the value, so every call takes the same
        // path: Parcelable if MentionListType implements it, else Serializable, else
        // UnsupportedOperationException when getArguments runs.
        if (Parcelable.class.isAssignableFrom(MentionListType.class) || mentionType == null) {
          __result.putParcelable("mentionType", Parcelable.class.cast(mentionType));
        } else if (Serializable.class.isAssignableFrom(MentionListType.class)) {
          __result.putSerializable("mentionType", Serializable.class.cast(mentionType));
        } else {
          throw new UnsupportedOperationException(MentionListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset mentionType is written as MentionListType.All through putSerializable, so the
        // destination gets All even though getMentionType returns null.
        __result.putSerializable("mentionType", MentionListType.All);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_mentionsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MentionListType getMentionType() {
      // Reads the map directly with no default, so despite @NonNull this gives null until
      // setMentionType is called.
      return (MentionListType) arguments.get("mentionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToMentionsFragment that = (ActionSpaceListFragmentToMentionsFragment) object;
      // Presence first, then a null-safe value comparison. An unset instance equals only another
      // unset instance.
      if (arguments.containsKey("mentionType") != that.arguments.containsKey("mentionType")) {
        return false;
      }
      if (getMentionType() != null ? !getMentionType().equals(that.getMentionType()) : that.getMentionType() != null) {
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
      // An unset mentionType adds 0: 31 * 1 + 0 = 31, then 31 * 31 + a = 961 + a for action ID a.
      result = 31 * result + (getMentionType() != null ? getMentionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToMentionsFragment(actionId=" + getActionId() + "){"
          + "mentionType=" + getMentionType()
          + "}";
    }
  }

  /**
   * Directions to the create-space screen with five optional arguments. Each one is written to the
   * Bundle with a default when it is absent, so the destination always finds all five keys.
   */
  public static class ActionSpaceListFragmentToCreateSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSpaceListFragmentToCreateSpaceFragment() {
    }

    /**
     * Accepts null, stored as a present key; getArguments then writes the null through the
     * Parcelable branch.
     */
    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setForwardMessageItem(
        ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    /**
     * teamId is optional here, unlike the team pager route, and may be null.
     */
    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setTeamId(String teamId) {
      this.arguments.put("teamId", teamId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
        ForwardRecordingContainerItem forwardRecordingContainerItem) {
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    /**
     * Only createSpaceType is null-checked among the five setters, so once set it is never null.
     */
    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    /**
     * Stored autoboxed; getPublicSpacesToggle checks presence before unboxing.
     */
    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSpaceFragment setPublicSpacesToggle(boolean publicSpacesToggle) {
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Same class-based dispatch as for mentionType. A null item goes through putParcelable
      // because of the "== null" test, even if the class were only Serializable.
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Absent means a null value under the same key, so the destination can read the key
        // without a presence test.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      } else {
        // An unset teamId is written as an explicit null string.
        __result.putString("teamId", null);
      }
      // Same Parcelable-then-Serializable order as for forwardMessageItem, with the same null
      // handling.
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __result.putParcelable("forwardRecordingContainerItem", Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __result.putSerializable("forwardRecordingContainerItem", Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("forwardRecordingContainerItem", null);
      }
      // The setter rejects null, so a present key always holds a real CreateSpaceType here.
      if (arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __result.putParcelable("createSpaceType", Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __result.putSerializable("createSpaceType", Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when unset: CreateSpaceType.CreateSpace, written with putSerializable.
        // getCreateSpaceType does not apply this default.
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      if (arguments.containsKey("publicSpacesToggle")) {
        boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
        __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        // Default false, the same value the getter falls back to.
        __result.putBoolean("publicSpacesToggle", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_createSpaceFragment;
    }

    /**
     * Gives null both when unset and when set to null; only equals can tell the two apart, through
     * its presence check.
     */
    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    public ForwardRecordingContainerItem getForwardRecordingContainerItem(
        ) {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSpaceType getCreateSpaceType() {
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    /**
     * Returns false unless setPublicSpacesToggle was called, the same default that getArguments
     * falls back to. hashCode and toString call this getter as well.
     */
    @SuppressWarnings("unchecked")
    public boolean getPublicSpacesToggle() {
      return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToCreateSpaceFragment that = (ActionSpaceListFragmentToCreateSpaceFragment) object;
      // Each of the five keys is compared first by presence and then by value, in the order the
      // setters appear. The first mismatch returns false.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      // Compared through the getter, so an unset toggle reads false once presence has matched.
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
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
      // Fields are folded in the same order as in equals, with null hashing as 0. With everything
      // unset, the first four steps give 923521, then false adds 0 for 28629151, and the action ID
      // is added after one more multiply by 31 (int overflow wraps).
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + ", teamId=" + getTeamId()
          + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + ", publicSpacesToggle=" + getPublicSpacesToggle()
          + "}";
    }
  }

  /**
   * Directions to the create-section screen. Both arguments are stored by the constructor, and the
   * first one is required.
   */
  public static class ActionSpaceListFragmentToCreateSectionAndAddSpacesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The nullable ID is stored even when null, so both keys are always present, which affects
     * getArguments and equals.
     */
    private ActionSpaceListFragmentToCreateSectionAndAddSpacesFragment(@NonNull SectionUseCase sectionUseCase,
        ParcelUuid sectionOrConversationId) {
      if (sectionUseCase == null) {
        throw new IllegalArgumentException("Argument \"sectionUseCase\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionUseCase", sectionUseCase);
      this.arguments.put("sectionOrConversationId", sectionOrConversationId);
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSectionAndAddSpacesFragment setSectionUseCase(
        @NonNull SectionUseCase sectionUseCase) {
      // Re-checks null because a setter can replace a value that the constructor already
      // validated.
      if (sectionUseCase == null) {
        throw new IllegalArgumentException("Argument \"sectionUseCase\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionUseCase", sectionUseCase);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToCreateSectionAndAddSpacesFragment setSectionOrConversationId(
        ParcelUuid sectionOrConversationId) {
      // Accepts null; the key stays present with a null value.
      this.arguments.put("sectionOrConversationId", sectionOrConversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No else branches here: the constructor always sets both keys, so both are always written.
      if (arguments.containsKey("sectionUseCase")) {
        SectionUseCase sectionUseCase = (SectionUseCase) arguments.get("sectionUseCase");
        // The path depends on whether SectionUseCase implements Parcelable or Serializable. If it
        // implements neither, getArguments throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(SectionUseCase.class) || sectionUseCase == null) {
          __result.putParcelable("sectionUseCase", Parcelable.class.cast(sectionUseCase));
        } else if (Serializable.class.isAssignableFrom(SectionUseCase.class)) {
          __result.putSerializable("sectionUseCase", Serializable.class.cast(sectionUseCase));
        } else {
          throw new UnsupportedOperationException(SectionUseCase.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sectionOrConversationId")) {
        ParcelUuid sectionOrConversationId = (ParcelUuid) arguments.get("sectionOrConversationId");
        // ParcelUuid implements Parcelable on Android, so this first branch is always taken,
        // whether the value is null or not.
        if (Parcelable.class.isAssignableFrom(ParcelUuid.class) || sectionOrConversationId == null) {
          __result.putParcelable("sectionOrConversationId", Parcelable.class.cast(sectionOrConversationId));
        } else if (Serializable.class.isAssignableFrom(ParcelUuid.class)) {
          __result.putSerializable("sectionOrConversationId", Serializable.class.cast(sectionOrConversationId));
        } else {
          throw new UnsupportedOperationException(ParcelUuid.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_createSectionAndAddSpacesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SectionUseCase getSectionUseCase() {
      // The setters reject null, so this returns a non-null value for every instance.
      return (SectionUseCase) arguments.get("sectionUseCase");
    }

    @SuppressWarnings("unchecked")
    public ParcelUuid getSectionOrConversationId() {
      // May return null when null was passed to the factory or setter.
      return (ParcelUuid) arguments.get("sectionOrConversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToCreateSectionAndAddSpacesFragment that = (ActionSpaceListFragmentToCreateSectionAndAddSpacesFragment) object;
      // Presence always matches here, since the constructor sets both keys, so equality rests on
      // the two values and the action ID.
      if (arguments.containsKey("sectionUseCase") != that.arguments.containsKey("sectionUseCase")) {
        return false;
      }
      if (getSectionUseCase() != null ? !getSectionUseCase().equals(that.getSectionUseCase()) : that.getSectionUseCase() != null) {
        return false;
      }
      if (arguments.containsKey("sectionOrConversationId") != that.arguments.containsKey("sectionOrConversationId")) {
        return false;
      }
      if (getSectionOrConversationId() != null ? !getSectionOrConversationId().equals(that.getSectionOrConversationId()) : that.getSectionOrConversationId() != null) {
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
      result = 31 * result + (getSectionUseCase() != null ? getSectionUseCase().hashCode() : 0);
      // ParcelUuid hashes by its UUID, so two instances holding the same ID hash alike.
      result = 31 * result + (getSectionOrConversationId() != null ? getSectionOrConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToCreateSectionAndAddSpacesFragment(actionId=" + getActionId() + "){"
          + "sectionUseCase=" + getSectionUseCase()
          + ", sectionOrConversationId=" + getSectionOrConversationId()
          + "}";
    }
  }

  /**
   * Directions to the contact person screen with one optional item to forward.
   */
  public static class ActionSpaceListFragmentToContactPersonFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSpaceListFragmentToContactPersonFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToContactPersonFragment setForwardMessageItem(
        ForwardMessageItem forwardMessageItem) {
      // null is accepted and kept as a present key; equals then treats it differently from never
      // calling the setter.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Same class-based Parcelable-or-Serializable dispatch as the other object arguments. A null
      // value uses putParcelable.
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When unset, the key is still written, with a null value.
        __result.putSerializable("forwardMessageItem", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_contactPersonFragment;
    }

    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToContactPersonFragment that = (ActionSpaceListFragmentToContactPersonFragment) object;
      // Presence is compared first, so setForwardMessageItem(null) and no call at all give unequal
      // instances.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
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
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToContactPersonFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }
  }

  /**
   * Directions to the contact card with one required participant ID, rejected if null both at
   * construction and in the setter.
   */
  public static class ActionSpaceListFragmentToContactCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSpaceListFragmentToContactCardFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToContactCardFragment setParticipantId(@NonNull String participantId) {
      // Null is rejected again here, so the map never holds a null participantId.
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the Bundle always carries "participantId".
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __result.putString("participantId", participantId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_contactCardFragment;
    }

    @SuppressWarnings("unchecked")
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToContactCardFragment that = (ActionSpaceListFragmentToContactCardFragment) object;
      // Presence always matches, so in practice the participant ID string and the action ID decide
      // equality.
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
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
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }

  /**
   * Directions to the add-people screen with one optional boolean that defaults to false.
   */
  public static class ActionSpaceListFragmentToAddPeopleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSpaceListFragmentToAddPeopleFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionSpaceListFragmentToAddPeopleFragment setIsSendSms(boolean isSendSms) {
      this.arguments.put("isSendSms", isSendSms);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both the explicit value and the default end up under "isSendSms", so the destination can
      // read it without checking for the key.
      if (arguments.containsKey("isSendSms")) {
        boolean isSendSms = (boolean) arguments.get("isSendSms");
        __result.putBoolean("isSendSms", isSendSms);
      } else {
        __result.putBoolean("isSendSms", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceListFragment_to_addPeopleFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSendSms() {
      // The presence check avoids unboxing a null and matches the false default written to the
      // Bundle.
      if (!arguments.containsKey("isSendSms")) {
        return false;
      }
      return (boolean) arguments.get("isSendSms");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSpaceListFragmentToAddPeopleFragment that = (ActionSpaceListFragmentToAddPeopleFragment) object;
      // setIsSendSms(false) and an unset flag report the same value but compare unequal, because
      // presence is checked first.
      if (arguments.containsKey("isSendSms") != that.arguments.containsKey("isSendSms")) {
        return false;
      }
      if (getIsSendSms() != that.getIsSendSms()) {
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
      // For isSendSms true and action ID a: 31 + 1 = 32, then 32 * 31 + a = 992 + a. Unset and
      // false both give 961 + a.
      result = 31 * result + (getIsSendSms() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceListFragmentToAddPeopleFragment(actionId=" + getActionId() + "){"
          + "isSendSms=" + getIsSendSms()
          + "}";
    }
  }
}
