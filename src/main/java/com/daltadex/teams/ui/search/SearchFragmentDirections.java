/*
 * Builds the navigation requests a search screen hands to the Navigation component, where each
 * static factory returns a NavDirections that pairs an action id with a Bundle of arguments. Four
 * factories construct the nested classes declared below. Each nested class keeps its arguments in
 * a private map keyed by argument name, rejects null for required strings in its constructor and
 * setters, and copies the map into a fresh Bundle only when getArguments is called. Every other
 * factory forwards its parameters unchanged to MainNavDirections and returns whatever object that
 * class builds. The nested classes compare and hash by argument values and action id, so two
 * requests built from the same values are equal.
 */
package com.daltadex.teams.ui.search;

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

public class SearchFragmentDirections {
  /**
   * Private, and nothing in this class calls it, so the class only serves as a holder for its
   * static factories.
   */
  private SearchFragmentDirections() {
  }

  /**
   * Builds the contact card action from this screen's own action id. A null participantId throws
   * IllegalArgumentException here, at construction, instead of surfacing later during navigation.
   */
  public static ActionBaseSearchPageFragmentToContactCardFragment actionBaseSearchPageFragmentToContactCardFragment(
      @NonNull String participantId) {
    return new ActionBaseSearchPageFragmentToContactCardFragment(participantId);
  }

  /**
   * Both ids are required. The constructor checks teamId first, so if both arguments are null the
   * exception names teamId.
   */
  public static ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment actionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment(
      @NonNull String teamId, @NonNull String conversationId) {
    return new ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment(teamId, conversationId);
  }

  /**
   * Only the two binding values are required. The optional conversationId starts unset and can be
   * added with setConversationId on the returned object; if it stays unset, getArguments still
   * writes a conversationId key holding null.
   */
  public static ActionSpaceSearchPageFragmentToSpaceListFragment actionSpaceSearchPageFragmentToSpaceListFragment(
      @NonNull String bindingConversationId, @NonNull String bindingOpenSpace) {
    return new ActionSpaceSearchPageFragmentToSpaceListFragment(bindingConversationId, bindingOpenSpace);
  }

  /**
   * Uses this screen's local dial-out action. actionGlobalDialOutFullScreen further down takes the
   * same numberToCall but delegates to MainNavDirections, so the two return different types.
   */
  public static ActionSearchFragmentToDialOutFullScreenFragment actionSearchFragmentToDialOutFullScreenFragment(
      @NonNull String numberToCall) {
    return new ActionSearchFragmentToDialOutFullScreenFragment(numberToCall);
  }

