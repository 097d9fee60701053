/*
 * Passes the mute pickup switch state to the view model unchanged, with no inversion.
 */
package com.daltadex.teams.ui.settings

class MutePickupNotificationListener(
    private val fragment: NotificationCallingSettingsFragment
) : (Boolean) -> Unit {

    override fun invoke(muteState: Boolean) {
        fragment.mobileSettingsViewModel.setMutePickupNotificationState(muteState)
    }
}
