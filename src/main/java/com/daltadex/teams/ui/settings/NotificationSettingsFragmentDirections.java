/*
 * Builds argument-free navigation actions from the notification settings screen to its four
 * sub-screens: quiet hours, granular messaging, meeting and calling. Each method wraps one R.id
 * action id in a fresh ActionOnlyNavDirections, whose argument Bundle is empty, so the target
 * screens receive nothing from here.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class NotificationSettingsFragmentDirections {
  /**
   * Private constructor; only the static factories are meant to be used.
   */
  private NotificationSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationSettingsFragmentToQuietHoursSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_QuietHoursSettingsFragment);
  }

  @NonNull
  public static NavDirections actionNotificationSettingsFragmentToGranularMessagingSettingsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_GranularMessagingSettingsFragment);
  }

  @NonNull
  public static NavDirections actionNotificationSettingsFragmentToMeetingSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_MeetingSettingsFragment);
  }

  @NonNull
  public static NavDirections actionNotificationSettingsFragmentToCallingSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_CallingSettingsFragment);
  }
}
