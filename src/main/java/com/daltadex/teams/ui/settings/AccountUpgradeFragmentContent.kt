package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

internal class AccountUpgradeFragmentContent(
    private val fragment: AccountUpgradeFragment
) {
    @Composable
    operator fun invoke() {
        // The viewed event is sent once when this content enters composition, not on each
        // recomposition of this content.
        LaunchedEffect(Unit) {
            fragment.accountUpgradeViewModel.sendAccountUpgradeFragmentViewedEvent()
        }
        fragment.AccountUpgradeScreen()
        fragment.InfoAlert()
    }
}
