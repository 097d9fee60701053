/*
 * Builds the smart audio settings screen as Compose UI inside a fragment. It shows a summary with
 * a link, then a switch for noisy background speech enhancement. While the switch is on, a list of
 * enhancement modes appears, and a group of receiving noise removal options is shown when the view
 * model reports that capability. Starting values come from SettingsViewModel and
 * MobileSettingsViewModel. Each user change updates local saveable state first, so the screen
 * redraws, and then passes the choice to the matching view model. Switch and radio colors come
 * from a cobranding helper layered over the current theme colors.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin
import com.daltadex.scf.commonhead.models.SpeechEnhancementOption
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.wrapper.R
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * The fragment has no layout resource; its whole view is the ComposeView returned from
 * onCreateView.
 */
class SmartAudioSettingsFragment : BaseSettingsFragment() {

    /**
     * Both view models are injected lazily by Koin, so they are resolved on first use during
     * composition.
     */
    private val settingsViewModel: SettingsViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment instance, so a view torn down on the back stack releases its composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The theme type comes from the base settings fragment, so this screen follows the
                // same light or dark toolkit theme as the other settings pages.
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // The Scaffold's inner padding is passed down and applied to the LazyColumn so
                    // content is not drawn under the scaffold's reserved areas.
                    Scaffold { paddingValues ->
                        ContentView(paddingValues)
                    }
                }
            }
        }
    }

    @Composable
    fun ContentView(paddingValues: PaddingValues) {
        // The view model value seeds the state only on first composition; after that, including
        // restore after a configuration change, the saved value wins.
        val isNoisyBackgroundRemoveEnabledState = rememberSaveable {
            mutableStateOf(settingsViewModel.isSpeechEnhanceMentEnabledByUser)
        }

        // The option list is fetched again on every recomposition, but the selected position is
        // stored once as an index.
        val speechEnhancementOptions: List<SpeechEnhancementOption> =
            mobileSettingsViewModel.getSpeechEnhancementOptions()
        val selectedSpeechEnhanceMentIndexState = rememberSaveable {
            // If no option has isSelected set, indexOfFirst returns -1 and no radio button in the
            // group appears selected until the user picks one.
            mutableIntStateOf(speechEnhancementOptions.indexOfFirst { it.isSelected })
        }

        val receiveNoiseRemovalOptions = mobileSettingsViewModel.getReceivingNoiseRemovalOptions()
        val receivingNoiseRemovalState = rememberSaveable {
            // The same -1 rule applies here: with no preselected option, every receiving radio
            // button starts unselected.
            mutableIntStateOf(receiveNoiseRemovalOptions.indexOfFirst { it.isSelected })
        }

        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // Summary
            item {
                // The description has one link, and both its label and its target come from string
                // resources.
                WebexHyperlinks.HyperlinksInText(
                    modifier = Modifier.padding(
                        start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp
                    ),
                    textAlign = TextAlign.Left,
                    fullText = ResUtils.getString(R.string.LS_SmartAudioDescription),
                    hasPlaceholders = false,
                    links = listOf(
                        WebexHyperlinks.LinkContent(
                            getString(R.string.LS_LearnMore),
                            getString(R.string.LS_SmartAudioDescriptionLink)
                        )
                    )
                )
            }

            // Adds a fixed 16dp gap between the summary and the first group.
            item { Spacer(modifier = Modifier.height(16.dp)) }

            // Noise Removal Group
            item { GroupTitle(text = ResUtils.getString(R.string.LS_NoisyBackground_Header)) }

            // Speech enhancement switch
            item {
                // The handler sets local state first so the mode list below appears or disappears
                // on the next recomposition, then stores the choice in settingsViewModel.
                SwitchItem(
                    text = ResUtils.getString(R.string.LS_NoisyBackground_Header),
                    checked = isNoisyBackgroundRemoveEnabledState.value,
                    colors = getSwitchColors(),
                    onCheckedChange = { enabled ->
                        isNoisyBackgroundRemoveEnabledState.value = enabled
                        settingsViewModel.isSpeechEnhanceMentEnabledByUser = enabled
                    }
                )
            }

            // Mode buttons are emitted only while the switch is on. The saved index survives while
            // they are hidden, so switching back on shows the earlier choice.
            if (isNoisyBackgroundRemoveEnabledState.value) {
                item {
                    // All options sit in one Column inside a single lazy item, so the list treats
                    // the whole radio group as one row.
                    Column {
                        // A click moves the local selection to this index, then reports the
                        // option's type to the view model with Preference as the origin.
                        speechEnhancementOptions.forEachIndexed { index, option ->
                            RadioButtonItem(
                                text = option.title,
                                selected = selectedSpeechEnhanceMentIndexState.intValue == index,
                                colors = getRadioButtonColors(),
                                onClick = {
                                    selectedSpeechEnhanceMentIndexState.intValue = index
                                    mobileSettingsViewModel.selectSpeechEnhancementMode(option.type, AudioVideoSettingOrigin.Preference)
                                }
                            )
                        }
                    }
                }
            }

            // Background noise removal is always on when its mode isn't configurable
            if(!mobileSettingsViewModel.isBNRModeConfigEnabled) {
                // This runs each time the list content is built, not once, so the call repeats on
                // every rebuild while isBNRModeConfigEnabled stays false.
                mobileSettingsViewModel.removeBackgroundNoise(true)
            }

            // Receiving Noise Removal Group
            if (mobileSettingsViewModel.isReceivingNoiseRemovalCapabilitiesBNR()) {
                // Remove Background Noise Group
                item { GroupTitle(text = ResUtils.getString(R.string.RemoveBackgroundNoise_Title)) }

                // The description uses large primary text and the best practice line below uses
                // medium secondary text, both with 16dp side padding.
                item { BodyLargeNormal(text = ResUtils.getString(R.string.RemoveBackgroundNoise_Description)) }

                item { BodyRegularNormal(text = ResUtils.getString(R.string.RemoveBackgroundNoise_BestPractice)) }

                item {
                    Column {
                        // Unlike the enhancement modes, a receiving choice is reported by option
                        // type only, with no origin.
                        receiveNoiseRemovalOptions.forEachIndexed { index, option ->
                            RadioButtonItem(
                                text = option.title,
                                selected = receivingNoiseRemovalState.intValue == index,
                                colors = getRadioButtonColors(),
                                onClick = {
                                    receivingNoiseRemovalState.intValue = index
                                    mobileSettingsViewModel.selectReceivingNoiseRemovaOption(option.type)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Thin wrappers that fix the toolkit component and padding for each row kind used on this
     * screen.
     */
    @Composable
    private fun GroupTitle(text: String) = WebexListItem.HeaderListItem(headlineText = text)

    @Composable
    private fun SwitchItem(text: String, checked: Boolean, colors: ThemeControlColors, onCheckedChange: (Boolean) -> Unit) =
        WebexListItem.SwitchListItem(headlineText = text, checked = checked, onCheckedChange = onCheckedChange, colors = colors)

    /**
     * Radio buttons are start-aligned so labels line up on the left edge.
     */
    @Composable
    private fun RadioButtonItem(text: String, selected: Boolean, colors: RadioButtonColors, onClick: () -> Unit) =
        WebexRadio.PrimaryRadioButtonWithLabel(text = text, selected = selected, horizontal = Arrangement.Start, onClick = onClick, colors = colors)

    @Composable
    private fun BodyLargeNormal(text: String) =
        WebexText.PrimaryText(text, modifier = Modifier.padding(horizontal = 16.dp), fontSize = FontSize.LARGE)

    @Composable
    private fun BodyRegularNormal(text: String) =
        WebexText.SecondaryText(text, modifier = Modifier.padding(horizontal = 16.dp), fontSize = FontSize.MEDIUM)

    @Composable
    private fun getSwitchColors(): ThemeControlColors {
        // A new helper is built on every call, using the CobrandingViewModel from the fragment's
        // Koin scope. It returns switch colors that start from the theme's control colors.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        return CobrandingColorsHelper(
            requireContext(), cobrandingViewModel, mobileSettingsViewModel
        ).getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
    }

    @Composable
    private fun getRadioButtonColors(): RadioButtonColors {
        // This is called once per radio option on each composition. Each call builds its own
        // helper and starts from the theme's radio button colors.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        return CobrandingColorsHelper(
            requireContext(), cobrandingViewModel, mobileSettingsViewModel
        ).getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
    }
}
