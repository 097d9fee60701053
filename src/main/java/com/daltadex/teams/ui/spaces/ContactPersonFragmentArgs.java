/*
 * Holds the optional forwardMessageItem navigation argument for a contact-person destination, and
 * converts it to and from a Bundle or a SavedStateHandle. A missing key is read in as an explicit
 * null entry, so every instance made by a factory contains the key. The output methods store the
 * item as a Parcelable or a Serializable, chosen by the declared type of ForwardMessageItem, and
 * throw if that type is neither. The Builder starts empty or copies an existing instance, and
 * build() copies the builder's map.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;

public class ContactPersonFragmentArgs implements NavArgs {
  /**
   * Holds at most the "forwardMessageItem" key; the factories always put it, possibly with null,
   * while Builder() without a setter leaves it absent.
   */
  private final HashMap arguments = new HashMap();

  private ContactPersonFragmentArgs() {
  }

  private ContactPersonFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ContactPersonFragmentArgs fromBundle(Bundle bundle) {
    ContactPersonFragmentArgs __result = new ContactPersonFragmentArgs();
    // The app class loader is set first so the bundle can recreate the ForwardMessageItem class
    // when it unparcels the value.
    bundle.setClassLoader(ContactPersonFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("forwardMessageItem")) {
      // The declared type is checked before any read, so a type that is neither Parcelable nor
      // Serializable throws even when the stored value is null.
      if (!Parcelable.class.isAssignableFrom(ForwardMessageItem.class) && !Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The untyped bundle value is cast to ForwardMessageItem; a stored null stays null.
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) bundle.get("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      // An explicit null entry, so later equals and toBundle treat the key as present.
      __result.arguments.put("forwardMessageItem", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ContactPersonFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ContactPersonFragmentArgs __result = new ContactPersonFragmentArgs();
    if (savedStateHandle.contains("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem;
      // No type check and no class-loader step on this path; the handle's stored value is returned
      // through an unchecked generic cast.
      forwardMessageItem = savedStateHandle.get("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ForwardMessageItem getForwardMessageItem() {
    // Returns null both when the key is absent and when it maps to null; the getter cannot tell
    // these apart.
    return (ForwardMessageItem) arguments.get("forwardMessageItem");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      // Null always goes through putParcelable; a non-null value takes the Parcelable or
      // Serializable path by declared type.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still written as null, so the Bundle always contains the key.
      __result.putSerializable("forwardMessageItem", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      // Uses the same declared-type choice as toBundle, but calls set on the handle.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.set("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.set("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as null, matching the Bundle output.
      __result.set("forwardMessageItem", null);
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
    ContactPersonFragmentArgs that = (ContactPersonFragmentArgs) object;
    // Presence matters: Builder().build() has no key while fromBundle on an empty bundle stores a
    // null, so the two are not equal, yet both hash to 31.
    if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
      return false;
    }
    if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 + the item's hash, or 31 when the item is null or absent.
    result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactPersonFragmentArgs{"
        + "forwardMessageItem=" + getForwardMessageItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ContactPersonFragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map; a build() with no setter gives an instance without the key.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public ContactPersonFragmentArgs build() {
      // The private constructor copies this map, so the builder can be reused without affecting
      // this result.
      ContactPersonFragmentArgs result = new ContactPersonFragmentArgs(arguments);
      return result;
    }

    public Builder setForwardMessageItem(ForwardMessageItem forwardMessageItem) {
      // Null is accepted and stored, which marks the key as present with no item.
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }
  }
}
