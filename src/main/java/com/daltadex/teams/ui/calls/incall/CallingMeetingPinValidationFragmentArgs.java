/*
 * Reads, holds and writes back the two required arguments of the meeting PIN validation screen: a
 * non-null call id and a host flag. fromBundle and fromSavedStateHandle check callId first and
 * then isHost, throwing IllegalArgumentException on the first one missing, and store both in the
 * private map. The getters read that map, and toBundle and toSavedStateHandle copy it back out
 * under the same keys. The nested Builder fills its own map and passes it to the map-copying
 * constructor.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingMeetingPinValidationFragmentArgs implements NavArgs {
  /**
   * The keys "callId" and "isHost" are both present in every instance that leaves this class.
   * getIsHost relies on this because it unboxes the stored Boolean.
   */
  private final HashMap arguments = new HashMap();

  private CallingMeetingPinValidationFragmentArgs() {
  }

  private CallingMeetingPinValidationFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingMeetingPinValidationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingMeetingPinValidationFragmentArgs __result = new CallingMeetingPinValidationFragmentArgs();
    // Sets the class loader before any read, so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CallingMeetingPinValidationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      String callId;
      // getString returns null both for a stored null and for a value of another type under this
      // key, and the check below rejects either case.
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    // Presence is checked separately from the value because getBoolean falls back to false for an
    // absent key, so it cannot tell a missing flag from false.
    if (bundle.containsKey("isHost")) {
      boolean isHost;
      // A value of another type under this key also reads as false here instead of failing.
      isHost = bundle.getBoolean("isHost");
      __result.arguments.put("isHost", isHost);
    } else {
      throw new IllegalArgumentException("Required argument \"isHost\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingMeetingPinValidationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallingMeetingPinValidationFragmentArgs __result = new CallingMeetingPinValidationFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isHost")) {
      boolean isHost;
      // The result is assigned straight to a primitive, so the stored value is unboxed on this
      // line.
      isHost = savedStateHandle.get("isHost");
      __result.arguments.put("isHost", isHost);
    } else {
      throw new IllegalArgumentException("Required argument \"isHost\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsHost() {
    // Unboxes the stored Boolean. Every construction path stores the key, so a value is always
    // present.
    return (boolean) arguments.get("isHost");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    // Both keys are always present for instances built here, so toBundle writes both entries.
    if (arguments.containsKey("isHost")) {
      boolean isHost = (boolean) arguments.get("isHost");
      __result.putBoolean("isHost", isHost);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("isHost")) {
      boolean isHost = (boolean) arguments.get("isHost");
      __result.set("isHost", isHost);
    }
    return __result;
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
    CallingMeetingPinValidationFragmentArgs that = (CallingMeetingPinValidationFragmentArgs) object;
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    // Presence is compared before the value, in the same way as for callId above.
    if (arguments.containsKey("isHost") != that.arguments.containsKey("isHost")) {
      return false;
    }
    if (getIsHost() != that.getIsHost()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    // Example: callId "a" and isHost true give 31 * (31 * 1 + 97) + 1 = 3969. With isHost false
    // the result is 3968.
    result = 31 * result + (getIsHost() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CallingMeetingPinValidationFragmentArgs{"
        + "callId=" + getCallId()
        + ", isHost=" + getIsHost()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so either setter can change one value and
     * keep the other.
     */
    public Builder(CallingMeetingPinValidationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both required values up front, so build always has both keys to copy.
     */
    public Builder(@NonNull String callId, boolean isHost) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      this.arguments.put("isHost", isHost);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CallingMeetingPinValidationFragmentArgs build() {
      // The constructor copies this map, so the builder can still be changed and reused after
      // build without affecting earlier results.
      CallingMeetingPinValidationFragmentArgs result = new CallingMeetingPinValidationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsHost(boolean isHost) {
      // The flag has no null check because a primitive boolean cannot be null.
      this.arguments.put("isHost", isHost);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsHost() {
      // Unboxes the stored Boolean. Both constructors guarantee the key is present.
      return (boolean) arguments.get("isHost");
    }
  }
}
