/*
 * Holds the single required string argument "pmrNumbersUrl" for a navigation destination in a
 * private raw-typed map. The fromBundle and fromSavedStateHandle factories read the key, throwing
 * IllegalArgumentException when it is absent or null, while the nested Builder enforces the same
 * non-null rule in its constructor and setter. toBundle and toSavedStateHandle write the value
 * back under the same key, so the factories can rebuild an equal object from their output.
 * Equality and hashing depend only on the key's presence and the string value.
 */
package com.daltadex.teams.ui.personalroom;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GlobalCallInNumbersFragmentArgs implements NavArgs {
  /**
   * Raw-typed map: puts raise unchecked warnings, and the getter has to cast the value to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which put the value into the map themselves.
   */
  private GlobalCallInNumbersFragmentArgs() {
  }

  /**
   * Takes the Builder's entries into a new map owned by this instance, so the Builder can keep
   * changing without affecting it.
   */
  private GlobalCallInNumbersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GlobalCallInNumbersFragmentArgs fromBundle(Bundle bundle) {
    GlobalCallInNumbersFragmentArgs __result = new GlobalCallInNumbersFragmentArgs();
    // The class loader is set on the bundle passed in, so this call mutates that bundle before
    // reading from it.
    bundle.setClassLoader(GlobalCallInNumbersFragmentArgs.class.getClassLoader());
    // Present-but-null and present-with-a-non-String value both reach the null check, because
    // getString returns null when the stored value is not a String.
    if (bundle.containsKey("pmrNumbersUrl")) {
      String pmrNumbersUrl;
      pmrNumbersUrl = bundle.getString("pmrNumbersUrl");
      if (pmrNumbersUrl == null) {
        throw new IllegalArgumentException("Argument \"pmrNumbersUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pmrNumbersUrl", pmrNumbersUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"pmrNumbersUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static GlobalCallInNumbersFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    GlobalCallInNumbersFragmentArgs __result = new GlobalCallInNumbersFragmentArgs();
    if (savedStateHandle.contains("pmrNumbersUrl")) {
      String pmrNumbersUrl;
      // The generic get is cast to String on assignment, so a value of another type throws
      // ClassCastException here before the null check runs.
      pmrNumbersUrl = savedStateHandle.get("pmrNumbersUrl");
      if (pmrNumbersUrl == null) {
        throw new IllegalArgumentException("Argument \"pmrNumbersUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pmrNumbersUrl", pmrNumbersUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"pmrNumbersUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPmrNumbersUrl() {
    // Non-null for any instance built through the factories or the Builder, since each path
    // rejects null before storing.
    return (String) arguments.get("pmrNumbersUrl");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances of this class, as each construction path stores the key.
    if (arguments.containsKey("pmrNumbersUrl")) {
      String pmrNumbersUrl = (String) arguments.get("pmrNumbersUrl");
      __result.putString("pmrNumbersUrl", pmrNumbersUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pmrNumbersUrl")) {
      String pmrNumbersUrl = (String) arguments.get("pmrNumbersUrl");
      __result.set("pmrNumbersUrl", pmrNumbersUrl);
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
    GlobalCallInNumbersFragmentArgs that = (GlobalCallInNumbersFragmentArgs) object;
    if (arguments.containsKey("pmrNumbersUrl") != that.arguments.containsKey("pmrNumbersUrl")) {
      return false;
    }
    // Null-safe string comparison: two nulls are equal, one null against a string is not.
    if (getPmrNumbersUrl() != null ? !getPmrNumbersUrl().equals(that.getPmrNumbersUrl()) : that.getPmrNumbersUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the value's hash after multiplying by 31; a null value gives 31, and
    // "a" gives 31 + 97 = 128.
    result = 31 * result + (getPmrNumbersUrl() != null ? getPmrNumbersUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GlobalCallInNumbersFragmentArgs{"
        + "pmrNumbersUrl=" + getPmrNumbersUrl()
        + "}";
  }

  /**
   * Mutable copy of the arguments, started from an existing instance or from a required non-null
   * URL string, turned into an instance by build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(GlobalCallInNumbersFragmentArgs original) {
      // Copies entries, so later setter calls do not touch the original instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String pmrNumbersUrl) {
      if (pmrNumbersUrl == null) {
        throw new IllegalArgumentException("Argument \"pmrNumbersUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pmrNumbersUrl", pmrNumbersUrl);
    }

    public GlobalCallInNumbersFragmentArgs build() {
      // build copies the map each time, so instances built from one Builder are independent of it
      // and of each other.
      GlobalCallInNumbersFragmentArgs result = new GlobalCallInNumbersFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPmrNumbersUrl(String pmrNumbersUrl) {
      if (pmrNumbersUrl == null) {
        throw new IllegalArgumentException("Argument \"pmrNumbersUrl\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous value and returns this Builder for chaining.
      this.arguments.put("pmrNumbersUrl", pmrNumbersUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPmrNumbersUrl() {
      return (String) arguments.get("pmrNumbersUrl");
    }
  }
}
