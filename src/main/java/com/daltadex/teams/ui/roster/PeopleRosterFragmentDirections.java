/*
 * Provides the navigation actions that lead away from the roster screen. One goes to the message
 * screen and carries no arguments; the other goes to the add-member screen and carries four
 * optional boolean flags. The second returns a mutable action object with chainable setters that
 * stores only the flags that were set and fills in false for the rest when the navigation library
 * asks for its arguments Bundle. Its action id comes from the app's resource class and takes part
 * in equals and hashCode.
 */
package com.daltadex.teams.ui.roster;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class PeopleRosterFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private PeopleRosterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRosterFragmentToMessageFragment() {
    // Carries no arguments, so the fixed action id is all the navigation library needs.
    return new ActionOnlyNavDirections(R.id.action_rosterFragment_to_messageFragment);
  }

  @NonNull
  public static ActionRosterFragmentToAddMemberFragment actionRosterFragmentToAddMemberFragment() {
    // Starts with no flags set; every getter, and getArguments, reports false until a setter is
    // called.
    return new ActionRosterFragmentToAddMemberFragment();
  }

  public static class ActionRosterFragmentToAddMemberFragment implements NavDirections {
    /**
     * Holds only the flags a setter has been called for; an absent key is read as false.
     */
    private final HashMap arguments = new HashMap();

    private ActionRosterFragmentToAddMemberFragment() {
    }

    @NonNull
    public ActionRosterFragmentToAddMemberFragment setIsOneOnOne(boolean isOneOnOne) {
      // Setters return this so calls can chain, for example
      // setIsOneOnOne(true).setSearchToTransfer(false); calling a setter again for the same flag
      // overwrites the earlier value.
      this.arguments.put("isOneOnOne", isOneOnOne);
      return this;
    }

    @NonNull
    public ActionRosterFragmentToAddMemberFragment setSearchToTransfer(boolean searchToTransfer) {
      this.arguments.put("searchToTransfer", searchToTransfer);
      return this;
    }

    @NonNull
    public ActionRosterFragmentToAddMemberFragment setSearchToAddPerson(boolean searchToAddPerson) {
      this.arguments.put("searchToAddPerson", searchToAddPerson);
      return this;
    }

    @NonNull
    public ActionRosterFragmentToAddMemberFragment setSearchOrganizationPeople(
        boolean searchOrganizationPeople) {
      this.arguments.put("searchOrganizationPeople", searchOrganizationPeople);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes every key to the Bundle, with false for any flag never set, so the receiving screen
      // always finds all four.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isOneOnOne")) {
        boolean isOneOnOne = (Boolean) arguments.get("isOneOnOne");
        __result.putBoolean("isOneOnOne", isOneOnOne);
      } else {
        __result.putBoolean("isOneOnOne", false);
      }
      if (arguments.containsKey("searchToTransfer")) {
        boolean searchToTransfer = (Boolean) arguments.get("searchToTransfer");
        __result.putBoolean("searchToTransfer", searchToTransfer);
      } else {
        __result.putBoolean("searchToTransfer", false);
      }
      if (arguments.containsKey("searchToAddPerson")) {
        boolean searchToAddPerson = (Boolean) arguments.get("searchToAddPerson");
        __result.putBoolean("searchToAddPerson", searchToAddPerson);
      } else {
        __result.putBoolean("searchToAddPerson", false);
      }
      if (arguments.containsKey("searchOrganizationPeople")) {
        boolean searchOrganizationPeople = (Boolean) arguments.get("searchOrganizationPeople");
        __result.putBoolean("searchOrganizationPeople", searchOrganizationPeople);
      } else {
        __result.putBoolean("searchOrganizationPeople", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_rosterFragment_to_addMemberFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOneOnOne() {
      // The presence check comes first, so an unset flag yields false instead of unboxing a
      // missing value.
      return arguments.containsKey("isOneOnOne") && (Boolean) arguments.get("isOneOnOne");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchToTransfer() {
      return arguments.containsKey("searchToTransfer") && (Boolean) arguments.get("searchToTransfer");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchToAddPerson() {
      return arguments.containsKey("searchToAddPerson") && (Boolean) arguments.get("searchToAddPerson");
    }

    @SuppressWarnings("unchecked")
    public boolean getSearchOrganizationPeople() {
      return arguments.containsKey("searchOrganizationPeople") && (Boolean) arguments.get("searchOrganizationPeople");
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
      // An unset flag and one explicitly set to false count as different here, although the
      // getters, getArguments and hashCode treat them the same.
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
      if (arguments.containsKey("searchOrganizationPeople") != that.arguments.containsKey("searchOrganizationPeople")) {
        return false;
      }
      if (getSearchOrganizationPeople() != that.getSearchOrganizationPeople()) {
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
      // Example: with only isOneOnOne true, the flag steps give 32, 992, 30752 and 953312, and the
      // final step gives 953312 * 31 + actionId = 29552672 + actionId.
      result = 31 * result + (getIsOneOnOne() ? 1 : 0);
      result = 31 * result + (getSearchToTransfer() ? 1 : 0);
      result = 31 * result + (getSearchToAddPerson() ? 1 : 0);
      result = 31 * result + (getSearchOrganizationPeople() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRosterFragmentToAddMemberFragment(actionId=" + getActionId() + "){"
          + "isOneOnOne=" + getIsOneOnOne()
          + ", searchToTransfer=" + getSearchToTransfer()
          + ", searchToAddPerson=" + getSearchToAddPerson()
          + ", searchOrganizationPeople=" + getSearchOrganizationPeople()
          + "}";
    }
  }
}
