/*
 * Builds the two argument-free navigation actions that leave the call queue status screen, one to
 * the unavailable codes list and one to joining a queue. Each call returns a new
 * ActionOnlyNavDirections wrapping a fixed action id from R.
 */
package com.daltadex.teams.ui.calls.callqueues;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class CallQueuesSignInStatusFragmentDirections {
  /**
   * Private so the class is reached only through its static factories.
   */
  private CallQueuesSignInStatusFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallQueuesStatusFragmentToCallQueuesUnavailableCodesFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_callQueuesStatusFragment_to_callQueuesUnavailableCodesFragment);
  }

  @NonNull
  public static NavDirections actionCallQueuesStatusFragmentToJoinQueueFragment() {
    return new ActionOnlyNavDirections(R.id.action_callQueuesStatusFragment_to_joinQueueFragment);
  }
}
