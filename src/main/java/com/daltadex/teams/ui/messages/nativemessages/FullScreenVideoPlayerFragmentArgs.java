/*
 * Holds the one required argument of the full-screen video player screen, a FilePayload stored
 * under "previewPayload", and converts it between a Bundle, a SavedStateHandle and a typed object.
 * fromBundle and fromSavedStateHandle read the value and throw IllegalArgumentException when it is
 * absent or null. toBundle and toSavedStateHandle write it back under the same key. The Builder
 * collects the value in its own map and copies it into a new instance on build, and instances are
 * compared by the payload alone.
 */
package com.daltadex.teams.ui.messages.nativemessages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.content.FilePayload;

import java.io.Serializable;
import java.util.HashMap;

public class FullScreenVideoPlayerFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; instances made by the static readers or by a Builder
   * started from a payload always contain "previewPayload".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map after construction.
   */
  private FullScreenVideoPlayerFragmentArgs() {}

  private FullScreenVideoPlayerFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so changing a Builder after build does not
    // alter instances it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullScreenVideoPlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FullScreenVideoPlayerFragmentArgs __result = new FullScreenVideoPlayerFragmentArgs();
    // The class loader is set before reading so that the Bundle can recreate the FilePayload
    // object with a loader that knows the app's classes.
    bundle.setClassLoader(FullScreenVideoPlayerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("previewPayload")) {
      // The result of this test depends only on the class, so it is the same on every call; the
      // else branch is reached only if FilePayload is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(FilePayload.class)
          || Serializable.class.isAssignableFrom(FilePayload.class)) {
        // The stored object is cast directly, so a value of some other type under this key fails
        // with ClassCastException.
        FilePayload previewPayload = (FilePayload) bundle.get("previewPayload");
        if (previewPayload == null) {
          throw new IllegalArgumentException(
              "Argument \"previewPayload\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("previewPayload", previewPayload);
      } else {
        throw new UnsupportedOperationException(
            FilePayload.class.getName()
                + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a Bundle without the key is rejected instead of producing
      // an empty instance.
      throw new IllegalArgumentException(
          "Required argument \"previewPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullScreenVideoPlayerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FullScreenVideoPlayerFragmentArgs __result = new FullScreenVideoPlayerFragmentArgs();
    // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is made,
    // because the handle already holds the object.
    if (savedStateHandle.contains("previewPayload")) {
      FilePayload previewPayload = (FilePayload) savedStateHandle.get("previewPayload");
      if (previewPayload == null) {
        throw new IllegalArgumentException(
            "Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("previewPayload", previewPayload);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"previewPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public FilePayload getPreviewPayload() {
    return (FilePayload) arguments.get("previewPayload");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("previewPayload")) {
      FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
      // Parcelable is tried first, so a type that implements both interfaces is stored with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
        __result.putParcelable("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
        __result.putSerializable("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(
            FilePayload.class.getName()
                + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("previewPayload")) {
      FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
      // This makes the same choice as toBundle, so both forms can be read back by the matching
      // static reader.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
        __result.set("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
        __result.set("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(
            FilePayload.class.getName()
                + " must implement Parcelable or Serializable or must be an Enum.");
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
    FullScreenVideoPlayerFragmentArgs that = (FullScreenVideoPlayerFragmentArgs) object;
    // Key presence is compared first, then the payloads with equals, treating two null payloads as
    // equal.
    if (arguments.containsKey("previewPayload") != that.arguments.containsKey("previewPayload")) {
      return false;
    }
    if (getPreviewPayload() != null
        ? !getPreviewPayload().equals(that.getPreviewPayload())
        : that.getPreviewPayload() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 + the payload's hash, or just 31 when the payload is null.
    result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FullScreenVideoPlayerFragmentArgs{"
        + "previewPayload="
        + getPreviewPayload()
        + "}";
  }

  /**
   * Starts either from a payload or from an existing instance; besides the two static readers, it
   * is the only public way to create an instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FilePayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException(
            "Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
    }

    public Builder(@NonNull FullScreenVideoPlayerFragmentArgs original) {
      // Copies every entry of original, so setting a new payload on this Builder leaves original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FullScreenVideoPlayerFragmentArgs build() {
      // Each call returns a new instance holding a copy of the current entries, so one Builder can
      // produce several independent instances.
      FullScreenVideoPlayerFragmentArgs result =
          new FullScreenVideoPlayerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPreviewPayload(@NonNull FilePayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException(
            "Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FilePayload getPreviewPayload() {
      return (FilePayload) arguments.get("previewPayload");
    }
  }
}
