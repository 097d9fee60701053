/*
 * Carries the one required navigation argument of the call recording details screen: a
 * CallRecordingItem kept in a map under the key "callRecordingItem". Instances are read with
 * fromBundle or fromSavedStateHandle, or assembled with Builder, and are written back out under
 * the same key by toBundle or toSavedStateHandle. Both read paths throw IllegalArgumentException
 * when the key is missing or its value is null, and Builder rejects null, so each path that stores
 * the item stores a non-null one. equals, hashCode and toString look only at that single entry.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.CallRecordingItem;

import java.io.Serializable;
import java.util.HashMap;

public class CallRecordingDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only the "callRecordingItem" key is ever written, and
   * reads cast the value back to CallRecordingItem.
   */
  private final HashMap arguments = new HashMap();

  private CallRecordingDetailsFragmentArgs() {
  }

  private CallRecordingDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so a later setCallRecordingItem
    // on the Builder does not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CallRecordingDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallRecordingDetailsFragmentArgs __result = new CallRecordingDetailsFragmentArgs();
    // Points the Bundle at this class's loader so that a parcelled CallRecordingItem can be
    // rebuilt when the value is read below.
    bundle.setClassLoader(CallRecordingDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callRecordingItem")) {
      // The test is on the declared class, not on the stored value, so it has the same outcome on
      // every call; if the class implemented neither interface, the value would never be read and
      // UnsupportedOperationException would be thrown.
      if (Parcelable.class.isAssignableFrom(CallRecordingItem.class) || Serializable.class.isAssignableFrom(CallRecordingItem.class)) {
        CallRecordingItem callRecordingItem = (CallRecordingItem) bundle.get("callRecordingItem");
        // A key that is present but maps to null is rejected just like a missing key, only with a
        // different message.
        if (callRecordingItem == null) {
          throw new IllegalArgumentException("Argument \"callRecordingItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("callRecordingItem", callRecordingItem);
      } else {
        throw new UnsupportedOperationException(CallRecordingItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"callRecordingItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallRecordingDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallRecordingDetailsFragmentArgs __result = new CallRecordingDetailsFragmentArgs();
    // Unlike fromBundle there is no class loader step or interface test; the stored value is cast
    // directly, so a value of another type fails with ClassCastException.
    if (savedStateHandle.contains("callRecordingItem")) {
      CallRecordingItem callRecordingItem = (CallRecordingItem) savedStateHandle.get("callRecordingItem");
      if (callRecordingItem == null) {
        throw new IllegalArgumentException("Argument \"callRecordingItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callRecordingItem", callRecordingItem);
    } else {
      throw new IllegalArgumentException("Required argument \"callRecordingItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CallRecordingItem getCallRecordingItem() {
    // Returns null only if the map lacks the key, and none of the construction paths allow that.
    return (CallRecordingItem) arguments.get("callRecordingItem");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callRecordingItem")) {
      CallRecordingItem callRecordingItem = (CallRecordingItem) arguments.get("callRecordingItem");
      // A null value takes the Parcelable branch, so the key is still written; since the map
      // always holds the key, the returned Bundle always carries it.
      if (Parcelable.class.isAssignableFrom(CallRecordingItem.class) || callRecordingItem == null) {
        __result.putParcelable("callRecordingItem", (Parcelable) Parcelable.class.cast(callRecordingItem));
      } else if (Serializable.class.isAssignableFrom(CallRecordingItem.class)) {
        __result.putSerializable("callRecordingItem", (Serializable) Serializable.class.cast(callRecordingItem));
      } else {
        throw new UnsupportedOperationException(CallRecordingItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callRecordingItem")) {
      CallRecordingItem callRecordingItem = (CallRecordingItem) arguments.get("callRecordingItem");
      if (Parcelable.class.isAssignableFrom(CallRecordingItem.class) || callRecordingItem == null) {
        __result.set("callRecordingItem", (Parcelable) Parcelable.class.cast(callRecordingItem));
      } else if (Serializable.class.isAssignableFrom(CallRecordingItem.class)) {
        __result.set("callRecordingItem", (Serializable) Serializable.class.cast(callRecordingItem));
      } else {
        throw new UnsupportedOperationException(CallRecordingItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CallRecordingDetailsFragmentArgs that = (CallRecordingDetailsFragmentArgs) object;
    // Key presence is compared first, so an instance without the entry never equals one that has
    // it.
    if (arguments.containsKey("callRecordingItem") != that.arguments.containsKey("callRecordingItem")) {
      return false;
    }
    if (getCallRecordingItem() != null ? !getCallRecordingItem().equals(that.getCallRecordingItem()) : that.getCallRecordingItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the item's hash: an item hashing to 5 gives 31 * 1 + 5 = 36, and
    // a null item gives 31.
    result = 31 * result + ((getCallRecordingItem() != null ? getCallRecordingItem().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "CallRecordingDetailsFragmentArgs{"
        + "callRecordingItem=" + getCallRecordingItem()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CallRecordingItem callRecordingItem) {
      if (callRecordingItem == null) {
        throw new IllegalArgumentException("Argument \"callRecordingItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callRecordingItem", callRecordingItem);
    }

    public Builder(@NonNull CallRecordingDetailsFragmentArgs original) {
      // Copies the original's entries, so setting a new item on this Builder leaves the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CallRecordingDetailsFragmentArgs build() {
      CallRecordingDetailsFragmentArgs result = new CallRecordingDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallRecordingItem(@NonNull CallRecordingItem callRecordingItem) {
      if (callRecordingItem == null) {
        throw new IllegalArgumentException("Argument \"callRecordingItem\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier item and returns this Builder so setter calls can be chained before
      // build.
      this.arguments.put("callRecordingItem", callRecordingItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallRecordingItem getCallRecordingItem() {
      return (CallRecordingItem) arguments.get("callRecordingItem");
    }
  }
}
