/*
 * Holds the single required string argument, recordId, of the voicemail detail destination and
 * converts it between a Bundle, a SavedStateHandle and this typed object. fromBundle and
 * fromSavedStateHandle validate the incoming value, and toBundle and toSavedStateHandle write it
 * back under the same key. The nested Builder creates or edits instances without exposing the map.
 * Every instance reached through these paths carries a non-null recordId, since each entry point
 * throws IllegalArgumentException on a missing or null value.
 */
package com.daltadex.teams.ui.voicemails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class VoicemailDetailFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; only "recordId" is ever stored.
   */
  private final HashMap arguments = new HashMap();

  private VoicemailDetailFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later changes to the builder do
   * not alter an instance already built.
   */
  private VoicemailDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static VoicemailDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VoicemailDetailFragmentArgs __result = new VoicemailDetailFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, so unparcelled values
    // resolve against the app's classes.
    bundle.setClassLoader(VoicemailDetailFragmentArgs.class.getClassLoader());
    // A missing key and a null value are both rejected, each with its own message, because
    // recordId has no default.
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
  public static VoicemailDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VoicemailDetailFragmentArgs __result = new VoicemailDetailFragmentArgs();
    // Applies the same validation as fromBundle, but reads the SavedStateHandle directly, with no
    // class loader step.
    if (savedStateHandle.contains("recordId")) {
      String recordId;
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
    // This check is always true for instances from the factories or the Builder, so the written
    // bundle always carries recordId.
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

  /**
   * Equal when both hold recordId with equal strings; hashCode uses only that value, giving 31*1 +
   * recordId.hashCode().
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VoicemailDetailFragmentArgs that = (VoicemailDetailFragmentArgs) object;
    if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
      return false;
    }
    if (getRecordId() != null ? !getRecordId().equals(that.getRecordId()) : that.getRecordId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + ((getRecordId() != null ? getRecordId().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "VoicemailDetailFragmentArgs{"
        + "recordId=" + getRecordId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so edits made through setRecordId
     * leave the original untouched.
     */
    public Builder(VoicemailDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts a fresh argument set; recordId must be non-null because the destination requires it
     * and has no default.
     */
    public Builder(@NonNull String recordId) {
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
    }

    @NonNull
    public VoicemailDetailFragmentArgs build() {
      VoicemailDetailFragmentArgs result = new VoicemailDetailFragmentArgs(arguments);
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
