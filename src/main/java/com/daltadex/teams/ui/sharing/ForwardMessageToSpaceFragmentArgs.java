/*
 * Holds the two navigation arguments of one destination: a required non-null ForwardMessageItem,
 * and an isForwardMessageFromIMC flag that reads as false when unset. fromBundle and
 * fromSavedStateHandle read these arguments back and throw IllegalArgumentException when the item
 * is absent or null. toBundle and toSavedStateHandle write them out under the same string keys.
 * Every path stores values in one untyped HashMap keyed by argument name, which the getters,
 * equals, hashCode and Builder all share. Build an instance in code through the Builder, whose
 * build copies the map so later setter calls do not reach the result.
 */
package com.daltadex.teams.ui.sharing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ForwardMessageToSpaceFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Callers must use the same literal keys as the bundle,
   * "forwardMessageItem" and "isForwardMessageFromIMC", or reads silently find nothing.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ForwardMessageToSpaceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ForwardMessageToSpaceFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ForwardMessageToSpaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts with an empty map, which the checks below fill or abandon by throwing, so no caller
    // sees a half-built instance.
    ForwardMessageToSpaceFragmentArgs __result = new ForwardMessageToSpaceFragmentArgs();
    // The bundle needs this class's loader to unmarshal a ForwardMessageItem parcel; with the
    // default loader the app class could not be found when the value is read.
    bundle.setClassLoader(ForwardMessageToSpaceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("forwardMessageItem")) {
      // The item is accepted only if its type can travel in a bundle as Parcelable or
      // Serializable. This is a check on the class, so it gives the same answer on every call.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) bundle.get("forwardMessageItem");
        if (forwardMessageItem == null) {
          throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("forwardMessageItem", forwardMessageItem);
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"forwardMessageItem\" is missing and does not have an android:defaultValue");
    }
    // A missing flag is not an error; it is stored as an explicit false, so instances read from a
    // bundle always hold both keys.
    if (bundle.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC = bundle.getBoolean("isForwardMessageFromIMC");
      __result.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.arguments.put("isForwardMessageFromIMC", false);
    }
    return __result;
  }

  /**
   * Same contract as fromBundle, but it reads from a SavedStateHandle. No class loader or type
   * check is needed, because the handle returns already-typed values.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ForwardMessageToSpaceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ForwardMessageToSpaceFragmentArgs __result = new ForwardMessageToSpaceFragmentArgs();
    if (savedStateHandle.contains("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = savedStateHandle.get("forwardMessageItem");
      if (forwardMessageItem == null) {
        throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      throw new IllegalArgumentException("Required argument \"forwardMessageItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC = savedStateHandle.get("isForwardMessageFromIMC");
      __result.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.arguments.put("isForwardMessageFromIMC", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ForwardMessageItem getForwardMessageItem() {
    return (ForwardMessageItem) arguments.get("forwardMessageItem");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsForwardMessageFromIMC() {
    // Boolean.TRUE.equals makes an absent key read as false instead of failing on unboxing, which
    // matters for Builder-made args whose flag was never set.
    return Boolean.TRUE.equals(arguments.get("isForwardMessageFromIMC"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      // A null item also takes the Parcelable branch, where Parcelable.class.cast(null) yields
      // null. This way putParcelable stores a null entry and the Serializable cast is never tried
      // on null.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC = (boolean) arguments.get("isForwardMessageFromIMC");
      __result.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.putBoolean("isForwardMessageFromIMC", false);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GoodTime"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal instance from the
    // result.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.set("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.set("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC = (boolean) arguments.get("isForwardMessageFromIMC");
      __result.set("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.set("isForwardMessageFromIMC", false);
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
    ForwardMessageToSpaceFragmentArgs that = (ForwardMessageToSpaceFragmentArgs) object;
    // Key presence is compared before values. Args from a Builder that never set the flag are
    // therefore not equal to args read from a bundle holding an explicit false, even though both
    // getters return false.
    if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
      return false;
    }
    if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
      return false;
    }
    if (arguments.containsKey("isForwardMessageFromIMC") != that.arguments.containsKey("isForwardMessageFromIMC")) {
      return false;
    }
    if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier combination. For example, an item with hashCode 5 and the flag true
    // gives 31*1+5 = 36, then 36*31+1 = 1117.
    result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
    result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForwardMessageToSpaceFragmentArgs{"
        + "forwardMessageItem=" + getForwardMessageItem()
        + ", isForwardMessageFromIMC=" + getIsForwardMessageFromIMC()
        + "}";
  }

  /**
   * Mutable staging area for args. It needs an item from the start or an existing instance to
   * copy, so a built result always contains "forwardMessageItem".
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ForwardMessageItem forwardMessageItem) {
      if (forwardMessageItem == null) {
        throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardMessageItem", forwardMessageItem);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ForwardMessageToSpaceFragmentArgs original) {
      // Copies the entries of the other args into this builder, so setters here leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ForwardMessageToSpaceFragmentArgs build() {
      // The private constructor copies the map with putAll, so each built instance is a snapshot
      // and reusing the builder does not alter it.
      ForwardMessageToSpaceFragmentArgs result = new ForwardMessageToSpaceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setForwardMessageItem(@NonNull ForwardMessageItem forwardMessageItem) {
      if (forwardMessageItem == null) {
        throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @NonNull
    public Builder setIsForwardMessageFromIMC(boolean isForwardMessageFromIMC) {
      // Stores the flag as a boxed Boolean, the form that the outer getter and toBundle cast back
      // from.
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsForwardMessageFromIMC() {
      return Boolean.TRUE.equals(arguments.get("isForwardMessageFromIMC"));
    }
  }
}
