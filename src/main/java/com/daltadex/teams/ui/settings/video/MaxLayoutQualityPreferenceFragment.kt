/*
 * Shows the video resolution choices from the mobile settings view model as a single-choice radio
 * list in a Compose screen hosted by a fragment. The first selection is the first option whose
 * button state is On, and each tap updates the local index and saves that option's resolution tag
 * through the view model. The scaffold's back action pops the navigation back stack, and its
 * navigation bar is hidden on medium or expanded devices.
 */
package com.daltadex.teams.ui.settings.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.wrapper.R
import org.koin.core.component.getScopeName
import kotlin.math.max

/**
 * Display the lists of video resolutions for user to choose as maximum quality.
 */
class MaxLayoutQualityPreferenceFragment :
    BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The resolution menu list is read once here, when the view is created, and the
        // composition below captures it.
        val settingsViewModel = getMobileSettingsViewModel()
        val userSettingResolutionExperience =
            settingsViewModel.userSettingResolutionExperienceSection.userSettingResolutionExperienceCombo.userSettingResolutionExperienceMenu
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment, so the UI is torn down whenever the view is destroyed, such as when it
            // moves to the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTheme {
                    BaseSettingsScaffold(
                        modifier = Modifier,
                        title = stringResource(R.string.LS_UserSettingResolutionExperienceLabel),
                        showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
                        fragment = this@MaxLayoutQualityPreferenceFragment.getScopeName().toString(),
                        navigationAction = {
                            findNavController().popBackStack()
                        },
                    ) { innerPadding ->
                        Column(
                            modifier = Modifier
                                .padding(innerPadding)
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // rememberSaveable keeps the chosen index across configuration
                            // changes. indexOfFirst gives -1 when no option is On, and max clamps
                            // that to 0. For states [Off, On, Off] the start index is 1; with all
                            // Off it is 0.
                            val selectedIndex = rememberSaveable {
                                mutableIntStateOf(max(userSettingResolutionExperience.indexOfFirst { option -> option?.buttonState == ButtonState.On }, 0))
                            }
                            // Options are mapped in list order, so each option's index matches
                            // selectedIndex. A tap sets the index first, so the radio group
                            // redraws, then saves that option's videoResolutionTag through a fresh
                            // getMobileSettingsViewModel call.
                            WebexRadioGroup.PrimaryRadioGroup(
                                options = userSettingResolutionExperience.mapIndexed { index, experience ->
                                    WebexRadioOption(
                                        title = experience.text,
                                        onSelected = {
                                            selectedIndex.intValue = index
                                            getMobileSettingsViewModel().saveUserSettingResolutionExperience(experience.videoResolutionTag)
                                        }
                                    )
                                },
                                selectedIndex = selectedIndex.intValue
                            )
                        }
                    }
                }
            }
        }
    }
}
