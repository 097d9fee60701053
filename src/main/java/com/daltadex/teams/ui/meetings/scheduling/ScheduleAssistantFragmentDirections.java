/*
 * Gives the scheduling screen the two global navigation actions of the meetings graph, passing
 * each call straight to NavMeetingsDirections and returning its action object.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import androidx.annotation.NonNull;

import com.daltadex.teams.NavMeetingsDirections;

import java.util.UUID;

public class ScheduleAssistantFragmentDirections {
  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private ScheduleAssistantFragmentDirections() {
  }

  @NonNull
  public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String contactId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(contactId);
  }

  /**
   * Arguments are forwarded in the same order, meetingId before conversationId.
   */
  @NonNull
  public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      UUID meetingId, UUID conversationId, boolean isCreateSpaceMeeting) {
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(meetingId, conversationId, isCreateSpaceMeeting);
  }
}
