/*
 * Builds the two navigation actions that leave the calling lobby screen. One goes to the in-call
 * screen and carries a required callId and an optional conversationId. The other goes to the
 * calling list and takes no arguments. The in-call action stores its values in a HashMap and turns
 * them into a Bundle only when getArguments is called, so its setters can be chained in any order
 * before navigating. Its equals, hashCode and toString cover both values plus the action id.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * Static factories only; the private constructor below blocks instantiation.
 */
public class CallingLobbyFragmentDirections {
  private CallingLobbyFragmentDirections() {
  }

  @NonNull
  public static ActionCallingLobbyFragmentToInCallFragment actionCallingLobbyFragmentToInCallFragment(
      @NotNull String callId) {
    // callId is validated in the action's constructor, so passing null here throws
    // IllegalArgumentException.
    return new ActionCallingLobbyFragmentToInCallFragment(callId);
  }

  @NonNull
  public static NavDirections actionCallingLobbyFragmentToCallingListFragment() {
    // No arguments travel with this action, so an ActionOnlyNavDirections holding just the action
    // id is enough.
    return new ActionOnlyNavDirections(R.id.action_callingLobbyFragment_to_callingListFragment);
  }

  public static class ActionCallingLobbyFragmentToInCallFragment implements NavDirections {
    /**
     * Holds callId from construction onward; conversationId is present only after
     * setConversationId has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallingLobbyFragmentToInCallFragment(@NotNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionCallingLobbyFragmentToInCallFragment setCallId(@NotNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Accepts null without a check; storing null still creates the key, which equals treats
     * differently from never calling this setter.
     */
    @NonNull
    public ActionCallingLobbyFragmentToInCallFragment setConversationId(
        @Nullable String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
      }
      // conversationId is written even when it was never set, as an explicit null, so the outgoing
      // Bundle always contains that key.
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
      return R.id.action_callingLobbyFragment_to_inCallFragment;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionCallingLobbyFragmentToInCallFragment that = (ActionCallingLobbyFragmentToInCallFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // getArguments writes null for an unset conversationId, so two actions that differ only in
      // set-to-null versus never-set produce the same Bundle but compare unequal here.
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
      // For example, callId hash c, a null conversationId and action id a give ((31 + c) * 31 + 0)
      // * 31 + a, with int overflow wrapping.
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingLobbyFragmentToInCallFragment(actionId=" + getActionId() + "){" +
          "callId=" + getCallId() +
          ", conversationId=" + getConversationId() +
          "}";
    }
  }
}
