/*
 * Carries the one required team-ID string for the team colour screen. fromBundle reads and checks
 * the value from a Bundle, toBundle writes it back with putString, and Builder makes a new
 * instance from a string or from an existing instance. The value sits in a private map under
 * "teamId", where the getter, equals, hashCode and toString read it.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeamColorFragmentArgs implements NavArgs {
  /**
   * Instances made by fromBundle or the Builder always hold a non-null teamId.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamColorFragmentArgs() {

  }

  @SuppressWarnings("unchecked")
  private TeamColorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TeamColorFragmentArgs fromBundle(Bundle bundle) {
    TeamColorFragmentArgs __result = new TeamColorFragmentArgs();
    // Sets the class loader before any value in the Bundle is read.
    bundle.setClassLoader(TeamColorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("teamId")) {
      String teamId;
      // getString returns null when the key maps to a non-string value. A wrongly typed teamId
      // therefore reaches the null check below and is reported as a null value.
      teamId = bundle.getString("teamId");
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("teamId", teamId);
    } else {
      // There is no default, so a Bundle without the key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTeamId() {
    return (String) arguments.get("teamId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("teamId")) {
      String teamId = (String) arguments.get("teamId");
      __result.putString("teamId", teamId);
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
    TeamColorFragmentArgs that = (TeamColorFragmentArgs) object;
    if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
      return false;
    }
    // After the key check, a null-aware string comparison decides equality, so two instances with
    // the same ID string are equal.
    if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a teamId whose hashCode is 10, this gives 31 + 10 = 41.
    result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeamColorFragmentArgs{" +
        "teamId=" + getTeamId() +
        "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TeamColorFragmentArgs original) {
      // Copies the entries, so changes made through this Builder do not reach original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
    }

    @SuppressWarnings("unchecked")
    public TeamColorFragmentArgs build() {
      // The private constructor copies the map, so the built instance does not change with later
      // setTeamId calls.
      TeamColorFragmentArgs result = new TeamColorFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Builder setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }
  }
}
