/*
 * Offers one navigation action, from the meeting PIN validation screen to the calling list, with
 * no arguments. The private constructor leaves the static factory as the only entry point.
 */
package com.daltadex.teams.ui.calls.incall;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class CallingMeetingPinValidationFragmentDirections {
  private CallingMeetingPinValidationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallingMeetingPinValidationToCallingListFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingMeetingPinValidation_to_callingListFragment);
  }
}
