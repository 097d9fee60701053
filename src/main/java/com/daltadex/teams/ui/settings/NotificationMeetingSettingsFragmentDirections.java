/*
 * Supplies one navigation action, toward the notification channel settings screen, as a new
 * ActionOnlyNavDirections carrying a fixed R.id action id and no arguments.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class NotificationMeetingSettingsFragmentDirections {
  private NotificationMeetingSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationMeetingSettingsFragmentToNotificationChannelSettingsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_notificationMeetingSettingsFragment_to_notificationChannelSettingsFragment);
  }
}
