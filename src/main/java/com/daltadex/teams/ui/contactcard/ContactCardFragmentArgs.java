/*
 * Holds the one required string argument, "participantId", for a navigation destination and
 * converts it to and from a Bundle or a SavedStateHandle. Both factories throw
 * IllegalArgumentException when the key is missing or its value is null, because the argument has
 * no default. The nested Builder is the other way to make an instance, either from an id or from
 * an existing instance, and it applies the same non-null check. The value is kept in an untyped
 * HashMap keyed by the argument name. equals and hashCode depend only on the id.
 */
package com.daltadex.teams.ui.contactcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("all")
public class ContactCardFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, and "participantId" is its only key, so each read casts back
   * to String.
   */
  private final HashMap arguments = new HashMap();

  private ContactCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactCardFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setter calls on that
    // builder do not change an args object it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactCardFragmentArgs __result = new ContactCardFragmentArgs();
    // Gives the bundle this class's loader before any value is read from it.
    bundle.setClassLoader(ContactCardFragmentArgs.class.getClassLoader());
    // A missing key and a null value are separate failures, and both throw because no default
    // exists to fall back on.
    if (bundle.containsKey("participantId")) {
      String participantId;
      participantId = bundle.getString("participantId");
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("participantId", participantId);
    } else {
      throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactCardFragmentArgs __result = new ContactCardFragmentArgs();
    // Applies the same presence and null checks as fromBundle, and only reads from the handle.
    if (savedStateHandle.contains("participantId")) {
      String participantId;
      participantId = savedStateHandle.get("participantId");
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("participantId", participantId);
    } else {
      throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getParticipantId() {
    // Returns null only if the key is absent, which neither the factories nor the Builder allow.
    return (String) arguments.get("participantId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The key check means an empty map yields an empty bundle rather than a null entry.
    if (arguments.containsKey("participantId")) {
      String participantId = (String) arguments.get("participantId");
      __outBundle.putString("participantId", participantId);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("participantId")) {
      String participantId = (String) arguments.get("participantId");
      __outSavedStateHandle.set("participantId", participantId);
    }
    return __outSavedStateHandle;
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
    ContactCardFragmentArgs that = (ContactCardFragmentArgs) object;
    // Compares key presence before values, so an instance holding the key and one lacking it are
    // never equal.
    if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
      return false;
    }
    if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for id "p1" the result is 31 * 1 + "p1".hashCode(), and two equal instances hash
    // the same because both methods use only the id.
    result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactCardFragmentArgs{"
        + "participantId=" + getParticipantId()
        + "}";
  }

  /**
   * Mutable staging area for args; each build() takes a snapshot of its current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ContactCardFragmentArgs original) {
      // Copies the entries rather than sharing the map, so changes made through the builder never
      // reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @NonNull
    public ContactCardFragmentArgs build() {
      // The new args copy this map, so the builder can keep being changed and reused after build.
      ContactCardFragmentArgs result = new ContactCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParticipantId(@NonNull String participantId) {
      // Rejects null here as well, so a built instance keeps the same non-null id rule as one read
      // from a bundle.
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }
  }
}
