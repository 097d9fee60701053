/*
 * Carries one required string argument, conversationId, for a navigation destination, and keeps it
 * under that key in a private map. Instances come from fromBundle or fromSavedStateHandle, which
 * reject a missing or null value, or from Builder. toBundle and toSavedStateHandle write the map
 * back out under the same key, so a round trip keeps the value. equals, hashCode and toString all
 * read the value through getConversationId.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeamSelectedFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Getters cast the stored Object back to String, so a value
   * of another type under this key would fail with ClassCastException when read.
   */
  private final HashMap arguments = new HashMap();

  private TeamSelectedFragmentArgs() {
  }

  /**
   * Copies the entries instead of sharing the builder's map, so later Builder setter calls leave
   * an already built object unchanged.
   */
  private TeamSelectedFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TeamSelectedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TeamSelectedFragmentArgs __result = new TeamSelectedFragmentArgs();
    // Sets the loader that the Bundle uses when unparceling stored values, before any value is
    // read.
    bundle.setClassLoader(TeamSelectedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // A key that is present with a null value is rejected just like a missing key, so a
      // successful result always holds a non-null conversationId.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TeamSelectedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TeamSelectedFragmentArgs __result = new TeamSelectedFragmentArgs();
    // Unlike fromBundle, no class loader is set here; the value is read straight from the handle.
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

  @SuppressWarnings("unused")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    return __result;
  }

  @SuppressWarnings("unused")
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
    TeamSelectedFragmentArgs that = (TeamSelectedFragmentArgs) object;
    // Presence of the key is compared before the values, so an object lacking the key never equals
    // one that holds it.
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
    // With one field the hash is 31 plus the id's hash; for example, an id whose hashCode is 10
    // gives 41.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeamSelectedFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(@NonNull TeamSelectedFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never change the original args
      // object.
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder(@NonNull String conversationId) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what throws
      // on a null id.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public TeamSelectedFragmentArgs build() {
      TeamSelectedFragmentArgs result = new TeamSelectedFragmentArgs(arguments);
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
