/*
 * Shows a banner that invites the user to upgrade their account and handles its Upgrade button.
 * Each click first sends click telemetry with the user type and billing country. On medium or
 * expanded screens it then opens the upgrade screen as a dialog. On compact screens it navigates
 * to the same screen through the fragment's nav controller.
 */
package com.daltadex.teams.ui.messages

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

/**
 * The view supplies the context for strings and the screen-size check, and the fragment supplies
 * the profile and billing values and the nav controller.
 */
internal class AccountUpgradeBannerContent(
    private val view: ComposeView,
    private val fragment: SpaceListFragment
) {
    @Composable
    operator fun invoke() {
        // Keyed on fragment and view, so recompositions reuse one click lambda until either of
        // them changes.
        val onUpgradeClick: () -> Unit = remember(fragment, view) {
            {
                // The user type and billing country are read when the button is clicked, not when
                // the banner is composed, so the telemetry carries current values.
                AccountUpgradeTelemetryUtils.sendClickedTelemetryEvent(
                    "messaging_tab_account_upgrade_banner",
                    listOf(
                        Pair("user_type",
                            fragment.profileViewModel
                                .profileValue
                                .eCommUserInfo
                                .userType
                                .toString()),
                        Pair("billing_country",
                            fragment.billingManager.billingCountry.value)
                    )
                )
                // Screen size decides the presentation: a dialog over the current screen, or a
                // navigation to a full destination.
                val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(view.context)
                if (isMediumOrExpandedDevice) {
                    // If no FragmentActivity can be resolved from the context, the click ends
                    // after the telemetry and nothing is shown.
                    val activity = UIUtils.getFragmentActivity(view.context)
                    activity?.let{
                        val fragmentManager = it.supportFragmentManager
                        fragmentManager?.let{
                            // The tag names the dialog inside the activity's fragment manager.
                            AccountUpgradeFragment.newDialogInstance()
                                .show(it, "ACCOUNT_UPGRADE_DIALOG_FRAGMENT")
                        }
                    }
                } else {
                    // Uses the global action to the account upgrade destination, passing the
                    // fragment's activity to the helper.
                    fragment.findNavController().navigateOrCatchIfPaneIsOpen(
                        fragment.getActivity(),
                        MainNavDirections.actionGlobalAccountUpgradeFragment()
                    )
                }
            }
        }
        // The label may wrap to at most five lines because fixedLines is false, and the banner
        // shows no icon.
        WebexBanner.CustomizeIndicatorIconBanner(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            label = view.context.getString(R.string.account_upgrade_banner_try_premium),
            showIcon = false,
            buttonEnabled = true,
            buttonText = view.context.getString(R.string.upgrade),
            showButton = true,
            maxLines = 5,
            fixedLines = false,
            leadingIconVisible = false,
            onButtonClick = onUpgradeClick
        )
    }
}
