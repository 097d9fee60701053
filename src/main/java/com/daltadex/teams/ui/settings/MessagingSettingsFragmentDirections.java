/*
 * Builds argument-free navigation actions from the messaging settings screen, each a new
 * ActionOnlyNavDirections wrapping a fixed action id from R.id, so the result carries only that id
 * and an empty argument Bundle.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class MessagingSettingsFragmentDirections {
  /**
   * Private; the class only holds static factories.
   */
  private MessagingSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMessagingSettingsFragmentToSendReducedFileSizeSettingsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_messagingSettingsFragment_to_SendReducedFileSizeSettingsFragment);
  }

  @NonNull
  public static NavDirections actionMessagingSettingsFragmentToVoiceClipsSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_messagingSettingsFragment_to_VoiceClipsSettingsFragment);
  }

  @NonNull
  public static NavDirections actionMessagingSettingsFragmentToArchivedTeamsFragment() {
    return new ActionOnlyNavDirections(R.id.action_messagingSettingsFragment_to_ArchivedTeamsFragment);
  }
}
