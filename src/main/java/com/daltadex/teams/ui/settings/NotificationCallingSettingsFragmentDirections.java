/*
 * Supplies two argument-free navigation actions from the notification calling settings screen,
 * each a new ActionOnlyNavDirections holding one R.id action id and no arguments.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class NotificationCallingSettingsFragmentDirections {
  private NotificationCallingSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationCallingSettingsFragmentToNotificationMultiChannelsSettingsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_notificationCallingSettingsFragment_to_notificationMultiChannelsSettingsFragment);
  }

  /**
   * Differs from the method above only in the action id it wraps.
   */
  @NonNull
  public static NavDirections actionNotificationCallingSettingsFragmentToNotificationChannelSettingsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_notificationCallingSettingsFragment_to_notificationChannelSettingsFragment);
  }
}
