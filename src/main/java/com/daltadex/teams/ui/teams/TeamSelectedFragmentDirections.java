/*
 * Builds the navigation action from a team-selected screen to a message screen, and carries a
 * required conversationId. The static factory creates an
 * ActionTeamSelectedFragmentToMessageFragment, which a NavController accepts as NavDirections.
 * getActionId names the action resource, and getArguments packs conversationId into a new Bundle
 * under the key conversationId. equals and hashCode cover both the argument and the action id.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class TeamSelectedFragmentDirections {
  private TeamSelectedFragmentDirections() {
  }

  @NonNull
  public static ActionTeamSelectedFragmentToMessageFragment actionTeamSelectedFragmentToMessageFragment(
      @NonNull String conversationId) {
    // The constructor rejects null, so every action returned here holds a non-null conversationId.
    return new ActionTeamSelectedFragmentToMessageFragment(conversationId);
  }

  public static class ActionTeamSelectedFragmentToMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTeamSelectedFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionTeamSelectedFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier id, and returns this so that calls can be chained before the action
      // is used.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle, so changing the returned bundle does not alter this
      // action's stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_teamSelectedFragment_to_messageFragment;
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
      ActionTeamSelectedFragmentToMessageFragment that = (ActionTeamSelectedFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // The action id is compared as well, so two objects are equal only when both the
      // conversationId and the action resource match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      // For example, an id hash of 10 gives (31 + 10) * 31 = 1271, and the action id is then added
      // to that.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTeamSelectedFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
