/*
 * Carries one required FilePayload argument for the content preview pager and converts it to and
 * from a Bundle or SavedStateHandle. Both factories reject a missing or null payload with
 * IllegalArgumentException before storing it in the private map, and getPreviewPayload casts it
 * back out. When writing, toBundle and toSavedStateHandle pick Parcelable or Serializable storage
 * by testing FilePayload's declared interfaces at runtime. The nested Builder requires a non-null
 * payload up front and passes its map to the private copying constructor.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.content.FilePayload;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewContentViewPagerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PreviewContentViewPagerFragmentArgs() {
  }

  private PreviewContentViewPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PreviewContentViewPagerFragmentArgs fromBundle(Bundle bundle) {
    PreviewContentViewPagerFragmentArgs __result = new PreviewContentViewPagerFragmentArgs();
    // The class loader must be set before get so that a parcelled FilePayload, an app class, can
    // be recreated from the bundle.
    bundle.setClassLoader(PreviewContentViewPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("previewPayload")) {
      FilePayload previewPayload;
      // Tests the class, not the value, so the branch taken is the same on every call; a stored
      // value of another type makes the cast throw ClassCastException.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || Serializable.class.isAssignableFrom(FilePayload.class)) {
        previewPayload = (FilePayload) bundle.get("previewPayload");
      } else {
        throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Null is checked after the type branch, so a key stored with a null value passes the cast
      // and fails here.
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
  public static PreviewContentViewPagerFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PreviewContentViewPagerFragmentArgs __result = new PreviewContentViewPagerFragmentArgs();
    // No Parcelable or Serializable test on this path: the handle returns the object as stored and
    // the generic get assigns it straight to FilePayload.
    if (savedStateHandle.contains("previewPayload")) {
      FilePayload previewPayload;
      previewPayload = savedStateHandle.get("previewPayload");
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
  public FilePayload getPreviewPayload() {
    return (FilePayload) arguments.get("previewPayload");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("previewPayload")) {
      FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
      // Parcelable is chosen first when FilePayload implements both interfaces; the null test only
      // routes a null value into putParcelable.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
        __result.putParcelable("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
        // Reached only when FilePayload is Serializable but not Parcelable.
        __result.putSerializable("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("previewPayload")) {
      FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
      // Same branch order as toBundle, so a value saved here goes under the same interface the
      // Bundle path would use.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
        __result.set("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
        __result.set("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PreviewContentViewPagerFragmentArgs that = (PreviewContentViewPagerFragmentArgs) object;
    // Presence first, then value, with FilePayload's own equals deciding value equality.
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
    // Relies on FilePayload.hashCode; a null payload yields 31.
    result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PreviewContentViewPagerFragmentArgs{"
        + "previewPayload=" + getPreviewPayload()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FilePayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
    }

    /**
     * Starts from a copy of an existing instance's entries, payload included, so setPreviewPayload
     * can replace it without touching the original.
     */
    public Builder(PreviewContentViewPagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PreviewContentViewPagerFragmentArgs build() {
      // The private constructor copies the map, so the built instance is unaffected by later
      // setter calls.
      PreviewContentViewPagerFragmentArgs result = new PreviewContentViewPagerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPreviewPayload(@NonNull FilePayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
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
