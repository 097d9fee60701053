/*
 * Carries the single required preview argument, a FilePayload, between a navigation Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read it under the
 * "previewPayload" key and throw when it is absent or null, so every instance they return holds a
 * non-null payload. toBundle and toSavedStateHandle write it back under the same key. The Builder
 * sets or copies the payload and hands its map to the private map constructor, which copies it
 * again. equals, hashCode and toString all read the payload through getPreviewPayload.
 */
package com.daltadex.teams.ui.content;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewContentFragmentArgs implements NavArgs {
  /**
   * Keys are argument names exactly as used in the Bundle; values are held untyped and cast back
   * by each getter.
   */
  private final HashMap arguments = new HashMap();

  private PreviewContentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PreviewContentFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so later changes to a Builder do
    // not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PreviewContentFragmentArgs __result = new PreviewContentFragmentArgs();
    // Set before the read so the Bundle unparcels FilePayload with this app's class loader;
    // without it an app-defined Parcelable may fail to load.
    bundle.setClassLoader(PreviewContentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("previewPayload")) {
      // The test is on the class, not the value, so it gives the same answer on every call; a
      // FilePayload that is neither Parcelable nor Serializable fails here even when the Bundle
      // holds a value.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) ||
          Serializable.class.isAssignableFrom(FilePayload.class)) {
        FilePayload previewPayload = (FilePayload) bundle.get("previewPayload");
        // A key that exists but maps to null is rejected just like a missing key, only with a
        // different message.
        if (previewPayload == null) {
          throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("previewPayload", previewPayload);
      } else {
        throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"previewPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static PreviewContentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PreviewContentFragmentArgs __result = new PreviewContentFragmentArgs();
    // No class loader or type test is needed here because the handle already holds the object; the
    // missing and null rules match fromBundle.
    if (savedStateHandle.contains("previewPayload")) {
      FilePayload previewPayload = (FilePayload) savedStateHandle.get("previewPayload");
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
  public FilePayload getPreviewPayload() {
    return (FilePayload) arguments.get("previewPayload");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("previewPayload")) {
      FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
      // Parcelable wins when FilePayload is both Parcelable and Serializable; Serializable is used
      // only otherwise.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
        __result.putParcelable("previewPayload", Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
        __result.putSerializable("previewPayload", Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("previewPayload")) {
      FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
        __result.set("previewPayload", Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
        __result.set("previewPayload", Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PreviewContentFragmentArgs that = (PreviewContentFragmentArgs) object;
    // Presence is compared first, so an instance lacking the key never equals one holding it, even
    // if both getters return null.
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
    // For example, a payload whose hash is 7 gives 31 * 1 + 7 = 38; a null payload gives 31.
    result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PreviewContentFragmentArgs{"
        + "previewPayload=" + getPreviewPayload()
        + "}";
  }

  /**
   * Mutable staging area: each constructor fills the payload, so build never yields an instance
   * without one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PreviewContentFragmentArgs original) {
      // Shallow copy: the new Builder shares the FilePayload object with original, but edits to
      // this map leave original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FilePayload previewPayload) {
      // Checked at runtime because the NonNull annotation does not stop a Java caller from passing
      // null.
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
    }

    @NonNull
    public PreviewContentFragmentArgs build() {
      PreviewContentFragmentArgs result = new PreviewContentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPreviewPayload(@NonNull FilePayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      // Replaces any payload set earlier and returns this so calls can be chained before build.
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
