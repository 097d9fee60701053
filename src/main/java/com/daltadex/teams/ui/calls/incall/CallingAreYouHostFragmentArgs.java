/*
 * Carries one required call id string into a navigation destination and back out again. fromBundle
 * and fromSavedStateHandle check the value and load it into the private map. The getters read from
 * that map, and toBundle and toSavedStateHandle write it back under the same "callId" key. The
 * nested Builder fills its own map and hands it to the map-copying constructor, so every instance
 * that leaves this class holds a non-null call id.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingAreYouHostFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every public path into this class stores "callId" as a non-null
   * String, so getCallId returns a value for any instance built here.
   */
  private final HashMap arguments = new HashMap();

  private CallingAreYouHostFragmentArgs() {
  }

  private CallingAreYouHostFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setCallId calls on the builder that made this instance do not
    // change it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingAreYouHostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingAreYouHostFragmentArgs __result = new CallingAreYouHostFragmentArgs();
    // Sets the class loader before any read, so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CallingAreYouHostFragmentArgs.class.getClassLoader());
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingAreYouHostFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallingAreYouHostFragmentArgs __result = new CallingAreYouHostFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      String callId;
      // The get is unchecked, so a non-String value stored under this key fails on this assignment
      // with a ClassCastException.
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present for every instance built here, so this check only guards the cast and the
    // put.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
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
    CallingAreYouHostFragmentArgs that = (CallingAreYouHostFragmentArgs) object;
    // Key presence is compared before the values, so an instance with the key is never equal to
    // one without it, even if both lookups would return null.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: callId "a" has hash 97, so the result is 31 * 1 + 97 = 128. Equal instances get
    // equal codes because both methods depend only on the call id.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CallingAreYouHostFragmentArgs{"
        + "callId=" + getCallId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setCallId can change the value without
     * touching that instance.
     */
    public Builder(CallingAreYouHostFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null here so that build can never produce an instance without a usable call id.
     */
    public Builder(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CallingAreYouHostFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused after
      // build without affecting earlier results.
      CallingAreYouHostFragmentArgs result = new CallingAreYouHostFragmentArgs(arguments);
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
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
