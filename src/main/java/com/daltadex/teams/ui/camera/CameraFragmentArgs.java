/*
 * Holds the arguments the camera screen receives, which is one required conversation ID String.
 * Instances come from a Bundle or a SavedStateHandle through the static readers, or from the
 * nested Builder. Both readers throw IllegalArgumentException when the key is absent or its value
 * is null. toBundle and toSavedStateHandle write the same key back, so reading that output again
 * yields an equal object.
 */
package com.daltadex.teams.ui.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CameraFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every instance created here holds the conversationId key,
   * because each construction path either stores it or throws.
   */
  private final HashMap arguments = new HashMap();

  private CameraFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CameraFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that produced this instance do not
    // change it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CameraFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CameraFragmentArgs __result = new CameraFragmentArgs();
    // Set before any read so that classes for values unparcelled from the bundle resolve through
    // this app's class loader.
    bundle.setClassLoader(CameraFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      // getString also returns null when the key maps to a non-String value, so a wrongly typed
      // entry fails the null check below instead of a cast.
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CameraFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CameraFragmentArgs __result = new CameraFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      // The generic get is unchecked, so a non-String value under this key fails as
      // ClassCastException on this assignment rather than as IllegalArgumentException.
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    // Never null for instances built here, since every construction path rejects a null or missing
    // value.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for these instances, so the Bundle holds one string that fromBundle accepts
    // without throwing.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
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
    CameraFragmentArgs that = (CameraFragmentArgs) object;
    // Both sides always contain the key, so in practice equality rests on the string comparison
    // that follows.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Agrees with equals, which compares only conversationId; for "a" the result is 31 + 97 = 128.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  /**
   * Mutable counterpart used to create or adjust arguments. build copies the current map, so one
   * builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setters here leave original unchanged.
     */
    public Builder(CameraFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Demands the required value up front, so a Builder can never build an instance without
     * conversationId.
     */
    public Builder(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public CameraFragmentArgs build() {
      CameraFragmentArgs result = new CameraFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }
  }
}
