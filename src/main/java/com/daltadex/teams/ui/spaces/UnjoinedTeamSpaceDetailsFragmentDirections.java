/*
 * Offers two navigation actions out of the unjoined team space details screen. Each action is an
 * object that pairs a fixed R.id action id with its own argument map. Both action constructors are
 * private, so the static factory methods are the way to create them, and callers can then adjust
 * arguments through chainable setters. getArguments turns the map into a Bundle for the navigation
 * component, and equals and hashCode cover the action id as well as the argument values.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class UnjoinedTeamSpaceDetailsFragmentDirections {
  /**
   * Never instantiated; the class only groups the factory methods and the action types.
   */
  private UnjoinedTeamSpaceDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment actionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment(
      @NonNull String teamId, boolean openTeamMembers) {
    // The action's constructor checks teamId, so a null here throws IllegalArgumentException
    // despite the @NonNull mark.
    return new ActionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment(teamId, openTeamMembers);
  }

  @NonNull
  public static ActionUnjoinedTeamSpaceDetailsFragmentToMessageFragment actionUnjoinedTeamSpaceDetailsFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionUnjoinedTeamSpaceDetailsFragmentToMessageFragment(conversationId);
  }

  /**
   * Action toward the team pager, carrying teamId and the openTeamMembers flag.
   */
  public static class ActionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment(String teamId,
        boolean openTeamMembers) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      // The primitive is autoboxed into the map as a Boolean; getOpenTeamMembers and getArguments
      // unbox it again.
      this.arguments.put("openTeamMembers", openTeamMembers);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment setTeamId(
        @NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment setOpenTeamMembers(
        boolean openTeamMembers) {
      // No null check is needed here, because a primitive boolean cannot be null.
      this.arguments.put("openTeamMembers", openTeamMembers);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      }
      if (arguments.containsKey("openTeamMembers")) {
        // The cast from Object unboxes the stored Boolean. The constructor always stores this key,
        // so the guard does not skip it.
        boolean openTeamMembers = (boolean) arguments.get("openTeamMembers");
        __result.putBoolean("openTeamMembers", openTeamMembers);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the action declared in the navigation resources; the navigation component resolves
      // the target destination from it.
      return R.id.action_unjoinedTeamSpaceDetailsFragment_to_teamPagerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenTeamMembers() {
      // Unboxing would throw NullPointerException on an absent key, but the constructor and setter
      // always store a value.
      return (boolean) arguments.get("openTeamMembers");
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
      ActionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment that = (ActionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment) object;
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("openTeamMembers") != that.arguments.containsKey("openTeamMembers")) {
        return false;
      }
      if (getOpenTeamMembers() != that.getOpenTeamMembers()) {
        return false;
      }
      // The action id takes part in equality, so two actions with the same arguments but different
      // targets are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      // The flag contributes 1 or 0. For example, teamId "a" (hash 97) with openTeamMembers true
      // gives 31*1+97 = 128, then 31*128+1 = 3969, and finally 31*3969 + actionId = 123039 +
      // actionId.
      result = 31 * result + (getOpenTeamMembers() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUnjoinedTeamSpaceDetailsFragmentToTeamPagerFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + ", openTeamMembers=" + getOpenTeamMembers()
          + "}";
    }
  }

  /**
   * Action toward the message screen, carrying only conversationId.
   */
  public static class ActionUnjoinedTeamSpaceDetailsFragmentToMessageFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUnjoinedTeamSpaceDetailsFragmentToMessageFragment(String conversationId) {
      // Rejects null at creation, so getConversationId can be marked @NonNull.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUnjoinedTeamSpaceDetailsFragmentToMessageFragment setConversationId(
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
      // Writes only conversationId; no other extras are placed in this bundle.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A different action id from the team pager action, so the two action types never resolve to
      // the same target.
      return R.id.action_unjoinedTeamSpaceDetailsFragment_to_messageFragment;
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
      ActionUnjoinedTeamSpaceDetailsFragmentToMessageFragment that = (ActionUnjoinedTeamSpaceDetailsFragmentToMessageFragment) object;
      // As in the other action, key presence is compared before the value.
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
      // Combined the same way as the team pager action: the argument hash first, then the action
      // id.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id, so a logged action shows both its target and its argument.
      return "ActionUnjoinedTeamSpaceDetailsFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
