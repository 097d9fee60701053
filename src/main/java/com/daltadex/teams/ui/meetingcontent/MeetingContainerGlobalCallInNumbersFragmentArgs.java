/*
 * Holds one required String navigation argument under the key "globalCallInNumbersURL" and moves
 * it between a private map and a Bundle or a SavedStateHandle. Both read paths throw
 * IllegalArgumentException when the key is absent or maps to null, so every instance they create
 * has a non-null value. The write paths copy the value only when the key is in the map and add no
 * default. The Builder takes the value in its constructor or copies an instance, and it rejects
 * null in its setter. Its map is copied into each instance it builds.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingContainerGlobalCallInNumbersFragmentArgs implements NavArgs {
  /**
   * Raw map from the argument name to its String value, which the getters read back through casts.
   */
  private final HashMap arguments = new HashMap();

  private MeetingContainerGlobalCallInNumbersFragmentArgs() {
  }

  private MeetingContainerGlobalCallInNumbersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MeetingContainerGlobalCallInNumbersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingContainerGlobalCallInNumbersFragmentArgs __result = new MeetingContainerGlobalCallInNumbersFragmentArgs();
    // Sets this class's loader on the bundle before reading, so values whose classes belong to the
    // app can be unmarshalled.
    bundle.setClassLoader(MeetingContainerGlobalCallInNumbersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("globalCallInNumbersURL")) {
      String globalCallInNumbersURL;
      globalCallInNumbersURL = bundle.getString("globalCallInNumbersURL");
      if (globalCallInNumbersURL == null) {
        // Rejected because the argument is declared non-null; getString yields null for a null
        // entry and also for a value of another type under this key.
        throw new IllegalArgumentException("Argument \"globalCallInNumbersURL\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
    } else {
      throw new IllegalArgumentException("Required argument \"globalCallInNumbersURL\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static MeetingContainerGlobalCallInNumbersFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingContainerGlobalCallInNumbersFragmentArgs __result = new MeetingContainerGlobalCallInNumbersFragmentArgs();
    if (savedStateHandle.contains("globalCallInNumbersURL")) {
      String globalCallInNumbersURL;
      // The generic get casts on assignment, so a non-String value stored here fails with
      // ClassCastException rather than at the null check.
      globalCallInNumbersURL = savedStateHandle.get("globalCallInNumbersURL");
      if (globalCallInNumbersURL == null) {
        throw new IllegalArgumentException("Argument \"globalCallInNumbersURL\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
    } else {
      throw new IllegalArgumentException("Required argument \"globalCallInNumbersURL\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getGlobalCallInNumbersURL() {
    // Non-null follows from every creation path rejecting null for this key.
    return (String) arguments.get("globalCallInNumbersURL");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key writes nothing, so reading the result back with fromBundle would throw for the
    // missing argument.
    if (arguments.containsKey("globalCallInNumbersURL")) {
      String globalCallInNumbersURL = (String) arguments.get("globalCallInNumbersURL");
      __result.putString("globalCallInNumbersURL", globalCallInNumbersURL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("globalCallInNumbersURL")) {
      String globalCallInNumbersURL = (String) arguments.get("globalCallInNumbersURL");
      __result.set("globalCallInNumbersURL", globalCallInNumbersURL);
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
    MeetingContainerGlobalCallInNumbersFragmentArgs that = (MeetingContainerGlobalCallInNumbersFragmentArgs) object;
    // Key presence is compared first, then the values with null-aware equals.
    if (arguments.containsKey("globalCallInNumbersURL") != that.arguments.containsKey("globalCallInNumbersURL")) {
      return false;
    }
    if (getGlobalCallInNumbersURL() != null ? !getGlobalCallInNumbersURL().equals(that.getGlobalCallInNumbersURL()) : that.getGlobalCallInNumbersURL() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: the result is 31 plus the string's hash code, or 31 when the value is null.
    result = 31 * result + (getGlobalCallInNumbersURL() != null ? getGlobalCallInNumbersURL().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingContainerGlobalCallInNumbersFragmentArgs{"
        + "globalCallInNumbersURL=" + getGlobalCallInNumbersURL()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MeetingContainerGlobalCallInNumbersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the value at construction, so a Builder made this way always has the key before
     * build is called.
     */
    public Builder(@NonNull String globalCallInNumbersURL) {
      if (globalCallInNumbersURL == null) {
        throw new IllegalArgumentException("Argument \"globalCallInNumbersURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
    }

    @NonNull
    public MeetingContainerGlobalCallInNumbersFragmentArgs build() {
      // The private constructor copies this map, so later setter calls leave this instance
      // unchanged.
      MeetingContainerGlobalCallInNumbersFragmentArgs result = new MeetingContainerGlobalCallInNumbersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGlobalCallInNumbersURL(@NonNull String globalCallInNumbersURL) {
      if (globalCallInNumbersURL == null) {
        throw new IllegalArgumentException("Argument \"globalCallInNumbersURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGlobalCallInNumbersURL() {
      return (String) arguments.get("globalCallInNumbersURL");
    }
  }
}
