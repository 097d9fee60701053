/*
 * Supplies one argument-free navigation action, wrapping an R.id action id whose name starts at
 * notificationGranularMessagingSettingsFragment in a new ActionOnlyNavDirections.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class NotificationCustomMessagingSettingsFragmentDirections {
  private NotificationCustomMessagingSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationGranularMessagingSettingsFragmentToNotificationChannelSettingsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_notificationGranularMessagingSettingsFragment_to_notificationChannelSettingsFragment);
  }
}
