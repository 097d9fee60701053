package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable

internal class AccountUpgradeFragmentContent(
    private val fragment: AccountUpgradeFragment
) {
    @Composable
    operator fun invoke() {
        // This runs during composition, so the viewed event is sent again on each recomposition of
        // this content.
        fragment.accountUpgradeViewModel.sendAccountUpgradeFragmentViewedEvent()
        fragment.AccountUpgradeScreen()
        fragment.InfoAlert()
    }
}
