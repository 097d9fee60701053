package com.daltadex.teams.ui.messages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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

internal class AccountUpgradeBannerContent(
    private val view: ComposeView,
    private val fragment: SpaceListFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean the inputs are unchanged, so a skipping composer reuses the
        // whole group.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1503736616,
                changed,
                -1,
                "com.daltadex.teams.ui.messages.SpaceListFragment.renderAccountUpgradeBanner.<anonymous>.<anonymous>.<anonymous> (SpaceListFragment.kt:421)"
            )
        }
        // Click handler is remembered for as long as the fragment and view stay the same
        composer.startReplaceGroup(-1633490746)
        // A new fragment or view instance rebuilds the click lambda, so the handler does not keep
        // a replaced fragment or context.
        val invalid = composer.changedInstance(fragment) or composer.changedInstance(view)
        var onUpgradeClick = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been remembered yet.
        if (invalid || onUpgradeClick === Composer.Empty) {
            val click: () -> Unit = {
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
                val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(view.context)
                if (isMediumOrExpandedDevice) {
                    // Larger screens open the upgrade screen as a dialog. If no activity is found,
                    // the click does nothing.
                    val activity = UIUtils.getFragmentActivity(view.context)
                    activity?.let{
                        val fragmentManager = it.supportFragmentManager
                        fragmentManager?.let{
                            AccountUpgradeFragment.newDialogInstance()
                                .show(it, "ACCOUNT_UPGRADE_DIALOG_FRAGMENT")
                        }
                    }
                } else {
                    // Compact screens navigate through the global action instead of showing a
                    // dialog.
                    navigateOrCatchIfPaneIsOpen(
                        fragment.findNavController(),
                        fragment.getActivity(),
                        MainNavDirections.actionGlobalAccountUpgradeFragment()
                    )
                }
            }
            onUpgradeClick = click
            // The lambda is stored so later recompositions reuse the same instance, which lets the
            // banner skip when nothing changed.
            composer.updateRememberedValue(click)
        }
        composer.endReplaceGroup()
        // Strings are read from resources on every composition; only the click handler is
        // remembered.
        WebexBanner.CustomizeIndicatorIconBanner(
            Modifier
                .padding(8.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            null,
            view.context.getString(R.string.account_upgrade_banner_try_premium),
            false,
            true,
            view.context.getString(R.string.upgrade),
            true,
            null,
            null,
            null,
            5,
            false,
            false,
            null,
            null,
            null,
            onUpgradeClick as () -> Unit,
            composer,
            1597446,
            (WebexBanner.`$stable` shl 21) or 6,
            64394
        )
        // The end event is emitted only while tracing, matching the guarded start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
