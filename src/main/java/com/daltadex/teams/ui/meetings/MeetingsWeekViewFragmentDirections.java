/*
 * Offers one factory that returns an argument-free navigation action back from the week view to
 * the meetings screen, built from a single action resource id.
 */
package com.daltadex.teams.ui.meetings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class MeetingsWeekViewFragmentDirections {
  private MeetingsWeekViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeetingWeekViewFragmentToMeetingFragment() {
    // Only the action id travels with this direction; its argument Bundle is always empty.
    return new ActionOnlyNavDirections(R.id.action_meetingWeekViewFragment_to_meetingFragment);
  }
}
