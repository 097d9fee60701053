/*
 * Holds the single required conversationId argument for the edit-space screen and moves it between
 * a Bundle or SavedStateHandle and typed access. The static fromBundle and fromSavedStateHandle
 * factories read the key, reject a missing or null value with IllegalArgumentException, and store
 * it in the private map. toBundle and toSavedStateHandle write it back under the same key. The
 * nested Builder either copies an existing instance's map or starts from a non-null id, then hands
 * its map to the private copying constructor.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditSpaceFragmentArgs implements NavArgs {
  /**
   * Keyed by the same string used in the Bundle and SavedStateHandle; the getter, equals, hashCode
   * and both writers all read through this key, so its spelling must match in every method.
   */
  private final HashMap arguments = new HashMap();

  private EditSpaceFragmentArgs() {
  }

  private EditSpaceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditSpaceFragmentArgs fromBundle(Bundle bundle) {
    EditSpaceFragmentArgs __result = new EditSpaceFragmentArgs();
    // Sets this class's loader on the bundle before any read, because Bundle uses it when
    // unparcelling stored values.
    bundle.setClassLoader(EditSpaceFragmentArgs.class.getClassLoader());
    // A missing key and a key present with null are rejected separately: the else branch throws
    // for absence, the inner check throws for null.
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

  @SuppressWarnings("unchecked")
  public static EditSpaceFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    EditSpaceFragmentArgs __result = new EditSpaceFragmentArgs();
    // Same two checks as fromBundle, reading from the handle's key-value store with no
    // class-loader step.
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
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The factories and the Builder each store this key, so the guard only yields an empty Bundle
    // if the map were somehow empty.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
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
    EditSpaceFragmentArgs that = (EditSpaceFragmentArgs) object;
    // Presence is compared before values, so an absent key and a key mapped to null are not
    // treated as equal.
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
    // Starts from 1 and folds in the id: a null id gives 31, otherwise 31 plus the string's hash.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditSpaceFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so later setter calls change only the builder, not the
     * original instance.
     */
    public Builder(EditSpaceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EditSpaceFragmentArgs build() {
      // The constructor copies the builder's map, so later setter calls on this builder do not
      // alter instances already built.
      EditSpaceFragmentArgs result = new EditSpaceFragmentArgs(arguments);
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
