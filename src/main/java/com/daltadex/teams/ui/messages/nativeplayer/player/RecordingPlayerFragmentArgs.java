/*
 * Holds the one required recording payload for the player screen and moves it between a Bundle, a
 * SavedStateHandle and typed access. A screen reads its arguments through fromBundle or
 * fromSavedStateHandle, and a caller preparing navigation builds them with Builder. Each of these
 * paths rejects a missing or null payload, so an instance made through them holds a payload.
 * toBundle and toSavedStateHandle write the payload back under the same key string, which must
 * match in every method for a round trip to work.
 */
package com.daltadex.teams.ui.messages.nativeplayer.player;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload;

import java.io.Serializable;
import java.util.HashMap;

public class RecordingPlayerFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by argument name. The map is raw, so each getter casts the stored value
   * back to its type.
   */
  private final HashMap arguments = new HashMap();

  private RecordingPlayerFragmentArgs() {
  }

  private RecordingPlayerFragmentArgs(HashMap argumentsMap) {
    // Copies the given map rather than keeping it, so a Builder that keeps changing its own map
    // after build leaves this instance untouched.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecordingPlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecordingPlayerFragmentArgs __result = new RecordingPlayerFragmentArgs();
    // The class loader is set before any get call so the bundle resolves the payload's class with
    // this app's loader when it unparcels its contents.
    bundle.setClassLoader(RecordingPlayerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("previewPayload")) {
      // Checks the declared payload type, not the stored value. If the type implements neither
      // Parcelable nor Serializable, every read fails here before any cast.
      if (!Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) && !Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
        throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RecordingVideoPlayerPayload previewPayload = (RecordingVideoPlayerPayload) bundle.get("previewPayload");
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("previewPayload", previewPayload);
    } else {
      throw new IllegalArgumentException("Required argument \"previewPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecordingPlayerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RecordingPlayerFragmentArgs __result = new RecordingPlayerFragmentArgs();
    // Reads the object straight from the handle, so unlike fromBundle no class loader is set and
    // no type check runs. The missing-key and null rules are the same.
    if (savedStateHandle.contains("previewPayload")) {
      RecordingVideoPlayerPayload previewPayload = (RecordingVideoPlayerPayload) savedStateHandle.get("previewPayload");
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("previewPayload", previewPayload);
    } else {
      throw new IllegalArgumentException("Required argument \"previewPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RecordingVideoPlayerPayload getPreviewPayload() {
    // Returns null only when the map lacks the key, which none of fromBundle, fromSavedStateHandle
    // or Builder allow.
    return (RecordingVideoPlayerPayload) arguments.get("previewPayload");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("previewPayload")) {
      RecordingVideoPlayerPayload previewPayload = (RecordingVideoPlayerPayload) arguments.get("previewPayload");
      // Parcelable storage is chosen first when the type supports it. A null value also takes this
      // branch and is stored as null under the key.
      if (Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) || previewPayload == null) {
        __result.putParcelable("previewPayload", Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
        __result.putSerializable("previewPayload", Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle and writes the same key. SavedStateHandle.set accepts either form, so the
    // cast only narrows the static type passed in.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("previewPayload")) {
      RecordingVideoPlayerPayload previewPayload = (RecordingVideoPlayerPayload) arguments.get("previewPayload");
      if (Parcelable.class.isAssignableFrom(RecordingVideoPlayerPayload.class) || previewPayload == null) {
        __result.set("previewPayload", Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(RecordingVideoPlayerPayload.class)) {
        __result.set("previewPayload", Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(RecordingVideoPlayerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RecordingPlayerFragmentArgs that = (RecordingPlayerFragmentArgs) object;
    // Presence of the key is compared before the values, so an instance without the key never
    // equals one that has it, even though both getters could then return null.
    if (arguments.containsKey("previewPayload") != that.arguments.containsKey("previewPayload")) {
      return false;
    }
    if (getPreviewPayload() != null ? !getPreviewPayload().equals(that.getPreviewPayload()) : that.getPreviewPayload() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in the payload hash, matching the single field equals compares. A
    // payload hash of 5 gives 31 * 1 + 5 = 36, and a null payload gives 31.
    result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecordingPlayerFragmentArgs{"
        + "previewPayload=" + getPreviewPayload()
        + "}";
  }

  public static final class Builder {
    /**
     * Builder keeps its own map, filled by the constructor or setters and copied when build runs,
     * so one Builder can produce several independent instances.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RecordingVideoPlayerPayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
    }

    public Builder(@NonNull RecordingPlayerFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder never change the instance it
      // started from.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RecordingPlayerFragmentArgs build() {
      RecordingPlayerFragmentArgs result = new RecordingPlayerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPreviewPayload(@NonNull RecordingVideoPlayerPayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RecordingVideoPlayerPayload getPreviewPayload() {
      return (RecordingVideoPlayerPayload) arguments.get("previewPayload");
    }
  }
}
