/*
 * Shows an accessibility settings screen as a Compose view inside a fragment, with one switch that
 * turns GIF animations off. The switch starts from the injected settings view model's flag and is
 * kept in saveable Compose state. Each toggle writes the new value to both. The scaffold's back
 * action closes the pane through the host activity, then runs the base fragment's back handling.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.wrapper.R
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

class AccessibilitySettingsFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin. It is read for the switch's starting value and written on each
     * toggle.
     */
    private val settingsViewModel by inject<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle, because the fragment can
            // outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // rememberSaveable restores a saved value after recreation and reads the view
                    // model only when none exists, so a saved value takes precedence over the view
                    // model's current flag.
                    val isGifAnimationDisabled =
                        rememberSaveable { mutableStateOf(settingsViewModel.isDisableGifAnimation) }
                    // Rebuilt on each recomposition of this block, fetching both view models from
                    // the fragment's Koin scope.
                    val cobrandingColorsHelper =
                        CobrandingColorsHelper(
                            requireContext(),
                            getKoinScope().get<CobrandingViewModel>(),
                            getKoinScope().get<MobileSettingsViewModel>()
                        )
                    BaseSettingsScaffold(
                        modifier = Modifier,
                        title = stringResource(R.string.LS_AccessibilitySettingsName),
                        fragment = this@AccessibilitySettingsFragment.getScopeName().toString(),
                        showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
                        navigationAction = ::closePane,
                    ) { padding ->
                        Column(
                            modifier = Modifier.padding(padding),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The toggle updates local state first so the switch redraws, then
                            // stores the same value in the view model.
                            WebexListItem.SwitchListItem(
                                headlineText = ResUtils.getString(com.daltadex.teams.R.string.preference_remove_gif_animations_title),
                                supportingText = ResUtils.getString(com.daltadex.teams.R.string.preference_remove_gif_animations_subtitle),
                                checked = isGifAnimationDisabled.value,
                                onCheckedChange = {
                                    isGifAnimationDisabled.value = it
                                    settingsViewModel.isDisableGifAnimation = isGifAnimationDisabled.value
                                },
                                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
                            )
                        }
                    }
                }
            }
        }

    /**
     * The as? cast gives null for any other host, so pane closing is skipped but back handling
     * still runs.
     */
    private fun closePane() {
        (activity as? TeamsActivity)?.closePane()
        handleBackNavigation()
    }
}
