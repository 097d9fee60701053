/*
 * Gives this screen two static navigation actions, each passing its arguments unchanged to the
 * same-named factory in NavMeetingsDirections and returning that result.
 */
package com.daltadex.teams.ui.meetingcontent;

import androidx.annotation.NonNull;

import com.daltadex.teams.NavMeetingsDirections;

import java.util.UUID;

public class MeetingContainerDescriptionFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private MeetingContainerDescriptionFragmentDirections() {
  }

  @NonNull
  public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID containerId, @NonNull UUID webexMeetingId, boolean meetingStarted) {
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(containerId, webexMeetingId, meetingStarted);
  }
}
