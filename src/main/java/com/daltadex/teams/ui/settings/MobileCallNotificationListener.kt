/*
 * Handles the mobile call notification switch; enabling it while the MNO call widget is on only
 * raises the warning dialog, so nothing is saved until a dialog button acts.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

class MobileCallNotificationListener(
    private val fragment: NotificationCallingSettingsFragment,
    private val showMNOCallWidgetWarningDialog: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        if (enabled && fragment.mobileSettingsViewModel.isMNOCallWidgetEnabled) {
            showMNOCallWidgetWarningDialog.value = true
        } else {
            // The switch shows the opposite of the silenced flag
            fragment.mobileSettingsViewModel.setMobileCallNotificationSilenced(!enabled)
        }
    }
}
