/*
 * Wraps the account-upgrade banner in WebexTeamsTheme, using toolkitThemeType, so the banner's
 * toolkit components draw with the app theme.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class AccountUpgradeThemedContent(private val view: ComposeView, private val adapter: SettingsDrawerAdapter) {
    @Composable
    operator fun invoke() {
        WebexTeamsTheme(
            themeType = toolkitThemeType
        ) {
            AccountUpgradeBannerContent(view, adapter)()
        }
    }
}
