/*
 * Holds the two required string arguments, callId and origin, for the call-me settings screen, and
 * converts them between a Bundle, a SavedStateHandle and this typed object. The constructors are
 * private, so an instance can only come from fromBundle, fromSavedStateHandle or Builder.build.
 * Each of those paths rejects a missing or null value, so every instance carries both keys with
 * non-null strings. equals, hashCode and toString all read the same key map.
 */
package com.daltadex.teams.ui.settings.meeting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallMeSettingsFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names "callId" and "origin". Every read and write below must use these
   * exact names, because a mismatch only shows up as a missing-argument exception at runtime.
   */
  private final HashMap arguments = new HashMap();

  private CallMeSettingsFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the passed map, so a Builder that keeps changing its own
   * map after build() does not alter an object it already built.
   */
  private CallMeSettingsFragmentArgs(HashMap hashMap) {
    this.arguments.putAll(hashMap);
  }

  /**
   * Checks callId before origin, so a bundle lacking both reports callId. An exception is thrown
   * as soon as a key is absent or holds null, and no partly filled object is returned.
   */
  public static CallMeSettingsFragmentArgs fromBundle(Bundle bundle) {
    CallMeSettingsFragmentArgs callMeSettingsFragmentArgs = new CallMeSettingsFragmentArgs();
    // Sets the loader the bundle uses to unparcel its contents; this must happen before any
    // containsKey or get call reads them.
    bundle.setClassLoader(CallMeSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      String callId = bundle.getString("callId");
      if (callId != null) {
        callMeSettingsFragmentArgs.arguments.put("callId", callId);
        if (bundle.containsKey("origin")) {
          String origin = bundle.getString("origin");
          if (origin != null) {
            callMeSettingsFragmentArgs.arguments.put("origin", origin);
            return callMeSettingsFragmentArgs;
          }
          throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
  }

  /**
   * Uses the same checks in the same order as fromBundle, reading from a SavedStateHandle instead.
   * The String cast throws ClassCastException if a key holds another type.
   */
  public static CallMeSettingsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CallMeSettingsFragmentArgs callMeSettingsFragmentArgs = new CallMeSettingsFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      String callId = (String) savedStateHandle.get("callId");
      if (callId != null) {
        callMeSettingsFragmentArgs.arguments.put("callId", callId);
        if (savedStateHandle.contains("origin")) {
          String origin = (String) savedStateHandle.get("origin");
          if (origin != null) {
            callMeSettingsFragmentArgs.arguments.put("origin", origin);
            return callMeSettingsFragmentArgs;
          }
          throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
  }

  public String getCallId() {
    return (String) this.arguments.get("callId");
  }

  public String getOrigin() {
    return (String) this.arguments.get("origin");
  }

  /**
   * Writes only the keys present in the map. Because every instance has both, the result holds
   * both strings and can be read back by fromBundle.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("callId")) {
      bundle.putString("callId", (String) this.arguments.get("callId"));
    }
    if (this.arguments.containsKey("origin")) {
      bundle.putString("origin", (String) this.arguments.get("origin"));
    }
    return bundle;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle savedStateHandle = new SavedStateHandle();
    if (this.arguments.containsKey("callId")) {
      savedStateHandle.set("callId", (String) this.arguments.get("callId"));
    }
    if (this.arguments.containsKey("origin")) {
      savedStateHandle.set("origin", (String) this.arguments.get("origin"));
    }
    return savedStateHandle;
  }

  /**
   * Two objects are equal when each key is present in both or in neither and the values match,
   * with null equal only to null.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CallMeSettingsFragmentArgs callMeSettingsFragmentArgs = (CallMeSettingsFragmentArgs) obj;
    if (this.arguments.containsKey("callId") != callMeSettingsFragmentArgs.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null) {
      if (!getCallId().equals(callMeSettingsFragmentArgs.getCallId())) {
        return false;
      }
    } else if (callMeSettingsFragmentArgs.getCallId() != null) {
      return false;
    }
    if (this.arguments.containsKey("origin") != callMeSettingsFragmentArgs.arguments.containsKey("origin")) {
      return false;
    }
    if (getOrigin() != null) {
      if (!getOrigin().equals(callMeSettingsFragmentArgs.getOrigin())) {
        return false;
      }
    } else if (callMeSettingsFragmentArgs.getOrigin() != null) {
      return false;
    }
    return true;
  }

  /**
   * The hash is (callIdHash + 31) * 31 + originHash, using 0 for a null value. For example, both
   * null gives (0 + 31) * 31 = 961.
   */
  public int hashCode() {
    int callIdHash;
    int originHash;
    if (getCallId() != null) {
      callIdHash = getCallId().hashCode();
    } else {
      callIdHash = 0;
    }
    int result = (callIdHash + 31) * 31;
    if (getOrigin() != null) {
      originHash = getOrigin().hashCode();
    } else {
      originHash = 0;
    }
    return result + originHash;
  }

  public String toString() {
    return "CallMeSettingsFragmentArgs{callId=" + getCallId() + ", origin=" + getOrigin() + "}";
  }

  /**
   * The constructor taking strings demands both values, while the copying constructor starts from
   * an existing object's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CallMeSettingsFragmentArgs callMeSettingsFragmentArgs) {
      this.arguments.putAll(callMeSettingsFragmentArgs.arguments);
    }

    public Builder(String callId, String origin) {
      if (callId != null) {
        this.arguments.put("callId", callId);
        if (origin != null) {
          this.arguments.put("origin", origin);
          return;
        }
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    /**
     * Each call makes a new object holding a copy of the current map, so one Builder can produce
     * several independent results.
     */
    public CallMeSettingsFragmentArgs build() {
      return new CallMeSettingsFragmentArgs(this.arguments);
    }

    public Builder setCallId(String callId) {
      if (callId != null) {
        this.arguments.put("callId", callId);
        return this;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    public Builder setOrigin(String origin) {
      if (origin != null) {
        this.arguments.put("origin", origin);
        return this;
      }
      throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
    }

    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    public String getOrigin() {
      return (String) this.arguments.get("origin");
    }
  }
}
