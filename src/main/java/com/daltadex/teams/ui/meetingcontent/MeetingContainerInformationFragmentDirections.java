/*
 * Provides static factories for the navigation actions that leave the meeting-information screen.
 * One action is defined here: it carries a required call-in-numbers URL string and maps to a fixed
 * action resource id. The other two factories only forward their arguments to
 * NavMeetingsDirections for global actions, so their argument handling lives there. Each returned
 * NavDirections supplies the action id and the argument Bundle that the Navigation library uses to
 * navigate.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;

import java.util.HashMap;
import java.util.UUID;

public class MeetingContainerInformationFragmentDirections {
  /**
   * Private and empty because the class only holds static factory methods.
   */
  private MeetingContainerInformationFragmentDirections() {
  }

  @NonNull
  public static ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment actionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(
      @NonNull String globalCallInNumbersURL) {
    return new ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(globalCallInNumbersURL);
  }

  @NonNull
  public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String emailOrSpId) {
    // Forwards the value unchanged; emailOrSpId may be null here, unlike the other arguments in
    // this file.
    return NavMeetingsDirections.actionGlobalContactCardFragment(emailOrSpId);
  }

  @NonNull
  public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID conversationId, @NonNull UUID meetingContainerId, boolean isJoinMeeting) {
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(conversationId, meetingContainerId, isJoinMeeting);
  }

  public static class ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment implements NavDirections {
    /**
     * Holds the URL under the same key that getArguments writes into the Bundle; the constructor
     * sets it, so it is always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(
        @NonNull String globalCallInNumbersURL) {
      // Rejects null at construction, so every action carries a URL.
      if (globalCallInNumbersURL == null) {
        throw new IllegalArgumentException("Argument \"globalCallInNumbersURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment setGlobalCallInNumbersURL(
        @NonNull String globalCallInNumbersURL) {
      // Replaces the URL on this same instance and returns it, so chained calls change the
      // existing object instead of copying it.
      if (globalCallInNumbersURL == null) {
        throw new IllegalArgumentException("Argument \"globalCallInNumbersURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call, so changing the returned Bundle does not alter this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("globalCallInNumbersURL")) {
        String globalCallInNumbersURL = (String) arguments.get("globalCallInNumbersURL");
        __result.putString("globalCallInNumbersURL", globalCallInNumbersURL);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingContainerInformationFragment_to_meetingContainerGlobalCallInNumbersFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGlobalCallInNumbersURL() {
      return (String) arguments.get("globalCallInNumbersURL");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Equality requires the same URL and the same action id; the id is fixed for this class, so
      // in practice only the URL decides.
      ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment that = (ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment) object;
      if (arguments.containsKey("globalCallInNumbersURL") != that.arguments.containsKey("globalCallInNumbersURL")) {
        return false;
      }
      if (getGlobalCallInNumbersURL() != null ? !getGlobalCallInNumbersURL().equals(that.getGlobalCallInNumbersURL()) : that.getGlobalCallInNumbersURL() != null) {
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
      // Uses the same 31-multiplier scheme as MeetingContainerInformationFragmentArgs, with the
      // action id folded in last.
      result = 31 * result + (getGlobalCallInNumbersURL() != null ? getGlobalCallInNumbersURL().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id as well as the URL, so log output shows which navigation action the
      // object represents.
      return "ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(actionId=" + getActionId() + "){"
          + "globalCallInNumbersURL=" + getGlobalCallInNumbersURL()
          + "}";
    }
  }
}
