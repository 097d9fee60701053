/*
 * Builds the three navigation actions that leave the are-you-host screen. The first goes to the
 * in-call screen and carries a call id. The second goes to the calling list and carries no
 * arguments. The third goes to the meeting PIN validation screen and carries a call id and a host
 * flag. Each static factory returns a new action object. The two classes that carry arguments keep
 * them in a private map, let setters replace them before navigation, and turn them into a Bundle
 * in getArguments. Because these classes implement NavDirections, a NavController can read the
 * action id and arguments from whichever object is passed to it.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallingAreYouHostFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static factories.
   */
  private CallingAreYouHostFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionCallingAreYouHostFragmentToInCallFragment actionCallingAreYouHostFragmentToInCallFragment(
      @NonNull String callId) {
    return new ActionCallingAreYouHostFragmentToInCallFragment(callId);
  }

  @NonNull
  public static NavDirections actionCallingAreYouHostFragmentToCallingListFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle, so there is
    // nothing to set on this action.
    return new ActionOnlyNavDirections(R.id.action_callingAreYouHostFragment_to_callingListFragment);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment actionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(
      @NonNull String callId, boolean isHost) {
    return new ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(callId, isHost);
  }

  public static class ActionCallingAreYouHostFragmentToInCallFragment implements NavDirections {
    /**
     * Holds "callId" from construction on; setCallId can only overwrite it with another non-null
     * value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallingAreYouHostFragmentToInCallFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallingAreYouHostFragmentToInCallFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes to the returned bundle never reach the
      // values stored in this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Every object of this class returns this same constant. equals and hashCode still include
      // it, alongside the call id.
      return R.id.action_callingAreYouHostFragment_to_inCallFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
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
      ActionCallingAreYouHostFragmentToInCallFragment that = (ActionCallingAreYouHostFragmentToInCallFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      // Null-safe value comparison. The constructor and setter reject null, so in practice this
      // compares two non-null strings.
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // Two objects of this class always share this action id, so for them the call id alone
      // decides equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // Example: callId "a" gives 31 * 1 + 97 = 128, and this step returns 31 * 128 plus the
      // action id constant.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCallingAreYouHostFragmentToInCallFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }

  public static class ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(@NonNull String callId,
        boolean isHost) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      // Stored boxed as a Boolean. getIsHost unboxes it, and both this constructor and setIsHost
      // always store a value, so the unboxing always finds one.
      this.arguments.put("isHost", isHost);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment setIsHost(
        boolean isHost) {
      // The flag has no null check because a primitive boolean cannot be null.
      this.arguments.put("isHost", isHost);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
      }
      if (arguments.containsKey("isHost")) {
        // The cast unboxes the stored Boolean back to a primitive before it is put in the bundle.
        boolean isHost = (boolean) arguments.get("isHost");
        __result.putBoolean("isHost", isHost);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_callingAreYouHostFragment_to_callingMeetingPinValidationFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsHost() {
      // Unboxes the stored Boolean. The key is present from construction on, so a value is always
      // there to read.
      return (boolean) arguments.get("isHost");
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
      ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment that = (ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment) object;
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("isHost") != that.arguments.containsKey("isHost")) {
        return false;
      }
      // Compares the unboxed primitives, so two boxed Booleans holding the same value count as
      // equal.
      if (getIsHost() != that.getIsHost()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // Adds 1 for true and 0 for false after multiplying by 31. Example: callId "a" with isHost
      // true gives 31 * 128 + 1 = 3969 before the action id step, and 3968 with isHost false.
      result = 31 * result + (getIsHost() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCallingAreYouHostFragmentToCallingMeetingPinValidationFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", isHost=" + getIsHost()
          + "}";
    }
  }
}
