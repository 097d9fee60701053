/*
 * Holds the arguments the contact card avatar screen receives, which is one required participant
 * ID String. Instances come from a Bundle or a SavedStateHandle through the static readers, or
 * from the nested Builder. Both readers throw IllegalArgumentException when the key is absent or
 * its value is null. toBundle and toSavedStateHandle write the same key back, so reading their
 * output again gives an equal object.
 */
package com.daltadex.teams.ui.contactcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactCardAvatarFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every instance created here holds the participantId key,
   * because each construction path stores it or throws.
   */
  private final HashMap arguments = new HashMap();

  private ContactCardAvatarFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactCardAvatarFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder that produced this instance do not reach
    // it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactCardAvatarFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactCardAvatarFragmentArgs __result = new ContactCardAvatarFragmentArgs();
    // Set before any read so that classes for values unparcelled from the bundle resolve through
    // this app's class loader.
    bundle.setClassLoader(ContactCardAvatarFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("participantId")) {
      String participantId;
      // getString returns null both for an explicit null and for a value of another type, so
      // either case ends at the IllegalArgumentException below.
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
  public static ContactCardAvatarFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactCardAvatarFragmentArgs __result = new ContactCardAvatarFragmentArgs();
    if (savedStateHandle.contains("participantId")) {
      String participantId;
      // The generic get is unchecked, so a non-String value surfaces as ClassCastException on this
      // assignment instead of as IllegalArgumentException.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getParticipantId() {
    // Never null for instances built here, since every path that fills the map rejects a null or
    // missing value.
    return (String) arguments.get("participantId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for these instances, so the Bundle carries exactly one string entry and
    // fromBundle reads it back.
    if (arguments.containsKey("participantId")) {
      String participantId = (String) arguments.get("participantId");
      __result.putString("participantId", participantId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("participantId")) {
      String participantId = (String) arguments.get("participantId");
      // Writes under the same key fromSavedStateHandle checks, so the handle can feed that reader
      // directly.
      __result.set("participantId", participantId);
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
    ContactCardAvatarFragmentArgs that = (ContactCardAvatarFragmentArgs) object;
    // Both sides always contain the key, so equality depends on the string comparison below.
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
    // Agrees with equals, which compares only participantId. Example: "a" hashes to 97, so the
    // result is 31 + 97 = 128.
    result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactCardAvatarFragmentArgs{"
        + "participantId=" + getParticipantId()
        + "}";
  }

  /**
   * Mutable counterpart for creating or adjusting arguments. build copies the current map, so one
   * builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setters here leave original untouched.
     */
    public Builder(ContactCardAvatarFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the value up front, so every built instance has participantId.
     */
    public Builder(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @NonNull
    public ContactCardAvatarFragmentArgs build() {
      ContactCardAvatarFragmentArgs result = new ContactCardAvatarFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParticipantId(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }
  }
}
