/*
 * Hosts a hunt group settings screen in a fragment by returning a Compose view, wrapped in the
 * fragment's toolkit theme, whose content is delegated to HuntGroupContent with the fragment
 * passed in. HuntGroupInfo drives both composables here: its error flag shows the warning banner
 * and disables the switch row. Switch taps go to the Koin-provided view model. A preview renders
 * that error state in the dark theme.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.huntgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.HuntGroupInfo
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class HuntGroupFragment : BaseFragment() {

    internal val huntGroupViewModel: HuntGroupViewModel by viewModel()

    /**
     * Lazy because requireContext() throws before the fragment is attached; the other two
     * constructor arguments are resolved by type from the fragment's Koin scope.
     */
    internal val cobrandingColorsHelper by lazy { CobrandingColorsHelper(requireContext(), getKoinScope().get(), getKoinScope().get()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = this@HuntGroupFragment.getToolkitThemeType()) {
                    HuntGroupContent(this@HuntGroupFragment)
                }
            }
        }
    }

    @Composable
    fun PhoneServiceDisconnectedErrorView(modifier: Modifier, info: HuntGroupInfo) {
        // When the flag is false this composable emits nothing.
        if (info.ifShowErrorPage) {
            WebexBanner.WarningBanner(modifier, info.phoneServiceDisconnectedErrorString)
        }
    }

    @Composable
    fun HuntGroupItem(
        info: HuntGroupInfo,
        switchValue: Boolean,
        colors: ThemeControlColors = WebexTeamsTheme.colors.themeControlColors
    ) {
        // The checked state comes from the caller's switchValue, not from info. The new value
        // passed to onCheckedChange is ignored and the view model is asked to toggle, so the
        // switch only moves when the caller supplies an updated switchValue.
        WebexListItem.SwitchListItem(
            headlineText = info.toggleCellTitle,
            enabled = !info.ifShowErrorPage,
            checked = switchValue,
            colors = colors,
            onCheckedChange = { huntGroupViewModel.toggleHuntGroupLogin() }
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun DarkContentViewPreview() {
        // With ifShowErrorPage true, the preview shows the banner above a disabled, unchecked
        // switch.
        val huntGroupInfoData = HuntGroupInfo().apply {
            toggleCellTitle = "Hunt Group"
            phoneServiceDisconnectedErrorString = "Phone service disconnected"
            ifShowErrorPage = true
        }
        WebexTheme(themeType = ThemeType.DARK) {
            Column(horizontalAlignment = Alignment.Start) {
                PhoneServiceDisconnectedErrorView(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    huntGroupInfoData
                )
                HuntGroupItem(huntGroupInfoData, false)
            }
        }
    }
}
