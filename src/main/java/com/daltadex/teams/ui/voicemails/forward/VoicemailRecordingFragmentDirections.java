/*
 * Supplies the one navigation action from this screen: an argument-free ActionOnlyNavDirections
 * for action_voicemailRecordingFragment_to_voicemailSearchFragment.
 */
package com.daltadex.teams.ui.voicemails.forward;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class VoicemailRecordingFragmentDirections {
  private VoicemailRecordingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVoicemailRecordingFragmentToVoicemailSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_voicemailRecordingFragment_to_voicemailSearchFragment);
  }
}
