/*
 * Offers one factory that returns an argument-free navigation action from the meetings screen to
 * the week view, identified solely by its action resource id.
 */
package com.daltadex.teams.ui.meetings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class MeetingsFragmentDirections {
  private MeetingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToMeetingWeekViewFragment() {
    // ActionOnlyNavDirections reports an empty argument Bundle, so the destination receives no
    // values from this action.
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_meetingWeekViewFragment);
  }
}
