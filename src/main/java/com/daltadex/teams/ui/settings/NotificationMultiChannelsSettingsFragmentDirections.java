/*
 * Supplies one navigation action from the multi-channels settings screen toward the notification
 * channel settings screen, wrapped as a new ActionOnlyNavDirections with a fixed R.id action id
 * and no arguments.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class NotificationMultiChannelsSettingsFragmentDirections {
  private NotificationMultiChannelsSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationMultiChannelsSettingsFragmentToNotificationChannelSettingsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_notificationMultiChannelsSettingsFragment_to_notificationChannelSettingsFragment);
  }
}
