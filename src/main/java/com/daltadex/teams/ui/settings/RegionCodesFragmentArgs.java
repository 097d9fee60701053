/*
 * Carries the single required callId argument of the region codes screen and converts it between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle reject a missing
 * or null callId with IllegalArgumentException, and the Builder rejects null too, so each instance
 * produced by these paths holds a non-null callId. The value lives in a raw HashMap keyed by the
 * argument name, which the Builder copies in and out, and equals, hashCode and toString all read
 * it through getCallId.
 */
package com.daltadex.teams.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegionCodesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "callId"; values are read back with an unchecked cast to String.
   */
  private final HashMap arguments = new HashMap();

  private RegionCodesFragmentArgs() {
  }

  private RegionCodesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegionCodesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegionCodesFragmentArgs __result = new RegionCodesFragmentArgs();
    // The class loader is set before any read so parcelled contents of the Bundle are unpacked
    // with this class's loader.
    bundle.setClassLoader(RegionCodesFragmentArgs.class.getClassLoader());
    // There is no default value: an absent key is an error rather than a fallback.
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
  public static RegionCodesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegionCodesFragmentArgs __result = new RegionCodesFragmentArgs();
    // Same missing-key and null checks as fromBundle, without the class loader step.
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

  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The containsKey guard means an empty map yields an empty Bundle instead of a null callId
    // entry; instances from the factories and the Builder always have the key.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __outBundle.putString("callId", callId);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __outSavedStateHandle.set("callId", callId);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegionCodesFragmentArgs that = (RegionCodesFragmentArgs) object;
    // Key presence is compared before the value, so a map lacking callId never matches one that
    // holds it.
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
    // Example: a callId whose hashCode is 7 gives 31 * 1 + 7 = 38; equal args share a callId and
    // therefore hash alike.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegionCodesFragmentArgs{"
        + "callId=" + getCallId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source map, so setCallId on this builder leaves the original args untouched.
     */
    public Builder(@NonNull RegionCodesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String callId) {
      // The @NonNull annotation is not enforced at runtime, hence this explicit check.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public RegionCodesFragmentArgs build() {
      // The private constructor copies the map again, so later setCallId calls on a reused builder
      // do not change args already built.
      RegionCodesFragmentArgs result = new RegionCodesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
