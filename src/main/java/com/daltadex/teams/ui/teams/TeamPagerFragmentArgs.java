/*
 * Carries the arguments of the team pager screen: a required teamId and an optional
 * openTeamMembers flag that falls back to false. fromBundle and fromSavedStateHandle read both
 * arguments from the Navigation library's stores, toBundle and toSavedStateHandle write them back,
 * and the Builder creates or edits instances. All of these share one private map keyed by argument
 * name. Reading fails with IllegalArgumentException when teamId is absent or null, whereas an
 * absent flag is stored as false, so instances read from storage always hold both keys.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeamPagerFragmentArgs implements NavArgs {

  /**
   * Holds the teamId String and the openTeamMembers Boolean. Getters cast on read, so a value of
   * the wrong type would fail only when it is read.
   */
  private final HashMap arguments = new HashMap();

  private TeamPagerFragmentArgs() {
  }

  private TeamPagerFragmentArgs(HashMap map) {
    this.arguments.putAll(map);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public static TeamPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TeamPagerFragmentArgs __result = new TeamPagerFragmentArgs();
    // Sets this class's loader before reading, because reads may unparcel the bundle's contents.
    bundle.setClassLoader(TeamPagerFragmentArgs.class.getClassLoader());
    // teamId is checked first, so a bundle that lacks both keys fails on teamId.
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
    // Unlike teamId, a missing flag is not an error. It is filled with false, so the map always
    // holds the key once this method returns.
    if (bundle.containsKey("openTeamMembers")) {
      boolean openTeamMembers;
      openTeamMembers = bundle.getBoolean("openTeamMembers");
      __result.arguments.put("openTeamMembers", openTeamMembers);
    } else {
      __result.arguments.put("openTeamMembers", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TeamPagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TeamPagerFragmentArgs __result = new TeamPagerFragmentArgs();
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
    // Same defaulting as fromBundle. A handle without the key yields false, not an exception.
    if (savedStateHandle.contains("openTeamMembers")) {
      boolean openTeamMembers;
      openTeamMembers = savedStateHandle.get("openTeamMembers");
      __result.arguments.put("openTeamMembers", openTeamMembers);
    } else {
      __result.arguments.put("openTeamMembers", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTeamId() {
    return (String) arguments.get("teamId");
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenTeamMembers() {
    // Reads the stored Boolean, or false when the map lacks it, as after the teamId Builder.
    return Boolean.TRUE.equals(arguments.get("openTeamMembers"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("teamId")) {
      String teamId = (String) arguments.get("teamId");
      __result.putString("teamId", teamId);
    }
    // Writes false when the flag was never set, so every Bundle produced here carries both keys.
    // That Bundle then reads back through fromBundle without taking the default branch.
    if (arguments.containsKey("openTeamMembers")) {
      boolean openTeamMembers = (boolean) arguments.get("openTeamMembers");
      __result.putBoolean("openTeamMembers", openTeamMembers);
    } else {
      __result.putBoolean("openTeamMembers", false);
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
    // Mirrors toBundle, so a handle written here reads back through fromSavedStateHandle with the
    // same values.
    if (arguments.containsKey("openTeamMembers")) {
      boolean openTeamMembers = (boolean) arguments.get("openTeamMembers");
      __result.set("openTeamMembers", openTeamMembers);
    } else {
      __result.set("openTeamMembers", false);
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
    TeamPagerFragmentArgs that = (TeamPagerFragmentArgs) object;
    if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
      return false;
    }
    if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
      return false;
    }
    // An instance that lacks the flag key and one that holds false compare unequal at this point,
    // even though both report false and hash alike. Builder(String) without setOpenTeamMembers
    // yields the first kind.
    if (arguments.containsKey("openTeamMembers") != that.arguments.containsKey("openTeamMembers")) {
      return false;
    }
    if (getOpenTeamMembers() != that.getOpenTeamMembers()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
    // Example: for teamId "a" and a true flag, the result is 31 * 1 + 97 = 128, then 31 * 128 + 1
    // = 3969. With a false flag it is 3968.
    result = 31 * result + (getOpenTeamMembers() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeamPagerFragmentArgs{"
        + "teamId=" + getTeamId()
        + ", openTeamMembers=" + getOpenTeamMembers()
        + "}";
  }

  public static final class Builder {

    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, flag key included when present, so edits affect only the new
     * build.
     */
    public Builder(TeamPagerFragmentArgs original) {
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
    public TeamPagerFragmentArgs build() {
      // Copies the map again, so the built instance is independent of further Builder calls.
      TeamPagerFragmentArgs result = new TeamPagerFragmentArgs(arguments);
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

    @SuppressWarnings("unused")
    @NonNull
    public Builder setOpenTeamMembers(boolean openTeamMembers) {
      // The primitive parameter cannot be null; it is boxed into the map as a Boolean.
      this.arguments.put("openTeamMembers", openTeamMembers);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenTeamMembers() {
      return Boolean.TRUE.equals(arguments.get("openTeamMembers"));
    }
  }
}
