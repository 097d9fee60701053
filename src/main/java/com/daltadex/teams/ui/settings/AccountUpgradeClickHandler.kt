/*
 * Handles a tap on the upgrade button. It first records a click telemetry event, then opens the
 * account-upgrade screen based on the dual-pane check. In dual-pane mode the screen is shown as a
 * dialog fragment on the host activity. Otherwise it navigates with the adapter's NavController to
 * the global account-upgrade destination.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.appshared.telemetry.AccountUpgradeTelemetryUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatchIfPaneIsOpen

internal class AccountUpgradeClickHandler(
    private val view: ComposeView,
    private val adapter: SettingsDrawerAdapter
) : Function0<Unit> {
    override fun invoke() {
        // Telemetry is sent before branching, so the tap is recorded even when nothing ends up
        // being shown.
        AccountUpgradeTelemetryUtils.sendClickedTelemetryEvent(
            "account_upgrade_button_tapped",
            null
        )
        val isDualPaneMode = OSUtils.isDualPane(view.context)
        when {
            isDualPaneMode -> {
                val fragmentManager =
                    (view.context as? FragmentActivity)?.supportFragmentManager
                // If the view's context is not a FragmentActivity, the safe cast yields null and
                // the tap opens nothing.
                if (fragmentManager != null) {
                    val dialogFragment = AccountUpgradeFragment.newDialogInstance()
                    dialogFragment.show(
                        fragmentManager,
                        "ACCOUNT_UPGRADE_DIALOG_FRAGMENT"
                    )
                }
            }
            !isDualPaneMode
            -> {
                val navController: NavController = adapter.navController
                val context: Context = view.context
                val directions = MainNavDirections.actionGlobalAccountUpgradeFragment()
                // The safe cast passes null to the helper when the context is not an Activity.
                navController.navigateOrCatchIfPaneIsOpen(context as? Activity, directions)
            }
        }
    }
}
