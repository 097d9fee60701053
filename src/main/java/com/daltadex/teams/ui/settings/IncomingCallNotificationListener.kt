/*
 * Forwards a switch toggle to the view model, inverting it because the stored flag means disabled.
 */
package com.daltadex.teams.ui.settings

class IncomingCallNotificationListener(
    private val fragment: NotificationCallingSettingsFragment
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        fragment.mobileSettingsViewModel.setIncomingCallNotificationDisabled(!isEnabled)
    }
}
