/*
 * Supplies the two navigation actions that leave the team details screen, each as a NavDirections
 * that the caller hands to the Navigation library. The space list action carries no arguments and
 * is a plain ActionOnlyNavDirections. The archived spaces action carries a required teamId, kept
 * in a private map and written to a fresh Bundle by getArguments.
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class TeamDetailsFragmentDirections {
  /**
   * Private because every member is a static factory or a nested type.
   */
  private TeamDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTeamDetailsFragmentToSpaceListFragment() {
    // Only the action ID travels here, so the space list destination receives an empty argument
    // bundle from this path.
    return new ActionOnlyNavDirections(R.id.action_teamDetailsFragment_to_spaceListFragment);
  }

  @NonNull
  public static ActionTeamDetailsFragmentToArchivedSpacesFragment actionTeamDetailsFragmentToArchivedSpacesFragment(
      @NonNull String teamId) {
    return new ActionTeamDetailsFragmentToArchivedSpacesFragment(teamId);
  }

  @SuppressWarnings("all")
  public static class ActionTeamDetailsFragmentToArchivedSpacesFragment implements NavDirections {

    /**
     * Holds teamId under its argument name. The constructor and setTeamId are the only writers,
     * and both refuse null, so the key is always present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private ActionTeamDetailsFragmentToArchivedSpacesFragment(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTeamDetailsFragmentToArchivedSpacesFragment setTeamId(@NonNull String teamId) {
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned bundle does not alter the
      // stored teamId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("teamId")) {
        String teamId = (String) arguments.get("teamId");
        __result.putString("teamId", teamId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_teamDetailsFragment_to_archivedSpacesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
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
      ActionTeamDetailsFragmentToArchivedSpacesFragment that = (ActionTeamDetailsFragmentToArchivedSpacesFragment) object;
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      // The action ID is the same for every instance of this class, so once the class check has
      // passed, equality rests on teamId alone.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for teamId "a", the first step gives 31 + 97 = 128 and the next gives 31 * 128
      // plus the action ID, that is 3968 plus the ID.
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTeamDetailsFragmentToArchivedSpacesFragment(actionId=" + getActionId() + "){"
          + "teamId=" + getTeamId()
          + "}";
    }
  }
}
