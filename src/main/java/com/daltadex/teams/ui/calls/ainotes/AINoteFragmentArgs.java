/*
 * Carries the single required callId string for a navigation destination, held in a private map
 * keyed by argument name. Instances come from fromBundle, fromSavedStateHandle or the Builder.
 * Each of those paths rejects a missing or null callId with IllegalArgumentException, so an
 * instance made through them holds a non-null callId. toBundle and toSavedStateHandle write the
 * same key back out, so reading a written bundle yields an equal instance.
 */
package com.daltadex.teams.ui.calls.ainotes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AINoteFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the only key used is "callId", and the getters cast it on
   * the way out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the factory methods, which fill the map themselves after validating.
   */
  private AINoteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AINoteFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than sharing the map, so later Builder setter calls do not change
    // an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AINoteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AINoteFragmentArgs __result = new AINoteFragmentArgs();
    // Set before reading so any class-typed values in the bundle resolve through this app's class
    // loader.
    bundle.setClassLoader(AINoteFragmentArgs.class.getClassLoader());
    // A missing key and a key present with a null value both throw, since the argument has no
    // default.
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AINoteFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Same checks as fromBundle, but there is no class loader step because the handle returns the
    // stored object directly.
    AINoteFragmentArgs __result = new AINoteFragmentArgs();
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    // Non-null for any instance made by the factories or the Builder, since each rejects null on
    // the way in.
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check leaves the bundle empty rather than writing a null entry when no callId is
    // stored.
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
    AINoteFragmentArgs that = (AINoteFragmentArgs) object;
    // Key presence is compared first, so an instance lacking callId never equals one holding it.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a callId whose string hash is h, the result is 31 * 1 + h = 31 + h, wrapping on int
    // overflow; equal arguments give equal hashes because both methods use only callId.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AINoteFragmentArgs{"
        + "callId=" + getCallId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setters change the copy and leave the
     * original untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(AINoteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public AINoteFragmentArgs build() {
      // Hands the builder's map to the private constructor, which copies it, so the builder can
      // keep being used after build.
      AINoteFragmentArgs result = new AINoteFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value for the key and returns this so calls can be chained.
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