  /**
   * Both ids are nullable and passed straight through. Unlike the required strings of the nested
   * classes, no null check happens here.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @Nullable String roomId, @Nullable String participantId) {
    return MainNavDirections.whiteboardListFragment(roomId, participantId);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
     @Nullable String roomId,  @Nullable String participantId) {
    return MainNavDirections.whiteboardWebFragment(roomId, participantId);
  }

  /**
   * Factories declared to return plain NavDirections give the caller nothing beyond the action id
   * and arguments. Those returning a MainNavDirections nested type, such as
   * actionGlobalSettingsFragment, hand back that specific type with whatever members it offers.
   */
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * The id is annotated non-null, but this method adds no check of its own and leaves any
   * validation to MainNavDirections.
   */
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String id) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
  }

  /**
   * Same forwarding as the voicemail detail factory above, with only the target action differing.
   */
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String id) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String participantId) {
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
   * meetingStartDuration is a primitive long and cannot be null, so only the two strings carry the
   * non-null annotation.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String sessionGuid, @NonNull String userName, long meetingStartDuration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(sessionGuid, userName,
        meetingStartDuration);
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

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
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
   * Global counterpart of the local dial-out factory above; numberToCall is forwarded without a
   * local null check.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String numberToCall) {
    return MainNavDirections.actionGlobalDialOutFullScreen(numberToCall);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are plain booleans passed in order, so swapping them at a call site still compiles
   * and silently changes behaviour.
   */
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isRequestNotInLandingPage, boolean isAfterOauth) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isRequestNotInLandingPage, isAfterOauth);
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
   * info may be null and is forwarded as is.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @Nullable E911PromptAckRequirementInfo info) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * conversationId and the space UUID are required, while the message UUID may be null. The
   * argument order must match MainNavDirections because both UUIDs share a type.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @NonNull String conversationId, @NonNull UUID linkedMessageSpaceUUID,
      @Nullable UUID linkedMessageUUID) {
    return MainNavDirections.actionGlobalReminderFragment(conversationId, linkedMessageSpaceUUID,
        linkedMessageUUID);
  }

  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Navigation request for the contact card action with one required string argument.
   */
  public static class ActionBaseSearchPageFragmentToContactCardFragment implements NavDirections {
    /**
     * Argument store keyed by the same names that get written into the Bundle. The map is raw, so
     * the getters cast values back to String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reachable only through the outer factory. The non-null annotation alone does not stop a null
     * at runtime, so the explicit check enforces it.
     */
    private ActionBaseSearchPageFragmentToContactCardFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    /**
     * Replaces the stored value in place and returns this for chaining. It repeats the
     * constructor's null check so the required argument can never become null afterwards.
     */
    @NonNull
    public ActionBaseSearchPageFragmentToContactCardFragment setParticipantId(
        @NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. Edits to the returned Bundle therefore never reach
      // this object, and later setter calls show up in the next call.
      Bundle __result = new Bundle();
      // The constructor always stores participantId and nothing removes it, so this branch always
      // runs for this class.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __result.putString("participantId", participantId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Action id taken from the generated resource class R. It is the same for every instance and
      // also feeds equals and hashCode.
      return R.id.action_baseSearchPageFragment_to_contactCardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParticipantId() {
      // The cast holds because only String values are ever put under this key.
      return (String) arguments.get("participantId");
    }

    @Override
    public boolean equals(Object object) {
      // Identity shortcut before any field comparison.
      if (this == object) {
          return true;
      }
      // Requires the exact same runtime class, so an object of any other NavDirections type
      // compares unequal even if it carries the same arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBaseSearchPageFragmentToContactCardFragment that = (ActionBaseSearchPageFragmentToContactCardFragment) object;
      // Presence of the key is compared before its value, so a stored null and an absent key are
      // told apart.
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      // Null-safe value comparison: two nulls match, and one null against a non-null value does
      // not.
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
      // Standard 31-multiplier hash over the argument and the action id. For participantId "a"
      // (hash 97) it gives 31 * (31 * 1 + 97) + actionId = 3968 + actionId, and larger values wrap
      // around int silently.
      int result = 1;
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form ClassName(actionId=N){participantId=value}, printing null for a
      // missing value.
      return "ActionBaseSearchPageFragmentToContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }

  /**
   * Navigation request for the unjoined team space action with two required string arguments.
   */
  public static class ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * teamId is stored before conversationId is checked. A null conversationId still throws, and
     * the partly filled object is never returned.
     */
    private ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment(@NonNull String teamId,
        @NonNull String conversationId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Chainable replacement for teamId with the same null check as the constructor.
     */
    @NonNull
    public ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment setTeamId(
        @NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    /**
     * Chainable replacement for conversationId. It leaves teamId untouched.
     */
    @NonNull
    public ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies both strings into a new Bundle. Both keys are always present, because the
      // constructor stores them and no code removes them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      }
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed action id for this request, used by equals and hashCode alongside the arguments.
      return R.id.action_baseSearchPageFragment_to_unjoinedTeamSpaceFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Fields are compared in declaration order, presence first and then value, stopping at the
      // first difference.
      ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment that = (ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment) object;
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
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
      // Same hash scheme as the contact card class, extended to two fields. For teamId "a" (97)
      // and conversationId "b" (98) it gives 31 * (31 * (31 + 97) + 98) + actionId = 126046 +
      // actionId.
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Fields appear in the same order as in the constructor, separated by commas.
      return "ActionBaseSearchPageFragmentToUnjoinedTeamSpaceFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + ", conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Navigation request for the space list action with two required strings and one optional
   * conversationId.
   */
  public static class ActionSpaceSearchPageFragmentToSpaceListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores only the two required values. conversationId stays absent until setConversationId is
     * called.
     */
    private ActionSpaceSearchPageFragmentToSpaceListFragment(
        @NonNull String bindingConversationId, @NonNull String bindingOpenSpace) {
      if (bindingConversationId == null) {
        throw new IllegalArgumentException("Argument \"bindingConversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bindingConversationId", bindingConversationId);
      if (bindingOpenSpace == null) {
        throw new IllegalArgumentException("Argument \"bindingOpenSpace\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
    }

    /**
     * Chainable replacement for the first binding value with the same null check as the
     * constructor.
     */
    @NonNull
    public ActionSpaceSearchPageFragmentToSpaceListFragment setBindingConversationId(
        @NonNull String bindingConversationId) {
      if (bindingConversationId == null) {
        throw new IllegalArgumentException("Argument \"bindingConversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    /**
     * Chainable replacement for the second binding value with the same null check.
     */
    @NonNull
    public ActionSpaceSearchPageFragmentToSpaceListFragment setBindingOpenSpace(
        @NonNull String bindingOpenSpace) {
      if (bindingOpenSpace == null) {
        throw new IllegalArgumentException("Argument \"bindingOpenSpace\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    /**
     * No null check here, because this argument is optional. Passing null still adds the key,
     * which makes the object unequal to one where this setter was never called.
     */
    @NonNull
    public ActionSpaceSearchPageFragmentToSpaceListFragment setConversationId(
        @Nullable String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The required strings are written only when present, which for this class is always, since
      // the constructor stores them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bindingConversationId")) {
        String bindingConversationId = (String) arguments.get("bindingConversationId");
        __result.putString("bindingConversationId", bindingConversationId);
      }
      if (arguments.containsKey("bindingOpenSpace")) {
        String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
        __result.putString("bindingOpenSpace", bindingOpenSpace);
      }
      // An optional argument is always written. When never set, the Bundle still gets a
      // conversationId key holding null, so a reader finds the key either way.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      } else {
        __result.putString("conversationId", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed action id for this request, included in equals and hashCode.
      return R.id.action_spaceSearchPageFragment_to_spaceListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBindingOpenSpace() {
      return (String) arguments.get("bindingOpenSpace");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      // Returns null both when the key is absent and when null was stored, so this getter alone
      // cannot tell those two states apart.
      return (String) arguments.get("conversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast is safe because the getClass check above already matched.
      ActionSpaceSearchPageFragmentToSpaceListFragment that = (ActionSpaceSearchPageFragmentToSpaceListFragment) object;
      if (arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
        return false;
      }
      if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
        return false;
      }
      if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
        return false;
      }
      // The only check that separates setConversationId(null) from never setting it. hashCode
      // gives 0 for both, so such objects hash the same while comparing unequal, which the
      // hashCode contract allows.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the three fields in declaration order, then the action id. A null or unset
      // conversationId contributes 0.
      int result = 1;
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null conversationId prints as conversationId=null, whether it was stored as null or
      // never set.
      return "ActionSpaceSearchPageFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
          + "bindingConversationId=" + getBindingConversationId()
          + ", bindingOpenSpace=" + getBindingOpenSpace()
          + ", conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Navigation request for the local dial-out action with one required number string.
   */
  public static class ActionSearchFragmentToDialOutFullScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null number. Any non-null string is accepted, including an empty one, because no
     * format is checked.
     */
    private ActionSearchFragmentToDialOutFullScreenFragment(@NonNull String numberToCall) {
      if (numberToCall == null) {
        throw new IllegalArgumentException("Argument \"numberToCall\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberToCall", numberToCall);
    }

    /**
     * Chainable replacement for the number, repeating the constructor's null check.
     */
    @NonNull
    public ActionSearchFragmentToDialOutFullScreenFragment setNumberToCall(
        @NonNull String numberToCall) {
      if (numberToCall == null) {
        throw new IllegalArgumentException("Argument \"numberToCall\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberToCall", numberToCall);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The number is always present, so the Bundle always gets exactly one numberToCall string
      // entry.
      Bundle __result = new Bundle();
      if (arguments.containsKey("numberToCall")) {
        String numberToCall = (String) arguments.get("numberToCall");
        __result.putString("numberToCall", numberToCall);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Local dial-out action id, distinct from the global dial-out factory's type.
      return R.id.action_searchFragment_to_dialOutFullScreenFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNumberToCall() {
      return (String) arguments.get("numberToCall");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast is safe because the getClass check above already matched.
      ActionSearchFragmentToDialOutFullScreenFragment that = (ActionSearchFragmentToDialOutFullScreenFragment) object;
      if (arguments.containsKey("numberToCall") != that.arguments.containsKey("numberToCall")) {
        return false;
      }
      // Null-safe comparison of the number. Since setters reject null, both values are non-null in
      // practice.
      if (getNumberToCall() != null ? !getNumberToCall().equals(that.getNumberToCall()) : that.getNumberToCall() != null) {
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
      // For numberToCall "1" (hash 49) this gives 31 * (31 * 1 + 49) + actionId = 2480 + actionId.
      result = 31 * result + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the class name, action id and number. The number appears as stored, so it shows up
      // in any log that prints this object.
      return "ActionSearchFragmentToDialOutFullScreenFragment(actionId=" + getActionId() + "){"
          + "numberToCall=" + getNumberToCall()
          + "}";
    }
  }
}
