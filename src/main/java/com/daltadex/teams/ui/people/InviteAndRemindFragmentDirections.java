/*
 * Builds the three navigation requests that leave the invite-and-remind screen: one without
 * arguments and two that each carry a required search placeholder text. The argument-free request
 * is a library ActionOnlyNavDirections wrapping only an action id. The other two are action
 * objects that null-check the text, keep it in a private map, copy it into a Bundle in
 * getArguments and report their own action id. Both argument-carrying actions use the same key,
 * searchPlaceHolderText, so the Bundles they produce name the value identically.
 */
package com.daltadex.teams.ui.people;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class InviteAndRemindFragmentDirections {
  /**
   * The constructor is private, so the class holds only the static factories.
   */
  private InviteAndRemindFragmentDirections() {
  }

  /**
   * No arguments are passed, so only the action id is wrapped; no setters or argument map are
   * needed.
   */
  @NonNull
  public static NavDirections actionInviteAndRemindFragmentToSearchAndSelectPeopleFragment() {
    return new ActionOnlyNavDirections(R.id.action_inviteAndRemindFragment_to_searchAndSelectPeopleFragment);
  }

  /**
   * A null searchPlaceHolderText is rejected by the constructor with IllegalArgumentException.
   */
  @NonNull
  public static ActionInviteAndRemindFragmentToSearchPeopleFragment actionInviteAndRemindFragmentToSearchPeopleFragment(
      @NonNull String searchPlaceHolderText) {
    return new ActionInviteAndRemindFragmentToSearchPeopleFragment(searchPlaceHolderText);
  }

  /**
   * Same contract as the search-people factory but with a different action, so the two requests
   * lead to different destinations.
   */
  @NonNull
  public static ActionInviteAndRemindFragmentToSearchDeviceFragment actionInviteAndRemindFragmentToSearchDeviceFragment(
      @NonNull String searchPlaceHolderText) {
    return new ActionInviteAndRemindFragmentToSearchDeviceFragment(searchPlaceHolderText);
  }

  public static class ActionInviteAndRemindFragmentToSearchPeopleFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The key must stay identical in the constructor, setter,
     * getter and getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionInviteAndRemindFragmentToSearchPeopleFragment(
        @NonNull String searchPlaceHolderText) {
      // Enforces the @NonNull annotation at run time, because the annotation alone does not stop a
      // null.
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchPlaceHolderText", searchPlaceHolderText);
    }

    @NonNull
    public ActionInviteAndRemindFragmentToSearchPeopleFragment setSearchPlaceHolderText(
        @NonNull String searchPlaceHolderText) {
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchPlaceHolderText", searchPlaceHolderText);

      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("searchPlaceHolderText")) {
        String searchPlaceHolderText = (String) arguments.get("searchPlaceHolderText");
        __outArguments.putString("searchPlaceHolderText", searchPlaceHolderText);
      }

      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This resource id selects the search-people destination and is part of equals and hashCode.
      return R.id.action_inviteAndRemindFragment_to_searchPeopleFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchPlaceHolderText() {
      return (String) arguments.get("searchPlaceHolderText");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionInviteAndRemindFragmentToSearchPeopleFragment that = (ActionInviteAndRemindFragmentToSearchPeopleFragment) object;
      if (this.arguments.containsKey("searchPlaceHolderText") != that.arguments.containsKey("searchPlaceHolderText")) {
        return false;
      }
      if (getSearchPlaceHolderText() != null ? !getSearchPlaceHolderText().equals(that.getSearchPlaceHolderText()) : that.getSearchPlaceHolderText() != null) {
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
      // With text hash h and action id a, the result is 31*(31+h)+a, using int overflow
      // arithmetic.
      result = 31 * result + (getSearchPlaceHolderText() != null ? getSearchPlaceHolderText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInviteAndRemindFragmentToSearchPeopleFragment(actionId=" + getActionId() + "){"
          + "searchPlaceHolderText=" + getSearchPlaceHolderText()
          + "}";
    }
  }

  /**
   * Has the same shape as the search-people action but returns a different action id.
   */
  public static class ActionInviteAndRemindFragmentToSearchDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInviteAndRemindFragmentToSearchDeviceFragment(
        @NonNull String searchPlaceHolderText) {
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchPlaceHolderText", searchPlaceHolderText);
    }

    @NonNull
    public ActionInviteAndRemindFragmentToSearchDeviceFragment setSearchPlaceHolderText(
        @NonNull String searchPlaceHolderText) {
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchPlaceHolderText", searchPlaceHolderText);

      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("searchPlaceHolderText")) {
        String searchPlaceHolderText = (String) arguments.get("searchPlaceHolderText");
        __outArguments.putString("searchPlaceHolderText", searchPlaceHolderText);
      }

      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This resource id selects the search-device destination.
      return R.id.action_inviteAndRemindFragment_to_searchDeviceFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchPlaceHolderText() {
      return (String) arguments.get("searchPlaceHolderText");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Because of the getClass check, a search-device and a search-people action holding the same
      // text are never equal, even though they share the key.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionInviteAndRemindFragmentToSearchDeviceFragment that = (ActionInviteAndRemindFragmentToSearchDeviceFragment) object;
      if (this.arguments.containsKey("searchPlaceHolderText") != that.arguments.containsKey("searchPlaceHolderText")) {
        return false;
      }
      if (getSearchPlaceHolderText() != null ? !getSearchPlaceHolderText().equals(that.getSearchPlaceHolderText()) : that.getSearchPlaceHolderText() != null) {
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
      // Like its sibling, this combines the text hash with the action id, so equal objects get
      // equal hashes.
      result = 31 * result + (getSearchPlaceHolderText() != null ? getSearchPlaceHolderText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInviteAndRemindFragmentToSearchDeviceFragment(actionId=" + getActionId() + "){"
          + "searchPlaceHolderText=" + getSearchPlaceHolderText()
          + "}";
    }
  }
}
