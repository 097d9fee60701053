/*
 * Carries the two navigation arguments for a screen-share options screen, a call id string and an
 * include-audio flag, in a private map keyed by the same strings used in a Bundle or
 * SavedStateHandle. Instances come from fromBundle, fromSavedStateHandle or the Builder, and go
 * back out through toBundle or toSavedStateHandle. Both arguments are optional, so each read and
 * write path substitutes an empty string or false when a key is absent. A call id key that is
 * present but holds null is rejected with IllegalArgumentException rather than stored. equals,
 * hashCode and toString read the values through the getters.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScreenShareOptionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; it is written only while an instance is being constructed,
   * and the outer class has no setters, so an instance does not change after it is returned.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map themselves right after construction.
   */
  private ScreenShareOptionFragmentArgs() {
  }

  /**
   * Called by Builder.build(); putAll takes a shallow copy of the builder's map, so later setter
   * calls on the same Builder do not alter an instance already built.
   */
  @SuppressWarnings("unchecked")
  private ScreenShareOptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScreenShareOptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScreenShareOptionFragmentArgs __result = new ScreenShareOptionFragmentArgs();
    // The class loader is set before the first read so that unparcelling the Bundle can resolve
    // classes from this app.
    bundle.setClassLoader(ScreenShareOptionFragmentArgs.class.getClassLoader());
    // A missing key falls back to an empty string, but a key present with a null value throws, so
    // callers may omit callId but may not pass null for it.
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      __result.arguments.put("callId", "");
    }
    if (bundle.containsKey("select_sharing_option_include_audio_enabled")) {
      boolean selectSharingOptionIncludeAudioEnabled;
      // Bundle.getBoolean yields false when the value under this key is not a boolean, so a
      // wrongly typed entry reads as false instead of failing.
      selectSharingOptionIncludeAudioEnabled = bundle.getBoolean("select_sharing_option_include_audio_enabled");
      __result.arguments.put("select_sharing_option_include_audio_enabled", selectSharingOptionIncludeAudioEnabled);
    } else {
      __result.arguments.put("select_sharing_option_include_audio_enabled", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static ScreenShareOptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScreenShareOptionFragmentArgs __result = new ScreenShareOptionFragmentArgs();
    // Same defaulting rules as fromBundle: an absent callId becomes an empty string, and a present
    // but null one throws.
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      __result.arguments.put("callId", "");
    }
    if (savedStateHandle.contains("select_sharing_option_include_audio_enabled")) {
      boolean selectSharingOptionIncludeAudioEnabled;
      selectSharingOptionIncludeAudioEnabled = savedStateHandle.get("select_sharing_option_include_audio_enabled");
      __result.arguments.put("select_sharing_option_include_audio_enabled", selectSharingOptionIncludeAudioEnabled);
    } else {
      __result.arguments.put("select_sharing_option_include_audio_enabled", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    // Returns null only for an instance built from a no-argument Builder without setCallId; both
    // factories always store a value.
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public boolean getSelectSharingOptionIncludeAudioEnabled() {
    // Unboxing happens only when the key is present. An instance built from a no-arg Builder with
    // no setter call reads false here (the default).
    return arguments.containsKey("select_sharing_option_include_audio_enabled") && (boolean) arguments.get("select_sharing_option_include_audio_enabled");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written even when absent from the map, using the same defaults the factories
    // apply, so a round trip through fromBundle yields a fully populated instance.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    } else {
      __result.putString("callId", "");
    }
    if (arguments.containsKey("select_sharing_option_include_audio_enabled")) {
      boolean selectSharingOptionIncludeAudioEnabled = (boolean) arguments.get("select_sharing_option_include_audio_enabled");
      __result.putBoolean("select_sharing_option_include_audio_enabled", selectSharingOptionIncludeAudioEnabled);
    } else {
      __result.putBoolean("select_sharing_option_include_audio_enabled", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing the empty-string and false defaults for absent keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    } else {
      __result.set("callId", "");
    }
    if (arguments.containsKey("select_sharing_option_include_audio_enabled")) {
      boolean selectSharingOptionIncludeAudioEnabled = (boolean) arguments.get("select_sharing_option_include_audio_enabled");
      __result.set("select_sharing_option_include_audio_enabled", selectSharingOptionIncludeAudioEnabled);
    } else {
      __result.set("select_sharing_option_include_audio_enabled", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScreenShareOptionFragmentArgs that = (ScreenShareOptionFragmentArgs) object;
    // Key presence is compared before the value. For the flag this matters: an instance without
    // the key and one holding false return the same getter result but are not equal.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("select_sharing_option_include_audio_enabled") != that.arguments.containsKey("select_sharing_option_include_audio_enabled")) {
      return false;
    }
    if (getSelectSharingOptionIncludeAudioEnabled() != that.getSelectSharingOptionIncludeAudioEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a call id with hash h and a true flag give 31 * (31 + h) + 1; an absent flag hashes
    // the same as false.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getSelectSharingOptionIncludeAudioEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScreenShareOptionFragmentArgs{"
        + "callId=" + getCallId()
        + ", selectSharingOptionIncludeAudioEnabled=" + getSelectSharingOptionIncludeAudioEnabled()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, so setter calls on this builder leave the original unchanged.
     */
    public Builder(@NonNull ScreenShareOptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScreenShareOptionFragmentArgs build() {
      // The private constructor copies this map, so one Builder can go on to build further,
      // differing instances.
      ScreenShareOptionFragmentArgs result = new ScreenShareOptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      // The explicit check keeps a null passed from Java code out of the map, where getCallId
      // would otherwise return it.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setSelectSharingOptionIncludeAudioEnabled(
        boolean selectSharingOptionIncludeAudioEnabled) {
      this.arguments.put("select_sharing_option_include_audio_enabled", selectSharingOptionIncludeAudioEnabled);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectSharingOptionIncludeAudioEnabled() {
      // Same default-to-false read as the outer getter, applied to the pending values.
      return arguments.containsKey("select_sharing_option_include_audio_enabled") && (boolean) arguments.get("select_sharing_option_include_audio_enabled");
    }
  }
}
