/*
 * Provides navigation directions out of the call settings screen. Two static factories each create
 * a NavDirections object that pairs a fixed action ID with its own argument map, and getArguments
 * turns that map into a Bundle. The add-number direction must be given non-null type and number
 * strings, which its setters can replace. The web-view direction has one optional boolean that
 * reads as false when unset. Values are staged in the map by the constructor or the setters and
 * read back only by getArguments, the getters, equals, hashCode or toString.
 */
package com.daltadex.teams.ui.settings.calls;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallSettingsFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private CallSettingsFragmentDirections() {
  }

  @NonNull
  public static ActionCallsSettingsFragmentToCallSettingsAddNumberFragment actionCallsSettingsFragmentToCallSettingsAddNumberFragment(
      @NonNull String type, @NonNull String number) {
    return new ActionCallsSettingsFragmentToCallSettingsAddNumberFragment(type, number);
  }

  @NonNull
  public static ActionCallsSettingsFragmentToCallSettingsWebViewFragment actionCallsSettingsFragmentToCallSettingsWebViewFragment(
      ) {
    return new ActionCallsSettingsFragmentToCallSettingsWebViewFragment();
  }

  /**
   * Carries two required strings for the add-number action. The private constructor and both
   * setters reject null, so both keys are always present with non-null values.
   */
  public static class ActionCallsSettingsFragmentToCallSettingsAddNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallsSettingsFragmentToCallSettingsAddNumberFragment(@NonNull String type,
        @NonNull String number) {
      // The type key is stored before number is checked, but a null number still aborts the
      // constructor, so no half-filled object is returned.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallsSettingsFragmentToCallSettingsAddNumberFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallsSettingsFragmentToCallSettingsAddNumberFragment setNumber(
        @NonNull String number) {
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        // Both values are copied as strings under the same key names they have in the map.
        __result.putString("type", type);
      }
      if (arguments.containsKey("number")) {
        String number = (String) arguments.get("number");
        __result.putString("number", number);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNumber() {
      return (String) arguments.get("number");
    }

    @Override
    @SuppressWarnings("unchecked")
    @IdRes
    public int getActionId() {
      return R.id.action_callsSettingsFragment_to_callSettingsAddNumberFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallsSettingsFragmentToCallSettingsAddNumberFragment that = (ActionCallsSettingsFragmentToCallSettingsAddNumberFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Compares type, then number, then the action ID, and returns false at the first difference.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
        return false;
      }
      if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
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
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
      // With a type hash of 1 and a number hash of 2: 31 * 1 + 1 = 32, then 32 * 31 + 2 = 994,
      // then 994 * 31 plus the action ID.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallsSettingsFragmentToCallSettingsAddNumberFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", number=" + getNumber()
          + "}";
    }
  }

  /**
   * Carries one optional flag for the web-view action. Nothing is put in the map until
   * setIsCallQueue is called.
   */
  public static class ActionCallsSettingsFragmentToCallSettingsWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallsSettingsFragmentToCallSettingsWebViewFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallsSettingsFragmentToCallSettingsWebViewFragment setIsCallQueue(
        boolean isCallQueue) {
      // The boolean is boxed to a Boolean in the map and unboxed when read back in getArguments
      // and getIsCallQueue.
      this.arguments.put("isCallQueue", isCallQueue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isCallQueue")) {
        boolean isCallQueue = (boolean) arguments.get("isCallQueue");
        __result.putBoolean("isCallQueue", isCallQueue);
      } else {
        // An unset flag is written as false, so the resulting Bundle always contains the key.
        __result.putBoolean("isCallQueue", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCallQueue() {
      // The containsKey check runs first and short-circuits, so an unset flag yields false without
      // unboxing a null.
      return arguments.containsKey("isCallQueue") && (boolean) arguments.get("isCallQueue");
    }

    @Override
    @SuppressWarnings("unchecked")
    @IdRes
    public int getActionId() {
      return R.id.action_callsSettingsFragment_to_callSettingsWebViewFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallsSettingsFragmentToCallSettingsWebViewFragment that = (ActionCallsSettingsFragmentToCallSettingsWebViewFragment) object;
      // Because key presence is compared, an object on which setIsCallQueue(false) was called is
      // not equal to one where it was never called. Both still give the same Bundle and the same
      // hashCode.
      if (arguments.containsKey("isCallQueue") != that.arguments.containsKey("isCallQueue")) {
        return false;
      }
      if (getIsCallQueue() != that.getIsCallQueue()) {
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
      // A true flag gives 31 * 1 + 1 = 32 and false gives 31. Either result is then multiplied by
      // 31 before the action ID is added.
      result = 31 * result + (getIsCallQueue() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallsSettingsFragmentToCallSettingsWebViewFragment(actionId=" + getActionId() + "){"
          + "isCallQueue=" + getIsCallQueue()
          + "}";
    }
  }
}
