/*
 * Holds the single required "recordId" string argument of the voicemail recipients destination,
 * converting it to and from a Bundle, a SavedStateHandle and a Builder. Both read paths throw
 * IllegalArgumentException when the key is missing or holds null, since the argument has no
 * default. Instances created through them or the Builder therefore carry a non-null recordId.
 */
package com.daltadex.teams.ui.voicemails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VoicemailRecipientsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VoicemailRecipientsFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder changes do not reach objects already built.
   */
  private VoicemailRecipientsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VoicemailRecipientsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VoicemailRecipientsFragmentArgs __result = new VoicemailRecipientsFragmentArgs();
    // Sets the bundle's class loader to the one that loaded this class before any value is read.
    bundle.setClassLoader(VoicemailRecipientsFragmentArgs.class.getClassLoader());
    // A present key with a null value throws the non-null message; an absent key throws the
    // missing-argument message.
    if (bundle.containsKey("recordId")) {
      String recordId;
      recordId = bundle.getString("recordId");
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recordId", recordId);
    } else {
      throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VoicemailRecipientsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VoicemailRecipientsFragmentArgs __result = new VoicemailRecipientsFragmentArgs();
    if (savedStateHandle.contains("recordId")) {
      String recordId;
      // The stored value is cast to String on assignment, so a value of another type raises
      // ClassCastException here.
      recordId = savedStateHandle.get("recordId");
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recordId", recordId);
    } else {
      throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRecordId() {
    return (String) arguments.get("recordId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present for any instance created by the factories or the Builder, so
    // fromBundle(toBundle()) gives back an equal object.
    if (arguments.containsKey("recordId")) {
      String recordId = (String) arguments.get("recordId");
      __result.putString("recordId", recordId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recordId")) {
      String recordId = (String) arguments.get("recordId");
      __result.set("recordId", recordId);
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

    VoicemailRecipientsFragmentArgs that = (VoicemailRecipientsFragmentArgs) object;
    if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
      return false;
    }
    if (getRecordId() != null ? !getRecordId().equals(that.getRecordId()) : that.getRecordId() != null) {
      return false;
    }
    // Unlike the direction classes, equality depends only on recordId; there is no action id to
    // compare.
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRecordId() != null ? getRecordId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VoicemailRecipientsFragmentArgs{"
        + "recordId=" + getRecordId()
        + "}";
  }

  /**
   * Collects argument values in its own map and produces independent argument objects from them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(VoicemailRecipientsFragmentArgs original) {
      // Copies the original's entries, so edits made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String recordId) {
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
    }

    @NonNull
    public VoicemailRecipientsFragmentArgs build() {
      // Because the constructor copies the map, repeated build() calls yield separate objects that
      // later setRecordId calls do not alter.
      VoicemailRecipientsFragmentArgs result = new VoicemailRecipientsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRecordId(@NonNull String recordId) {
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecordId() {
      return (String) arguments.get("recordId");
    }
  }
}
