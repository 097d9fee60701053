/*
 * Carries the one required string argument, teamId, for the archived spaces screen, and converts
 * it between a Bundle, a SavedStateHandle and an internal map keyed by "teamId". fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is missing or its value is
 * null, so an instance they return always holds a non-null teamId. toBundle and toSavedStateHandle
 * write the value back under the same key, so a round trip keeps it unchanged. Builder starts from
 * an existing instance or a teamId, lets the value be replaced, and build copies its map into a
 * new instance. equals and hashCode depend only on teamId.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ArchivedSpacesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast stored values back to String, so only a
   * String belongs under "teamId".
   */
  private final HashMap arguments = new HashMap();

  private ArchivedSpacesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArchivedSpacesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArchivedSpacesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArchivedSpacesFragmentArgs __result = new ArchivedSpacesFragmentArgs();
    bundle.setClassLoader(ArchivedSpacesFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw, each with its own message.
    if (bundle.containsKey("teamId")) {
      String teamId;
      teamId = bundle.getString("teamId");
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("teamId", teamId);
    } else {
      throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArchivedSpacesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ArchivedSpacesFragmentArgs __result = new ArchivedSpacesFragmentArgs();
    if (savedStateHandle.contains("teamId")) {
      String teamId;
      // get returns an unchecked generic value, so a non-String stored under "teamId" fails here
      // with ClassCastException before the null check.
      teamId = savedStateHandle.get("teamId");
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("teamId", teamId);
    } else {
      throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getTeamId() {
    return (String) arguments.get("teamId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The entry is written only when the map holds the key; for example, teamId "t1" becomes the
    // bundle entry "teamId" -> "t1", which fromBundle reads back as "t1".
    if (arguments.containsKey("teamId")) {
      String teamId = (String) arguments.get("teamId");
      __result.putString("teamId", teamId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("teamId")) {
      String teamId = (String) arguments.get("teamId");
      __result.set("teamId", teamId);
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
    ArchivedSpacesFragmentArgs that = (ArchivedSpacesFragmentArgs) object;
    // Key presence is compared first so an instance lacking the key never equals one holding it;
    // the values are then compared with a null-safe equals.
    if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
      return false;
    }
    if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in teamId's hash by 31; a null teamId gives 31 * 1 + 0 = 31. This
    // stays consistent with equals because both use only teamId.
    result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ArchivedSpacesFragmentArgs{"
        + "teamId=" + getTeamId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ArchivedSpacesFragmentArgs original) {
      // Copies the original's entries, so later setTeamId calls on this Builder leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ArchivedSpacesFragmentArgs build() {
      // The private constructor copies this map, so an instance built earlier does not see later
      // setTeamId calls.
      ArchivedSpacesFragmentArgs result = new ArchivedSpacesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value, and returning this lets calls be chained before build.
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }
  }
}
