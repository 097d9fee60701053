/*
 * Holds the two required string arguments, callId and origin, for the PSTN global phone directory
 * screen, and converts them between a Bundle, a SavedStateHandle and this typed form. fromBundle
 * and fromSavedStateHandle read and validate both keys into a fresh instance, and toBundle and
 * toSavedStateHandle write them back out. The nested Builder assembles or edits a set of values,
 * and build copies them into a new instance. Every path that fills the map rejects a missing or
 * null value, so every instance holds both keys.
 */
package com.daltadex.teams.ui.calls.incall.pstn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PSTNGlobalPhoneDirectoryFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only the static readers and the map-copying constructor
   * write it, so its contents are fixed once an instance is returned.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map directly after creating the empty
   * instance.
   */
  private PSTNGlobalPhoneDirectoryFragmentArgs() {
  }

  private PSTNGlobalPhoneDirectoryFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the builder's map, so later setter calls on the
    // Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PSTNGlobalPhoneDirectoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PSTNGlobalPhoneDirectoryFragmentArgs __result = new PSTNGlobalPhoneDirectoryFragmentArgs();
    // Sets the class loader the bundle uses if it has to unmarshal parcelled contents during the
    // lookups below.
    bundle.setClassLoader(PSTNGlobalPhoneDirectoryFragmentArgs.class.getClassLoader());
    // A key that is present but maps to null fails with a different message than a missing key.
    // callId is checked first, so a bundle lacking both keys reports callId.
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("origin")) {
      String origin;
      origin = bundle.getString("origin");
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("origin", origin);
    } else {
      throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PSTNGlobalPhoneDirectoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PSTNGlobalPhoneDirectoryFragmentArgs __result = new PSTNGlobalPhoneDirectoryFragmentArgs();
    // Follows the same rules as fromBundle but reads a SavedStateHandle: each key must exist and
    // hold a non-null string, with callId checked first.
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
    if (savedStateHandle.contains("origin")) {
      String origin;
      origin = savedStateHandle.get("origin");
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("origin", origin);
    } else {
      throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @NonNull
  public String getOrigin() {
    return (String) arguments.get("origin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map. Both keys are present in every instance, so the
    // bundle carries both strings, and fromBundle reads it back into an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("origin")) {
      String origin = (String) arguments.get("origin");
      __result.putString("origin", origin);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle on each call, using the same keys fromSavedStateHandle expects, so the
    // two methods round-trip.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("origin")) {
      String origin = (String) arguments.get("origin");
      __result.set("origin", origin);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PSTNGlobalPhoneDirectoryFragmentArgs that = (PSTNGlobalPhoneDirectoryFragmentArgs) object;
    // Compares only key presence and values, since these arguments have no action id.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
      return false;
    }
    if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds callId and then origin with multiplier 31. For example, callId "a" (hash 97) and
    // origin "b" (hash 98) give 31*1+97=128, then 31*128+98=4066.
    int result = 1;
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PSTNGlobalPhoneDirectoryFragmentArgs{"
        + "callId=" + getCallId()
        + ", origin=" + getOrigin()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder's own working map. build copies it, so one Builder can produce several
     * independent instances.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values, so one argument can be changed without
     * supplying the other again. A null original throws NullPointerException when its map is read.
     */
    public Builder(PSTNGlobalPhoneDirectoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires both values up front and checks callId before origin, so a built instance never
     * lacks either key.
     */
    public Builder(@NonNull String callId, @NonNull String origin) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
    }

    @NonNull
    public PSTNGlobalPhoneDirectoryFragmentArgs build() {
      PSTNGlobalPhoneDirectoryFragmentArgs result = new PSTNGlobalPhoneDirectoryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("GrazieInspection")
    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setOrigin(@NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrigin() {
      return (String) arguments.get("origin");
    }
  }
}
