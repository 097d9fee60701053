/*
 * Supplies the single navigation action from the call queues screen to the agent status screen,
 * built from a fixed action id with no arguments.
 */
package com.daltadex.teams.ui.calls.callqueues;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class CallQueuesFragmentDirections {
  private CallQueuesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallQueuesFragmentToCallQueuesAgentStatusFragment() {
    return new ActionOnlyNavDirections(R.id.action_callQueuesFragment_to_callQueuesAgentStatusFragment);
  }
}
