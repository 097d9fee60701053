/*
 * Holds the navigation arguments for the keypad screen: a required call id string, and a digit
 * string that is optional and defaults to empty. Instances come from a Bundle or a
 * SavedStateHandle through the static factories, or from the nested Builder. Every path keeps the
 * values in one untyped map keyed by argument name. The to-methods write that map back out under
 * the same keys, so reading the result again with fromBundle or fromSavedStateHandle gives equal
 * values. equals and hashCode work from those values, so two instances holding the same strings
 * compare equal.
 */
package com.daltadex.teams.ui.calls.incall.dtmf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KeypadFragmentArgs implements NavArgs {
  /**
   * Keys are "callId" and "dtmfEntered". Each factory and Builder method checks a value for null
   * before storing it, so any value in this map is a non-null String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two factories or from Builder.build.
   */
  private KeypadFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later Builder calls do not change an
   * instance that was already built.
   */
  private KeypadFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KeypadFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KeypadFragmentArgs __result = new KeypadFragmentArgs();
    // Set before any read so the bundle unparcels its contents with the app's class loader.
    bundle.setClassLoader(KeypadFragmentArgs.class.getClassLoader());
    // callId is required. A missing key throws, and so does a key present with a null value, so a
    // returned instance always has a callId.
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
    if (bundle.containsKey("dtmfEntered")) {
      String dtmfEntered;
      dtmfEntered = bundle.getString("dtmfEntered");
      if (dtmfEntered == null) {
        throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dtmfEntered", dtmfEntered);
    } else {
      // When dtmfEntered is absent, the empty string is stored, so getDtmfEntered on the result of
      // this method never returns null.
      __result.arguments.put("dtmfEntered", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KeypadFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows the same required and default rules as fromBundle, but reads from a
    // SavedStateHandle, so there is no class loader step. A value of another type fails at the
    // String cast with ClassCastException.
    KeypadFragmentArgs __result = new KeypadFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = (String) savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("dtmfEntered")) {
      String dtmfEntered;
      dtmfEntered = (String) savedStateHandle.get("dtmfEntered");
      if (dtmfEntered == null) {
        throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dtmfEntered", dtmfEntered);
    } else {
      __result.arguments.put("dtmfEntered", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    // Set on every instance from the factories or from Builder(String). An instance from
    // Builder(original) holds whatever the original held.
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDtmfEntered() {
    return (String) arguments.get("dtmfEntered");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // callId is written only if present, but dtmfEntered is written in either case, falling back
    // to the empty string. A later fromBundle therefore never throws over dtmfEntered.
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("dtmfEntered")) {
      String dtmfEntered = (String) arguments.get("dtmfEntered");
      __result.putString("dtmfEntered", dtmfEntered);
    } else {
      __result.putString("dtmfEntered", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same key and default rules as toBundle, so fromSavedStateHandle can read the
    // result.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("dtmfEntered")) {
      String dtmfEntered = (String) arguments.get("dtmfEntered");
      __result.set("dtmfEntered", dtmfEntered);
    } else {
      __result.set("dtmfEntered", "");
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
    KeypadFragmentArgs that = (KeypadFragmentArgs) object;
    // Key presence is compared before the values, so an instance lacking a key never equals one
    // that holds it.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("dtmfEntered") != that.arguments.containsKey("dtmfEntered")) {
      return false;
    }
    if (getDtmfEntered() != null ? !getDtmfEntered().equals(that.getDtmfEntered()) : that.getDtmfEntered() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked through, result = 31*(31*1 + a) + b = 961 + 31a + b, where a and b are the hashes of
    // callId and dtmfEntered (0 for null). Equal strings give equal hashes, which keeps this
    // consistent with equals.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getDtmfEntered() != null ? getDtmfEntered().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KeypadFragmentArgs{"
        + "callId=" + getCallId()
        + ", dtmfEntered=" + getDtmfEntered()
        + "}";
  }

  /**
   * Collects arguments in its own map. build copies that map, so one Builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all of the original's entries, so the setters change single values and keep the
     * rest.
     */
    public Builder(KeypadFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only callId is required here. dtmfEntered stays unset until setDtmfEntered is called, and
     * toBundle then writes the empty default.
     */
    public Builder(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public KeypadFragmentArgs build() {
      KeypadFragmentArgs result = new KeypadFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value and returns this so calls can be chained.
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setDtmfEntered(@NonNull String dtmfEntered) {
      if (dtmfEntered == null) {
        throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dtmfEntered", dtmfEntered);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      // Reflects the Builder's current state, including values from the original it was seeded
      // with.
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDtmfEntered() {
      return (String) arguments.get("dtmfEntered");
    }
  }
}
