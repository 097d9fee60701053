/*
 * Holds the single required string argument callId for a video background screen and converts it
 * to and from a Bundle or a SavedStateHandle. Reading from either source throws
 * IllegalArgumentException when callId is missing or null. The Builder takes callId in its
 * constructor and rejects null in its setter. Instances come only from these paths, so each one
 * holds a non-null callId.
 */
package com.daltadex.teams.ui.calls;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoBackgroundFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private VideoBackgroundFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideoBackgroundFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VideoBackgroundFragmentArgs fromBundle(Bundle bundle) {
    VideoBackgroundFragmentArgs __result = new VideoBackgroundFragmentArgs();
    // Sets the class loader on the caller's Bundle, modifying it, before reading.
    bundle.setClassLoader(VideoBackgroundFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    }
    else {
      // callId has no default, so an absent key fails here instead of being filled in, as happens
      // in the other argument classes.
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static VideoBackgroundFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    VideoBackgroundFragmentArgs __result = new VideoBackgroundFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    }
    else {
      // Same required-argument rule as fromBundle: an absent key throws rather than taking a
      // default.
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds callId, so this check passes and the Bundle always gets the key.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
    VideoBackgroundFragmentArgs that = (VideoBackgroundFragmentArgs) object;
    // Compares key presence first and then the value. Since every instance holds callId, this
    // comes down to comparing the two strings.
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
    // The result is 31 + callId.hashCode(); for a string whose hash code is 7, that gives 38.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "VideoBackgroundFragmentArgs{"
        + "callId=" + getCallId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(VideoBackgroundFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires callId up front, so build() cannot produce an instance without it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String callId) {
      // The null check runs at runtime because the annotation alone does not stop a null argument.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VideoBackgroundFragmentArgs build() {
      VideoBackgroundFragmentArgs result = new VideoBackgroundFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
