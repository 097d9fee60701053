/*
 * Builds the navigation actions that leave the call history details screen: two actions that each
 * carry one required string id, and one with no arguments. Code outside this file can make the
 * argument-carrying actions only through the static factory methods, since their constructors are
 * private. Each validates its id, can be changed afterwards through its setter, and turns its map
 * into a Bundle when getArguments is called. The argument-free action is an
 * ActionOnlyNavDirections holding only the action id.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

/**
 * Holds static methods only; the private constructor prevents instances.
 */
public class CallHistoryDetailsFragmentDirections {
  private CallHistoryDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionCallHistoryDetailsFragmentToMessageFragment actionCallHistoryDetailsFragmentToMessageFragment(
      @NonNull String conversationId) {
    // Throws IllegalArgumentException through the action's constructor if conversationId is null.
    return new ActionCallHistoryDetailsFragmentToMessageFragment(conversationId);
  }

  @NonNull
  public static ActionCallHistoryDetailsFragmentToSmsMessageFragment actionCallHistoryDetailsFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    return new ActionCallHistoryDetailsFragmentToSmsMessageFragment(smsChatId);
  }

  @NonNull
  public static NavDirections actionCallHistoryDetailsFragmentToTeamsLogoScreenFragment() {
    // Needs no custom class because this action carries only its action id.
    return new ActionOnlyNavDirections(R.id.action_callHistoryDetailsFragment_to_teamsLogoScreenFragment);
  }

  public static class ActionCallHistoryDetailsFragmentToMessageFragment implements NavDirections {
    /**
     * Holds the single conversationId argument; getArguments converts it into a Bundle on each
     * call.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallHistoryDetailsFragmentToMessageFragment(@NonNull String conversationId) {
      // Rejects null at runtime, so the map holds a non-null id from construction on.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallHistoryDetailsFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the id in place and returns this for chaining, so an action can be adjusted
      // after creation.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing the returned bundle does not change
      // this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph; the navigation controller uses it to
      // resolve the target.
      return R.id.action_callHistoryDetailsFragment_to_messageFragment;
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
      ActionCallHistoryDetailsFragmentToMessageFragment that = (ActionCallHistoryDetailsFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // The action id takes part in equality, so two actions with the same argument but different
      // ids are unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With conversation id hash h and action id a, the result is 31 * (31 + h) + a = 961 + 31h +
      // a, wrapping on int overflow.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallHistoryDetailsFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  public static class ActionCallHistoryDetailsFragmentToSmsMessageFragment implements NavDirections {
    /**
     * Same structure as the message action, but its one argument is smsChatId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallHistoryDetailsFragmentToSmsMessageFragment(@NonNull String smsChatId) {
      // Rejects null so that getSmsChatId reads back a non-null id.
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallHistoryDetailsFragmentToSmsMessageFragment setSmsChatId(
        @NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored id and returns this for chaining.
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle per call, writing the id as a string under the key "smsChatId".
      Bundle __result = new Bundle();
      if (arguments.containsKey("smsChatId")) {
        String smsChatId = (String) arguments.get("smsChatId");
        __result.putString("smsChatId", smsChatId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id, together with smsChatId, is what equals and hashCode compare.
      return R.id.action_callHistoryDetailsFragment_to_smsMessageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSmsChatId() {
      return (String) arguments.get("smsChatId");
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
      ActionCallHistoryDetailsFragmentToSmsMessageFragment that = (ActionCallHistoryDetailsFragmentToSmsMessageFragment) object;
      if (arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
        return false;
      }
      if (getSmsChatId() != null ? !getSmsChatId().equals(that.getSmsChatId()) : that.getSmsChatId() != null) {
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
      // Same formula as the message action: 961 + 31h + a for chat id hash h and action id a.
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallHistoryDetailsFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }
  }
}
