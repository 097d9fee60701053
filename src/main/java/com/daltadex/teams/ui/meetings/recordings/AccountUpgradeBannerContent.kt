/*
 * Shows a banner that offers the premium upgrade inside a ComposeView. It has an Upgrade button,
 * and its strings come from the view's context. A click first sends click telemetry with the user
 * type and billing country, read from the MeetingsTabsFragment's profile view model and billing
 * manager. It then opens the account upgrade screen. On medium or expanded devices that screen is
 * a dialog; on other devices the fragment's nav controller navigates to it. The class is called as
 * a composable through invoke, so the host renders it by calling the instance.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.AccountUpgradeTelemetryUtils
import com.daltadex.teams.ui.settings.AccountUpgradeFragment
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatchIfPaneIsOpen

// Banner on the meetings tab that offers the premium account upgrade.
internal class AccountUpgradeBannerContent(
        private val view: ComposeView,
        private val fragment: MeetingsTabsFragment
) {
    @Composable
    operator fun invoke() {
        // The click lambda is wrapped in remember keyed on fragment and view. Recompositions
        // therefore reuse one handler until either of them changes. maxLines of 5 lets a long
        // translated label wrap rather than being cut off after one line.
        WebexBanner.CustomizeIndicatorIconBanner(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            label = view.context.getString(R.string.account_upgrade_banner_try_premium),
            showButton = true,
            buttonText = view.context.getString(R.string.upgrade),
            maxLines = 5,
            onButtonClick = remember(fragment,view) {
                {
                    // Telemetry is sent before any screen opens, so the click is recorded even
                    // when nothing opens. A null billing country becomes an empty string through
                    // orEmpty.
                    AccountUpgradeTelemetryUtils.sendClickedTelemetryEvent(
                        actionType = "meetings_tab_account_upgrade_banner",
                        optionalValues =
                        listOf(
                            Pair("user_type",
                                fragment.profileViewModel.profileValue.eCommUserInfo.userType.toString()),
                            Pair("billing_country",
                                fragment.billingManager.billingCountry.value.orEmpty())))
                    // The device size class decides between a floating dialog and full navigation.
                    if (OSUtils.isMediumOrExpandedDevice(view.context)) {
                        // Show as dialog
                        val fragmentManager =
                            UIUtils.getFragmentActivity(view.context)?.supportFragmentManager
                        // If the context does not resolve to a FragmentActivity, fragmentManager
                        // is null and no dialog is shown.
                        fragmentManager?.let {
                            // The tag string lets the fragment manager find this dialog again by
                            // name.
                            AccountUpgradeFragment.newDialogInstance()
                                .show(it, "ACCOUNT_UPGRADE_DIALOG_FRAGMENT")
                        }
                    } else {
                        // Show in view
                        fragment.findNavController().navigateOrCatchIfPaneIsOpen(fragment.activity,
                            MainNavDirections.actionGlobalAccountUpgradeFragment())
                    }
                }
            })
    }
}
