/*
 * Shows the voice clip send preferences as a Compose radio list inside a fragment and saves the
 * user's choice through the settings view model. onCreateView hosts a ComposeView that draws
 * VoiceClipsSettingsScreen in the toolkit theme. The screen keeps the section list and the
 * selected index in remembered state. It fills both once on first composition and reloads both
 * from the view model after each save, so the highlighted option follows the stored value.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceItemType
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceSection
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * A fragment representing the voice clips settings.
 * It allows the user to select whether voice clips are sent automatically.
 */
class VoiceClipsSettingsFragment : BaseSettingsFragment() {

    /**
     * Injected lazily by Koin and used by the screen for reads and saves, and by the color helper.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not the
            // fragment itself, so a fragment kept on the back stack does not hold a stale
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    VoiceClipsSettingsScreen()
                }
            }
        }
    }

    @Composable
    fun VoiceClipsSettingsScreen() {
        // List of voice clip preference options retrieved from MobileSettingsViewModel
        val voiceClipPreferenceSection = remember { mutableStateOf(listOf<VoiceClipPreferenceSection>()) }
        // Currently selected voice clip option
        val selectedVoiceClip = remember { mutableStateOf(-1) }

        // Load voiceClipSettingsPreferences from the ViewModel upon launch
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once while the screen stays in composition. It runs
            // inside the effect's coroutine.
            voiceClipPreferenceSection.value = mobileSettingsViewModel.getVoiceClipSettingsPreferences()
            // If no section is flagged selected, indexOfFirst gives -1, the same as the initial
            // value, so no option is shown as chosen.
            selectedVoiceClip.value =
                voiceClipPreferenceSection.value.indexOfFirst { it.selected }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Builds one option per section in list order, so selectedIndex lines up with indexes
            // into the section list.
            WebexRadioGroup.PrimaryRadioGroup(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                options = voiceClipPreferenceSection.value.map { permissionCriteria ->
                    WebexRadioOption(
                        title = permissionCriteria.title,
                        subTitle = permissionCriteria.footerText,
                        enabled = true,
                        onSelected = {
                            if (!permissionCriteria.selected) {
                                // Tapping the option that is already selected does nothing.
                                // Otherwise only the AutoSend item stores true, and every other
                                // item type stores false. For example, picking a non-AutoSend
                                // entry saves VoiceClipAutoSend = false.
                                mobileSettingsViewModel.saveBoolean(BooleanSaveValue().apply {
                                    saveType = BooleanSaveType.VoiceClipAutoSend
                                    value = permissionCriteria.itemType == VoiceClipPreferenceItemType.AutoSend
                                })
                                // Reloading reassigns the state, which recomposes the group with
                                // fresh selected flags. Without it, the old sections would keep
                                // stale flags and the guard above would misjudge later taps.
                                voiceClipPreferenceSection.value =
                                    mobileSettingsViewModel.getVoiceClipSettingsPreferences()
                                selectedVoiceClip.value =
                                    voiceClipPreferenceSection.value.indexOfFirst { it.selected }
                            }
                        },
                    )
                },
                selectedIndex = selectedVoiceClip.value,
                colors = getRadioButtonColors(),
                spacing = 16.dp
            )
        }
    }

    @Composable
    private fun getRadioButtonColors(): RadioButtonColors {
        val activity = requireContext()
        // Resolved from the fragment's Koin scope each time this runs, which means on every
        // recomposition of the screen.
        val viewModel = getKoinScope().get<CobrandingViewModel>()

        // Passes the theme's default radio colors to the helper, which works them out from the
        // cobranding and settings view models.
        return CobrandingColorsHelper(
            activity,
            viewModel,
            mobileSettingsViewModel
        ).getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
    }
}
