/*
 * Holds the one required teamId argument for the team details screen and converts it to and from
 * the two stores the Navigation library uses for arguments: a Bundle and a SavedStateHandle.
 * Values live in a private map keyed by the argument name. fromBundle, fromSavedStateHandle or the
 * Builder fill that map. getTeamId, the two converters, equals, hashCode and toString read it
 * back. Every path that creates an instance rejects a missing or null teamId, so each instance
 * holds a non-null teamId.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeamDetailsFragmentArgs implements NavArgs {

  /**
   * Keyed by the argument name as a string. The raw map can carry any argument type, which is why
   * every getter casts what it reads.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map before they return the instance.
   */
  private TeamDetailsFragmentArgs() {
  }

  /**
   * Copies the Builder's map into this instance's own map, so later Builder calls do not change an
   * instance that was already built.
   */
  private TeamDetailsFragmentArgs(HashMap map) {
    this.arguments.putAll(map);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public static TeamDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TeamDetailsFragmentArgs __result = new TeamDetailsFragmentArgs();
    // Sets this class's loader on the bundle before any read, because reads may unparcel the
    // bundle's contents.
    bundle.setClassLoader(TeamDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw, because teamId has no default value. Whoever
    // navigates here must always supply it.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public static TeamDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TeamDetailsFragmentArgs __result = new TeamDetailsFragmentArgs();
    if (savedStateHandle.contains("teamId")) {
      String teamId;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTeamId() {
    return (String) arguments.get("teamId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TeamDetailsFragmentArgs that = (TeamDetailsFragmentArgs) object;
    if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
      return false;
    }
    // Null-safe comparison of the two values. Because every construction path rejects null, the
    // null branches only guard the general form.
    if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for teamId "a" the result is 31 * 1 + 97 = 128. Equal teamIds therefore give equal
    // hashes, which matches equals.
    result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeamDetailsFragmentArgs{"
        + "teamId=" + getTeamId()
        + "}";
  }

  public static final class Builder {

    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, so teamId can be changed without
     * touching the original.
     */
    public Builder(TeamDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
    }

    @NonNull
    public TeamDetailsFragmentArgs build() {
      // Each build copies the map, so one Builder can produce several independent instances, and
      // later setTeamId calls do not reach them.
      TeamDetailsFragmentArgs result = new TeamDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public Builder setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }
  }
}
