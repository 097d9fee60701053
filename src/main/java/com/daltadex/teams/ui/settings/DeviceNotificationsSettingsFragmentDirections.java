/*
 * Supplies one navigation action from the device notification settings screen to the notification
 * channel settings screen, with no arguments attached.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class DeviceNotificationsSettingsFragmentDirections {
    private DeviceNotificationsSettingsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDeviceNotificationSettingsFragmentToNotificationChannelSettingsFragment() {
        // A new ActionOnlyNavDirections on each call, holding just the action id.
        return new ActionOnlyNavDirections(R.id.action_deviceNotificationSettingsFragment_to_notificationChannelSettingsFragment);
    }
}
