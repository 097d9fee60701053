/*
 * Renders the account-upgrade banner for the settings drawer. Invoking an instance emits a padded,
 * full-width banner with a leading icon, a label and an upgrade button, taking both strings from
 * the hosting ComposeView's context. Button taps go to an AccountUpgradeClickHandler built from
 * the same view and adapter.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

internal class AccountUpgradeBannerContent(
    private val view: ComposeView,
    private val adapter: SettingsDrawerAdapter
) {
    @Composable
    operator fun invoke() {
        WebexBanner.CustomizeIndicatorIconBanner(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            label = view.context.getString(R.string.account_upgrade_settings_label),
            showButton = true,
            buttonText = view.context.getString(R.string.upgrade),
            leadingIconVisible = true,
            onButtonClick = AccountUpgradeClickHandler(view, adapter),
            maxLines = 5
        )
    }
}
