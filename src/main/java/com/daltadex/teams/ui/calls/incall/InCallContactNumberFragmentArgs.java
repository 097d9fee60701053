/*
 * Carries one required contact id string into a navigation destination and back out again.
 * fromBundle and fromSavedStateHandle check the value and load it into the private map. The
 * getters read that map, and toBundle and toSavedStateHandle write it back under the same
 * "contactId" key. The nested Builder fills its own map and hands it to the map-copying
 * constructor, so every instance that leaves this class holds a non-null contact id.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InCallContactNumberFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every public path into this class stores "contactId" as a non-null
   * String, so getContactId returns a value for any instance built here.
   */
  private final HashMap arguments = new HashMap();

  private InCallContactNumberFragmentArgs() {
  }

  private InCallContactNumberFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setContactId calls on the builder that made this instance do
    // not change it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InCallContactNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InCallContactNumberFragmentArgs __result = new InCallContactNumberFragmentArgs();
    // Sets the class loader before any read, so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(InCallContactNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contactId")) {
      String contactId;
      // getString returns null both for a stored null and for a value of another type under this
      // key, and the check below rejects either case.
      contactId = bundle.getString("contactId");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactId", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InCallContactNumberFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InCallContactNumberFragmentArgs __result = new InCallContactNumberFragmentArgs();
    if (savedStateHandle.contains("contactId")) {
      String contactId;
      // The get is unchecked, so a non-String value stored under this key fails on this assignment
      // with a ClassCastException.
      contactId = savedStateHandle.get("contactId");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactId", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getContactId() {
    return (String) arguments.get("contactId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present for every instance built here, so this check only guards the cast and the
    // put.
    if (arguments.containsKey("contactId")) {
      String contactId = (String) arguments.get("contactId");
      __result.putString("contactId", contactId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contactId")) {
      String contactId = (String) arguments.get("contactId");
      __result.set("contactId", contactId);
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
    InCallContactNumberFragmentArgs that = (InCallContactNumberFragmentArgs) object;
    // Key presence is compared before the values, so an instance with the key is never equal to
    // one without it, even if both lookups would return null.
    if (arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
      return false;
    }
    if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: contactId "a" has hash 97, so the result is 31 * 1 + 97 = 128. Equal instances get
    // equal codes because both methods depend only on the contact id.
    result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "InCallContactNumberFragmentArgs{"
        + "contactId=" + getContactId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setContactId can change the value
     * without touching that instance.
     */
    public Builder(InCallContactNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null here so that build can never produce an instance without a usable contact id.
     */
    public Builder(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public InCallContactNumberFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused after
      // build without affecting earlier results.
      InCallContactNumberFragmentArgs result = new InCallContactNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContactId(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getContactId() {
      return (String) arguments.get("contactId");
    }
  }
}
