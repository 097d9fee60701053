/*
 * Opens the calling notification channel settings screen after logging the multiline flags, and
 * uses those same flags to choose which destination to open.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.navigateOrCatch

class MultiChannelNavigation(
    private val fragment: NotificationCallingSettingsFragment
) : () -> Unit {

    override fun invoke() {
        TeamsLogger.debug(
            "DynamicChannel",
            "multiline enabled: ${fragment.mobileSettingsViewModel.isMultiLineEnabled} multiline ringtone enabled: ${fragment.mobileSettingsViewModel.isCustomMultiLineRingToneEnabled()}"
        )
        // The bundle carries the calls group key to whichever destination is chosen.
        val bundle = Bundle().apply {
            putString("NOTIFICATION_GROUP", "GROUP_CALLS")
        }

        // The multi-channel screen needs both multiline and custom multiline ringtone on; if
        // either is off, for example multiline on but ringtone off, the single channel screen
        // opens instead.
        val navAction =
            if (fragment.mobileSettingsViewModel.isMultiLineEnabled && fragment.mobileSettingsViewModel.isCustomMultiLineRingToneEnabled()) {
                R.id.action_notificationCallingSettingsFragment_to_notificationMultiChannelsSettingsFragment
            } else {
                R.id.action_notificationCallingSettingsFragment_to_notificationChannelSettingsFragment
            }

        fragment.findNavController().navigateOrCatch(navAction, bundle)
    }
}
