/*
 * Parses and rebuilds the single required "participantId" argument of the edit profile
 * destination. It reads from a Bundle or a SavedStateHandle and writes back to either one. Reading
 * throws IllegalArgumentException when the key is absent or its value is null, so the id is never
 * optional. The nested Builder produces instances from an id or by copying another instance, and
 * it rejects null in the same way. Equality and hashing look only at the id.
 */
package com.daltadex.teams.ui.contactcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("all")
public class EditProfileFragmentArgs implements NavArgs {
  /**
   * Untyped map whose only key is "participantId", so each getter casts back to String.
   */
  private final HashMap arguments = new HashMap();

  private EditProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditProfileFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the builder's entries, so later builder changes leave this object untouched.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    // Sets this class's loader on the bundle before reading any value.
    bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
    // No default exists for this argument, so both a missing key and a null value end in
    // IllegalArgumentException rather than a fallback.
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
  public static EditProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    // Runs the same two checks against the handle, which is read but not modified.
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
    // Cannot return null for an instance from the factories or the Builder, since each of them
    // rejects a null id.
    return (String) arguments.get("participantId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Writes the key only if it is present, so an empty map would give an empty bundle and not a
    // null entry.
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
    EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
    // Checks whether each instance has the key before comparing the ids themselves.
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
    // Example: id "u7" gives 31 * 1 + "u7".hashCode(), which stays consistent with equals because
    // both use only the id.
    result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditProfileFragmentArgs{"
        + "participantId=" + getParticipantId()
        + "}";
  }

  /**
   * Mutable builder for args; each build() call captures the map as it stands at that moment.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EditProfileFragmentArgs original) {
      // Copies the entries rather than keeping a reference, so edits through this builder do not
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
    public EditProfileFragmentArgs build() {
      // The constructor copies the map, so instances built earlier are not affected by later
      // setter calls.
      EditProfileFragmentArgs result = new EditProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParticipantId(@NonNull String participantId) {
      // Keeps the non-null rule when the id is replaced, and returns this for chaining.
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
