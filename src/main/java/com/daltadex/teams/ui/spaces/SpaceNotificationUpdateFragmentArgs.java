/*
 * Carries the single required conversationId argument of the space notification update screen and
 * converts it to and from a Bundle and a SavedStateHandle. Unlike an optional argument it has no
 * default. Both readers throw IllegalArgumentException when the key is missing or holds null, and
 * the value constructor of the Builder and its setter reject null.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SpaceNotificationUpdateFragmentArgs implements NavArgs {
  /**
   * Holds conversationId under its argument name, put by the readers and by the Builder
   * constructors.
   */
  private final HashMap arguments = new HashMap();

  private SpaceNotificationUpdateFragmentArgs() {
  }

  private SpaceNotificationUpdateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Fails instead of defaulting: a bundle without conversationId, or with that key mapped to null,
   * throws IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  public static SpaceNotificationUpdateFragmentArgs fromBundle(Bundle bundle) {
    SpaceNotificationUpdateFragmentArgs __result = new SpaceNotificationUpdateFragmentArgs();
    // Sets the loader the bundle uses to rebuild parcelled values before the first read.
    bundle.setClassLoader(SpaceNotificationUpdateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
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

  /**
   * Applies the same missing-or-null checks as fromBundle, but reads from a SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  public static SpaceNotificationUpdateFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SpaceNotificationUpdateFragmentArgs __result = new SpaceNotificationUpdateFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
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

  /**
   * Returns null only if the key is absent from the map.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  /**
   * Writes the key only when the map has it, since no default exists to write otherwise.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId;
      conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    return __result;
  }

  /**
   * Sets the key only when the map has it, mirroring toBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId;
      conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    return __result;
  }

  /**
   * Compares key presence first and then the string values, with null-safe handling on both sides.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SpaceNotificationUpdateFragmentArgs that = (SpaceNotificationUpdateFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  /**
   * For a conversationId of "a", whose hash is 97, the result is 31 + 97 = 128.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpaceNotificationUpdateFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  /**
   * Either copies existing args or requires conversationId in its constructor. An args read by
   * fromBundle or fromSavedStateHandle always holds the key, so build never sees the key absent.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SpaceNotificationUpdateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null so that every Builder made here starts with a usable conversationId.
     */
    public Builder(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public SpaceNotificationUpdateFragmentArgs build() {
      // Copies the current map, so later setter calls leave this instance unchanged.
      SpaceNotificationUpdateFragmentArgs result = new SpaceNotificationUpdateFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null so that a later setter call cannot replace a valid conversationId with null.
     */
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
