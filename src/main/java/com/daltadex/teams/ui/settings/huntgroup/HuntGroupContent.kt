/*
 * Composes the hunt group settings screen from two view model LiveData streams. The hunt group
 * info supplies the bar title and feeds both rows, and the toggle state drives the switch. Both
 * are collected as Compose state, so a new value from either recomposes the scaffold and its rows.
 * The fragment's own composables draw the error banner and the switch item with the cobranded
 * switch colors. The back icon is hidden on medium or expanded devices.
 */
package com.daltadex.teams.ui.settings.huntgroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.HuntGroupInfo
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.core.component.getScopeName

/**
 * The hunt group screen: the title from the hunt group info, the phone service error banner and
 * the login switch, which follows the toggle state the view model reports.
 */
@Composable
internal fun HuntGroupContent(fragment: HuntGroupFragment) {
    val info by fragment.huntGroupViewModel.huntGroupInfoData.observeAsState(HuntGroupInfo())
    // Seeded with the view model's current toggle state, so the switch already shows the right
    // position on first composition before the LiveData emits.
    val switchValue by fragment.huntGroupViewModel.huntGroupToggleStateData.observeAsState(
        fragment.huntGroupViewModel.getHuntGroupToggleState()
    )
    BaseSettingsScaffold(
        title = info.navigationBarTitle,
        showNavigation = !OSUtils.isMediumOrExpandedDevice(fragment.requireActivity()),
        fragment = fragment.getScopeName().toString(),
        navigationAction = { fragment.handleBackNavigation() }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues), horizontalAlignment = Alignment.Start) {
            fragment.PhoneServiceDisconnectedErrorView(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                info
            )
            fragment.HuntGroupItem(
                info,
                switchValue,
                fragment.cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        }
    }
}
