/*
 * Offers one static factory per navigation action leaving the team pager screen. Each factory
 * returns a NavDirections that pairs a fixed action ID with the arguments its destination expects.
 * The add-member action carries nothing and uses ActionOnlyNavDirections. The other four actions
 * are nested classes that keep their arguments in a private map, let setters change them after
 * creation, and turn them into a new Bundle in getArguments. The message, team details and
 * unjoined team space actions require non-null IDs when they are constructed, while the
 * create-space action starts empty and takes an optional, nullable teamId.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class TeamPagerFragmentDirections {
  /**
   * Private because the class only groups static factories and nested action types.
   */
  private TeamPagerFragmentDirections() {
  }

  /**
   * Fails with IllegalArgumentException on a null conversationId before the caller can start any
   * navigation.
   */
  @NonNull
  public static ActionTeamPagerFragmentToMessageFragment actionTeamPagerFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionTeamPagerFragmentToMessageFragment(conversationId);
  }

  @NonNull
  public static ActionTeamPagerFragmentToTeamDetailsFragment actionTeamPagerFragmentToTeamDetailsFragment(
      @NonNull String teamId) {
    return new ActionTeamPagerFragmentToTeamDetailsFragment(teamId);
  }

  @NonNull
  public static NavDirections actionTeamPagerFragmentToAddMemberFragment() {
    // The add-member destination gets an empty argument bundle from this action.
    return new ActionOnlyNavDirections(R.id.action_teamPagerFragment_to_addMemberFragment);
  }

  /**
   * Takes no arguments. Call setTeamId on the result to pass a team; otherwise the destination
   * receives teamId as null.
   */
  @NonNull
  public static ActionTeamPagerFragmentToCreateSpaceFragment actionTeamPagerFragmentToCreateSpaceFragment(
      ) {
    return new ActionTeamPagerFragmentToCreateSpaceFragment();
  }

  /**
   * Parameter order is teamId, then conversationId. Both are Strings, so swapped arguments compile
   * but send each value under the other's key.
   */
  @NonNull
  public static ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment actionTeamPagerFragmentToUnjoinedTeamSpaceFragment(
      @NonNull String teamId, @NonNull String conversationId) {
    return new ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment(teamId, conversationId);
  }

  @SuppressWarnings("all")
  public static class ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment implements NavDirections {

    /**
     * Holds teamId and conversationId. The constructor fills both keys and neither setter removes
     * them, so getArguments always emits both.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment(@NonNull String teamId,
        @NonNull String conversationId) {
      // teamId is checked first, so when both arguments are null the exception names teamId.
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
     * Setters return this, so a caller can chain them on the factory result before navigating.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment setConversationId(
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
      // Builds a fresh Bundle on each call with both IDs stored as Strings under their argument
      // names.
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
    public int getActionId() {
      return R.id.actionTeamPagerFragment_to_unjoinedTeamSpaceFragment;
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment that = (ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment) object;
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // After the key-presence check, values are compared with equals. Both IDs must match, as
      // must the action ID.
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
      // Example: for teamId "a" and conversationId "b", the result is 31 + 97 = 128, then 31 * 128
      // + 98 = 4066, then 31 * 4066 plus the action ID, that is 126046 plus the ID.
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + ", conversationId=" + getConversationId()
          + "}";
    }
  }

  @SuppressWarnings("all")
  public static class ActionTeamPagerFragmentToTeamDetailsFragment implements NavDirections {

    /**
     * Holds the single required teamId. The constructor and setTeamId both reject null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionTeamPagerFragmentToTeamDetailsFragment(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTeamPagerFragmentToTeamDetailsFragment setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("teamId")) {
        // The key holds the value stored by the constructor or the last setTeamId call.
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_teamPagerFragment_to_teamDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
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
      ActionTeamPagerFragmentToTeamDetailsFragment that = (ActionTeamPagerFragmentToTeamDetailsFragment) object;
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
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
      // Example: for teamId "a", the result is 31 * 128 plus the action ID, that is 3968 plus the
      // ID.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTeamPagerFragmentToTeamDetailsFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + "}";
    }
  }

  @SuppressWarnings("all")
  public static class ActionTeamPagerFragmentToMessageFragment implements NavDirections {

    /**
     * Holds the single required conversationId. Both writers reject null, so getArguments always
     * emits it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionTeamPagerFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTeamPagerFragmentToMessageFragment setConversationId(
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_teamPagerFragment_to_messageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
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
      ActionTeamPagerFragmentToMessageFragment that = (ActionTeamPagerFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Equal only when conversationIds match by value. Separate instances built from equal
      // strings are equal.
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
      // Example: for conversationId "b", the result is 31 + 98 = 129, then 31 * 129 plus the
      // action ID, that is 3999 plus the ID.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTeamPagerFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  @SuppressWarnings("all")
  public static class ActionTeamPagerFragmentToCreateSpaceFragment implements NavDirections {

    /**
     * Starts empty, because teamId is optional for this destination and only setTeamId adds it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionTeamPagerFragmentToCreateSpaceFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTeamPagerFragmentToCreateSpaceFragment setTeamId(String teamId) {
      // Unlike the other setters, this one accepts null and stores it, and that still counts as
      // setting the key.
      this.arguments.put("teamId", teamId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is written even when it was never set, as null, so the destination always finds
      // teamId in its bundle.
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      } else {
        __result.putString("teamId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_teamPagerFragment_to_createSpaceFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTeamId() {
      // Returns null both when teamId was never set and when it was set to null. Only the map's
      // containsKey tells these two cases apart.
      return (String) arguments.get("teamId");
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
      ActionTeamPagerFragmentToCreateSpaceFragment that = (ActionTeamPagerFragmentToCreateSpaceFragment) object;
      // An action never given a teamId and one given null compare unequal here, even though both
      // produce the same Bundle and the same hash.
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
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
      // Example: with no teamId the result is 31 * 1 + 0 = 31, then 31 * 31 plus the action ID,
      // that is 961 plus the ID.
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTeamPagerFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + "}";
    }
  }
}
