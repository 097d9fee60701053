/*
 * Carries the gallery screen's one required argument, conversationId, between a navigation Bundle
 * or SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read the key, reject a
 * missing or null value with IllegalArgumentException, and store it in an internal map; toBundle
 * and toSavedStateHandle write it back under the same key. The nested Builder copies or seeds that
 * map and build() hands it to a new instance, so every instance made through these paths holds a
 * non-null id. equals and hashCode compare only that one value.
 */
package com.daltadex.teams.ui.photogallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the gallery fragment.
 */
public class GalleryFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name with values cast back on read, so the literal key
   * "conversationId" must match exactly in every method.
   */
  private final HashMap arguments = new HashMap();

  private GalleryFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the Builder's map, so later Builder setters don't
   * change an instance already built.
   */
  private GalleryFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static GalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GalleryFragmentArgs __result = new GalleryFragmentArgs();
    // Sets the loader the Bundle uses when it unpacks its contents, before any key is read.
    bundle.setClassLoader(GalleryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // A key that is present but null fails here, apart from the missing-key case below; both
      // throw IllegalArgumentException with different messages.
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
  public static GalleryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GalleryFragmentArgs __result = new GalleryFragmentArgs();
    // Same checks as fromBundle, but get is generic, so a non-String value under this key fails
    // with ClassCastException at the assignment rather than IllegalArgumentException.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    // Non-null on every instance from this class's factories or Builder, since each of them stores
    // a non-null value or throws.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard means a map without the key yields an empty Bundle rather than one
    // holding a null entry.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GalleryFragmentArgs that = (GalleryFragmentArgs) object;
    // Key presence is compared first, then the value; with the key absent on both sides
    // getConversationId returns null for each and the objects count as equal.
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
    // Uses the same single field as equals; an id with hash h gives 31 * 1 + h = 31 + h, with int
    // overflow wrapping silently.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GalleryFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits through this Builder leave the original untouched.
     */
    public Builder(@NonNull GalleryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public GalleryFragmentArgs build() {
      // Each build() copies the current map, so one Builder can produce several independent
      // instances.
      GalleryFragmentArgs result = new GalleryFragmentArgs(arguments);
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
