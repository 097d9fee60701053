/*
 * Builds the three navigation actions that leave the call recording details screen: one with no
 * arguments and two that each carry one required String. The two argument-carrying classes share
 * one shape: a private constructor and a setter both reject null and store the String in a map,
 * getArguments copies it into a Bundle under the same key, and getActionId returns a fixed R.id
 * value. equals and hashCode cover both the stored String and the action id.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallRecordingDetailsFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private CallRecordingDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallRecordingDetailsFragmentToTeamsLogoScreenFragment(
      ) {
    // ActionOnlyNavDirections holds just the action id, with no arguments attached.
    return new ActionOnlyNavDirections(R.id.action_callRecordingDetailsFragment_to_teamsLogoScreenFragment);
  }

  @NonNull
  public static ActionCallRecordingDetailsFragmentToMessageFragment actionCallRecordingDetailsFragmentToMessageFragment(
      @NonNull String conversationId) {
    // The action's constructor is private, so outside code gets an instance only through this
    // factory.
    return new ActionCallRecordingDetailsFragmentToMessageFragment(conversationId);
  }

  @NonNull
  public static ActionCallRecordingDetailsFragmentToSmsMessageFragment actionCallRecordingDetailsFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    return new ActionCallRecordingDetailsFragmentToSmsMessageFragment(smsChatId);
  }

  public static class ActionCallRecordingDetailsFragmentToMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallRecordingDetailsFragmentToMessageFragment(
            @NonNull String conversationId) {
      // The @NonNull annotation is not checked at run time, so null is rejected here explicitly.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionCallRecordingDetailsFragmentToMessageFragment setConversationId(
            @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      // Changes the instance in place and returns it for chaining; equals and hashCode results
      // change along with the stored value.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so the returned Bundle always holds a
      // conversationId string.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callRecordingDetailsFragment_to_messageFragment;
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
      ActionCallRecordingDetailsFragmentToMessageFragment that = (ActionCallRecordingDetailsFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Null-safe comparison of the two ids; the action id is compared afterwards, and it is the
      // same for every instance of this class.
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
      // Folds in the id's hash and then the action id: with a string hash of 2 and an action id of
      // 10 the result is 31 * (31 * 1 + 2) + 10 = 1033; a null id contributes 0.
      result = 31 * result + ((getConversationId() != null ? getConversationId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallRecordingDetailsFragmentToMessageFragment(actionId=" + getActionId() + "){" 
          + "conversationId=" + getConversationId() 
          + "}";
    }
  }

  /**
   * Same shape as the message action above, but keyed by "smsChatId" and bound to a different
   * action id.
   */
  public static class ActionCallRecordingDetailsFragmentToSmsMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallRecordingDetailsFragmentToSmsMessageFragment(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @NonNull
    public ActionCallRecordingDetailsFragmentToSmsMessageFragment setSmsChatId(
            @NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored id in place and returns this instance, so callers can chain after
      // the factory call.
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("smsChatId")) {
        String smsChatId = (String) arguments.get("smsChatId");
        // Always reached after construction, so the Bundle carries smsChatId as a String.
        __result.putString("smsChatId", smsChatId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_callRecordingDetailsFragment_to_smsMessageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSmsChatId() {
      return (String) arguments.get("smsChatId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallRecordingDetailsFragmentToSmsMessageFragment that = (ActionCallRecordingDetailsFragmentToSmsMessageFragment) object;
      // Key presence is compared before the values, then the action id, in the same order as the
      // message action's equals.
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
      // Same formula as the message action: 31 * (31 + id hash) + action id.
      result = 31 * result + ((getSmsChatId() != null ? getSmsChatId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallRecordingDetailsFragmentToSmsMessageFragment(actionId=" + getActionId() + "){" 
          + "smsChatId=" + getSmsChatId() 
          + "}";
    }
  }
}
