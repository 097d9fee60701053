/*
 * Passes the Webex Go always alert switch value straight to the view model.
 */
package com.daltadex.teams.ui.settings

class WebexGoAlwaysAlertListener(
    private val fragment: NotificationCallingSettingsFragment
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        fragment.mobileSettingsViewModel.setWebexGoAlwaysAlert(isEnabled)
    }
}
