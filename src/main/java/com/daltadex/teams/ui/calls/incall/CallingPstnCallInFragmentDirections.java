/*
 * Builds the two navigation actions that leave the PSTN call-in screen. One is a no-argument
 * action back to the calling list. The other goes to the global call-in numbers screen and must
 * carry both callId and conversationId. That second action keeps its values in a HashMap,
 * validated on construction and in each setter, and converts them to a Bundle only in
 * getArguments. Its equals, hashCode and toString combine both strings with the action id, so two
 * actions match only when all three agree.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * Static factories only; the private constructor below blocks instantiation.
 */
public class CallingPstnCallInFragmentDirections {
  private CallingPstnCallInFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallingPstnCallInFragmentToCallingListFragment() {
    // No arguments travel with this action, so only its id is wrapped.
    return new ActionOnlyNavDirections(R.id.action_callingPstnCallInFragment_to_callingListFragment);
  }

  @NonNull
  public static ActionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment actionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment(
      @NotNull String callId, @NotNull String conversationId) {
    // Both strings are required, and the action's constructor throws IllegalArgumentException if
    // either is null.
    return new ActionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment(callId, conversationId);
  }

  public static class ActionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment implements NavDirections {
    /**
     * Always holds both keys once constructed, because the constructor stores each value after its
     * null check.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment(
        @NotNull String callId, @NotNull String conversationId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      // conversationId is checked only after callId has been stored; a null here still throws, so
      // the object is never returned.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment setCallId(
        @NotNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Unlike the lobby action's conversationId, this one is required, so null is rejected.
     */
    @NonNull
    public ActionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment setConversationId(
        @NotNull String conversationId) {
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
      // Both keys always exist in this map, so both values go into the Bundle and no null default
      // is written.
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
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
      return R.id.action_callingPstnCallInFragment_to_callingPstnGlobalCallInNumbersFragment;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Comparing getClass means only another instance of this exact class can be equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment that = (ActionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // The action id comes from one fixed resource, so it always matches between two instances of
      // this class; equality rests on the two strings.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, callId hash a, conversationId hash b and action id d give ((31 + a) * 31 + b)
      // * 31 + d, with int overflow wrapping.
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id followed by both strings, as in (actionId=<id>){callId=x,
      // conversationId=y}.
      return "ActionCallingPstnCallInFragmentToCallingPstnGlobalCallInNumbersFragment(actionId=" + getActionId() + "){" +
          "callId=" + getCallId() +
          ", conversationId=" + getConversationId() +
          "}";
    }
  }
}
