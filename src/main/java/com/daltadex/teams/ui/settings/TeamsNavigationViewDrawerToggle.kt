/*
 * Handles the navigation drawer's open and close events. Both events refresh the settings list
 * through the view's view model. Opening also sends viewed telemetry for the upgrade banner and
 * for the status badge when each is visible. No toolbar or description strings are passed to
 * ActionBarDrawerToggle.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.daltadex.teams.appshared.telemetry.AccountUpgradeTelemetryUtils

class TeamsNavigationViewDrawerToggle(
    activity: Activity,
    layout: DrawerLayout,
    private val view: TeamsNavigationView
) : ActionBarDrawerToggle(activity, layout, null as Toolbar?, 0, 0) {

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        view.mobileSettingsViewModel.refreshSettingsList()
        // Both events can fire on one open, and a null billing country is sent as an empty string.
        if (view.accountUpgradeBannerVisible()) {
            AccountUpgradeTelemetryUtils.sendViewedTelemetryEvent(
                "profile_account_upgrade_banner",
                listOf(Pair("billing_country", view.billingManager.billingCountry.value.orEmpty()))
            )
        }
        if (view.isAccountStatusBadgeVisible) {
            AccountUpgradeTelemetryUtils.sendViewedTelemetryEvent(
                "user_account_status_badge",
                listOf(Pair("billing_country", view.billingManager.billingCountry.value.orEmpty()))
            )
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        view.mobileSettingsViewModel.refreshSettingsList()
    }
}
