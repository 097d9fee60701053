/*
 * Supplies the navigation actions that lead away from the roster screen. Each static factory
 * returns a NavDirections whose getActionId names the action and whose getArguments supplies its
 * bundle. The message action carries no arguments. The add-member action returns a mutable object
 * whose chained setters record optional boolean flags in a map. Any flag that was never set is
 * read, and written to the bundle, as false.
 */
package com.daltadex.teams.ui.calls.incall.roster;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallingRosterFragmentDirections {
  private CallingRosterFragmentDirections() {
  }

  /**
   * Returns a fixed action with an empty argument bundle, so there is nothing to configure.
   */
  @NonNull
  public static NavDirections actionRosterFragmentToMessageFragment() {
    return new ActionOnlyNavDirections(R.id.action_rosterFragment_to_messageFragment);
  }

  /**
   * Returns a fresh object with no flags set, so calling it again does not carry flags over from
   * an earlier use.
   */
  @NonNull
  public static ActionRosterFragmentToAddMemberFragment actionRosterFragmentToAddMemberFragment() {
    return new ActionRosterFragmentToAddMemberFragment();
  }

  public static class ActionRosterFragmentToAddMemberFragment implements NavDirections {
    /**
     * Holds boxed Booleans keyed by flag name, and only for the flags whose setters have been
     * called.
     */
    private final HashMap arguments = new HashMap();

    private ActionRosterFragmentToAddMemberFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRosterFragmentToAddMemberFragment setIsOneOnOne(boolean isOneOnOne) {
      // Each setter overwrites any earlier value for the same flag and returns this, so calls can
      // be chained.
      this.arguments.put("isOneOnOne", isOneOnOne);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRosterFragmentToAddMemberFragment setSearchToTransfer(boolean searchToTransfer) {
      this.arguments.put("searchToTransfer", searchToTransfer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRosterFragmentToAddMemberFragment setSearchToAddPerson(boolean searchToAddPerson) {
      this.arguments.put("searchToAddPerson", searchToAddPerson);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each of the three flags is always written, with false for any flag never set, so the
      // receiving side always finds all three keys.
      if (arguments.containsKey("isOneOnOne")) {
        boolean isOneOnOne = (boolean) arguments.get("isOneOnOne");
        __result.putBoolean("isOneOnOne", isOneOnOne);
      } else {
        __result.putBoolean("isOneOnOne", false);
      }
      if (arguments.containsKey("searchToTransfer")) {
        boolean searchToTransfer = (boolean) arguments.get("searchToTransfer");
        __result.putBoolean("searchToTransfer", searchToTransfer);
      } else {
        __result.putBoolean("searchToTransfer", false);
      }
      if (arguments.containsKey("searchToAddPerson")) {
        boolean searchToAddPerson = (boolean) arguments.get("searchToAddPerson");
        __result.putBoolean("searchToAddPerson", searchToAddPerson);
      } else {
        __result.putBoolean("searchToAddPerson", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOneOnOne() {
      // The containsKey test runs first, so an unset flag returns false without unboxing the null
      // that get would return.
      return arguments.containsKey("isOneOnOne") && (boolean) arguments.get("isOneOnOne");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchToTransfer() {
      return arguments.containsKey("searchToTransfer") && (boolean) arguments.get("searchToTransfer");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchToAddPerson() {
      return arguments.containsKey("searchToAddPerson") && (boolean) arguments.get("searchToAddPerson");
    }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionRosterFragmentToAddMemberFragment that = (ActionRosterFragmentToAddMemberFragment) object;
    // Key presence counts here, so an object with a flag explicitly set to false is not equal to
    // one where the flag was never set, even though their bundles are identical.
    if (arguments.containsKey("isOneOnOne") != that.arguments.containsKey("isOneOnOne")) {
      return false;
    }
    if (getIsOneOnOne() != that.getIsOneOnOne()) {
      return false;
    }
    if (arguments.containsKey("searchToTransfer") != that.arguments.containsKey("searchToTransfer")) {
      return false;
    }
    if (getSearchToTransfer() != that.getSearchToTransfer()) {
      return false;
    }
    if (arguments.containsKey("searchToAddPerson") != that.arguments.containsKey("searchToAddPerson")) {
      return false;
    }
    if (getSearchToAddPerson() != that.getSearchToAddPerson()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With all three flags false, the first three steps give 31, 961 and then 29791, before the
    // action id is folded in as 31*29791 plus the id.
    result = 31 * result + (getIsOneOnOne() ? 1 : 0);
    result = 31 * result + (getSearchToTransfer() ? 1 : 0);
    result = 31 * result + (getSearchToAddPerson() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

    @Override
    public int getActionId() {
      // A fixed resource id that is the same for every instance, which is why equals can compare
      // it directly.
      return R.id.action_rosterFragment_to_addMemberFragment;
    }

    @Override
    public String toString() {
      return "ActionRosterFragmentToAddMemberFragment(actionId=" + getActionId() + "){"
          + "isOneOnOne=" + getIsOneOnOne()
          + ", searchToTransfer=" + getSearchToTransfer()
          + ", searchToAddPerson=" + getSearchToAddPerson()
          + "}";
    }
  }
}
