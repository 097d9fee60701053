/*
 * Carries one required CaptionItem object for a navigation destination, stored in a private map
 * under the key "captionItem". Because the value is an object rather than a string, the bundle
 * paths check at runtime whether CaptionItem is Parcelable or Serializable and pick the matching
 * call, throwing UnsupportedOperationException if it is neither. The factory methods and the
 * Builder reject a missing or null item, so an instance made through them holds one. toBundle and
 * toSavedStateHandle write it back under the same key.
 */
package com.daltadex.teams.ui.calls.ainotes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.CaptionItem;

import java.io.Serializable;
import java.util.HashMap;

public class EditSpeakerNameFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; only "captionItem" is ever put here.
   */
  private final HashMap arguments = new HashMap();

  private EditSpeakerNameFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditSpeakerNameFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries so the new instance does not share the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditSpeakerNameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditSpeakerNameFragmentArgs __result = new EditSpeakerNameFragmentArgs();
    // Needed because the item is read back as a class-typed object, and the bundle must resolve
    // CaptionItem through this app's class loader.
    bundle.setClassLoader(EditSpeakerNameFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("captionItem")) {
      CaptionItem captionItem;
      // Checks the declared type, not the stored value; bundle.get then returns the stored object,
      // which is cast to CaptionItem.
      if (Parcelable.class.isAssignableFrom(CaptionItem.class) || Serializable.class.isAssignableFrom(CaptionItem.class)) {
        captionItem = (CaptionItem) bundle.get("captionItem");
      } else {
        throw new UnsupportedOperationException(CaptionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Rejects a key present with a null value; the outer else handles a key that is absent.
      if (captionItem == null) {
        throw new IllegalArgumentException("Argument \"captionItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("captionItem", captionItem);
    } else {
      throw new IllegalArgumentException("Required argument \"captionItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditSpeakerNameFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditSpeakerNameFragmentArgs __result = new EditSpeakerNameFragmentArgs();
    if (savedStateHandle.contains("captionItem")) {
      CaptionItem captionItem;
      // No Parcelable or Serializable check on this path, since the handle returns the stored
      // object and the generic get takes CaptionItem from the assignment.
      captionItem = savedStateHandle.get("captionItem");
      if (captionItem == null) {
        throw new IllegalArgumentException("Argument \"captionItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("captionItem", captionItem);
    } else {
      throw new IllegalArgumentException("Required argument \"captionItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CaptionItem getCaptionItem() {
    // Returns the stored reference itself, so changes made to the returned item are seen through
    // this instance too.
    return (CaptionItem) arguments.get("captionItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("captionItem")) {
      CaptionItem captionItem = (CaptionItem) arguments.get("captionItem");
      // Parcelable is tried first, so a type implementing both interfaces goes through
      // putParcelable; a null item also takes this branch, where the cast passes null through.
      if (Parcelable.class.isAssignableFrom(CaptionItem.class) || captionItem == null) {
        __result.putParcelable("captionItem", (Parcelable) Parcelable.class.cast(captionItem));
      } else if (Serializable.class.isAssignableFrom(CaptionItem.class)) {
        // Used only when CaptionItem is Serializable but not Parcelable.
        __result.putSerializable("captionItem", (Serializable) Serializable.class.cast(captionItem));
      } else {
        throw new UnsupportedOperationException(CaptionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("captionItem")) {
      CaptionItem captionItem = (CaptionItem) arguments.get("captionItem");
      // Mirrors the branch order of toBundle, so both outputs store the item the same way.
      if (Parcelable.class.isAssignableFrom(CaptionItem.class) || captionItem == null) {
        __result.set("captionItem", (Parcelable) Parcelable.class.cast(captionItem));
      } else if (Serializable.class.isAssignableFrom(CaptionItem.class)) {
        __result.set("captionItem", (Serializable) Serializable.class.cast(captionItem));
      } else {
        throw new UnsupportedOperationException(CaptionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    EditSpeakerNameFragmentArgs that = (EditSpeakerNameFragmentArgs) object;
    // Presence of the key is compared before the value, after which the items are compared with
    // CaptionItem.equals.
    if (arguments.containsKey("captionItem") != that.arguments.containsKey("captionItem")) {
      return false;
    }
    if (getCaptionItem() != null ? !getCaptionItem().equals(that.getCaptionItem()) : that.getCaptionItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an item whose hashCode is h, the result is 31 + h; this depends on CaptionItem.hashCode
    // agreeing with its equals.
    result = 31 * result + (getCaptionItem() != null ? getCaptionItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditSpeakerNameFragmentArgs{"
        + "captionItem=" + getCaptionItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CaptionItem captionItem) {
      if (captionItem == null) {
        throw new IllegalArgumentException("Argument \"captionItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("captionItem", captionItem);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditSpeakerNameFragmentArgs original) {
      // Copies the original's entries, so changes through this builder do not reach the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EditSpeakerNameFragmentArgs build() {
      // The private constructor copies the map, so further setter calls on this builder do not
      // alter the returned instance.
      EditSpeakerNameFragmentArgs result = new EditSpeakerNameFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCaptionItem(@NonNull CaptionItem captionItem) {
      if (captionItem == null) {
        throw new IllegalArgumentException("Argument \"captionItem\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier item and returns this for chaining.
      this.arguments.put("captionItem", captionItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CaptionItem getCaptionItem() {
      return (CaptionItem) arguments.get("captionItem");
    }
  }
}
