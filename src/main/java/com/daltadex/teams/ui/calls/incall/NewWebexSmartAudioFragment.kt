/*
 * Shows a settings screen where the user turns speech enhancement on or off and picks one
 * enhancement mode, either as a dialog or as a navigation destination. onCreateView seeds Compose
 * state from the injected SettingsViewModel and from getMobileSettingsViewModel(). ContentView
 * draws a toolbar, a switch and a radio list from that state, and writes each change back to both
 * view models. onStart sizes the dialog window on larger devices, and navigateBack closes the
 * screen in whichever way it was shown.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin
import com.daltadex.scf.commonhead.models.SpeechEnhancementOption
import com.daltadex.scf.commonhead.models.SpeechEnhancementType
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getMetricsHeightExtensionFunc
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.wrapper.R
import org.koin.android.ext.android.inject

class NewWebexSmartAudioFragment : DialogFragment() {

    /**
     * Injected lazily through Koin. Its user-enabled flag sets the switch's starting value and is
     * overwritten on every toggle.
     */
    private val settingsViewModel by inject<SettingsViewModel>()

    companion object {

        // Builds an instance with no arguments, because all state comes from the view models.
        fun newInstance(): NewWebexSmartAudioFragment {
            return NewWebexSmartAudioFragment()
        }

        const val FRAGMENT_TAG = "new_webex_smart_audio_fragment"
    }

    /**
     * Resizing happens after super.onStart, because DialogFragment has created the dialog by then.
     * On devices that are not medium or expanded, or when the fragment is embedded rather than
     * shown as a dialog, the window keeps its default size.
     */
    override fun onStart() {
        super.onStart()
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            if (showsDialog) {
                val dialog = dialog
                if (dialog != null) {
                    // Both getters recompute from the current display metrics on each read.
                    val dialogHeight = dialogHeight
                    val dialogWidth = dialogWidth
                    checkNotNull(getDialog()).window?.setLayout(dialogWidth, dialogHeight)
                }
            }
        }
    }

    /**
     * Height is the smaller of the metrics height and 520 dp in pixels. For example, with density
     * 2.0 the cap is 1040 px, so a 2200 px screen gets 1040. The fragment must be attached,
     * because a null context makes checkNotNull throw.
     */
    private val dialogHeight: Int
        get() {
            val contextHeight = context?.getMetricsHeightExtensionFunc() ?: 0
            val maxHeight = (520 * checkNotNull(context?.resources?.displayMetrics).density).toInt()
            return if (contextHeight <= maxHeight) contextHeight else maxHeight
        }

    /**
     * Same rule with a 480 dp cap: at density 3.0 the cap is 1440 px, so a 1080 px wide screen
     * keeps 1080.
     */
    private val dialogWidth: Int
        get() {
            val contextWidth = context?.getMetricsWidthExtensionFunc() ?: 0
            val maxWidth = (480 * checkNotNull(context?.resources?.displayMetrics).density).toInt()
            return if (contextWidth <= maxWidth) contextWidth else maxWidth
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment view's lifecycle, so the composition
        // does not outlive the view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            WebexTheme {
                // The switch state is read from settings only on first composition. After that,
                // rememberSaveable keeps it across configuration changes.
                val isShowOptions = rememberSaveable { mutableStateOf(settingsViewModel.isSpeechEnhanceMentEnabledByUser) }
                // Options are fetched again on every recomposition. Only the selection state is
                // remembered.
                val options = getMobileSettingsViewModel().getSpeechEnhancementOptions()
                // Despite its name, this holds the first option flagged as selected, or null.
                val selectedIndex = options.find { it.isSelected }
                // If no option is selected, the state starts as Invalid, which matches no option
                // type, so no radio appears checked.
                val selectedItem = if (selectedIndex != null) rememberSaveable {
                    mutableStateOf(
                        selectedIndex.type
                    )
                } else rememberSaveable {
                    mutableStateOf(SpeechEnhancementType.Invalid)
                }
                // The BNR config flag decides whether ContentView forces background noise removal
                // while the options are shown.
                ContentView(isShowOptions, options, selectedItem, getMobileSettingsViewModel().isBNRModeConfigEnabled)
            }
        }
        return composeView
    }

    /**
     * Holds no state of its own. It reads and mutates the MutableStates passed in, so its caller
     * owns their lifetime.
     */
    @Composable
    @Suppress("LongMethod")
    fun ContentView(
        isShowOptions: MutableState<Boolean>,
        options: List<SpeechEnhancementOption>,
        selectedItem: MutableState<SpeechEnhancementType>,
        isBNREnabled: Boolean
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close icon goes through navigateBack, so it works in both dialog and embedded
            // modes.
            Toolbar(
                titleRes = R.string.LS_WebexSmartAudio,
                navigationIconRes = com.daltadex.teams.R.drawable.ic_cancel_24,
                navigationDescriptionRes = com.daltadex.teams.R.string.close,
                onNavigate = { navigateBack() }
            )
            SmartAudioSwitchButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 12.dp, end = 16.dp),
                title = stringResource(id = R.string.LS_WebexSmartAudioMicrophone),
                checked = isShowOptions.value,
                onCheckedChange = {
                    isShowOptions.value = it
                    settingsViewModel.isSpeechEnhanceMentEnabledByUser = it
                    getMobileSettingsViewModel().removeBackgroundNoise(it)
                },
                horizontal = Arrangement.SpaceBetween
            )
            // The radio options appear only while the switch is on.
            if (isShowOptions.value) {
                for (option in options) {
                    WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 24.dp)
                            .fillMaxWidth(),
                        text = option.title,
                        subTitle = option.hint,
                        selected = (selectedItem.value == option.type),
                        onClick = {
                            selectedItem.value = option.type
                            getMobileSettingsViewModel().selectSpeechEnhancementMode(
                                option.type,
                                AudioVideoSettingOrigin.CallView
                            )
                        }
                    )
                }
                // This runs during composition, so while options are shown and BNR config is off,
                // every recomposition calls removeBackgroundNoise(true) again.
                if (!isBNREnabled) {
                    getMobileSettingsViewModel().removeBackgroundNoise(true)
                }
            }
        }
    }

    /**
     * In dialog mode the dialog is dismissed. When embedded in a navigation graph, the back stack
     * is popped instead.
     */
    private fun navigateBack() {
        if (showsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Makes the whole row one toggleable target with the Switch role, so a tap anywhere on it
     * calls onCheckedChange with the flipped value.
     */
    @Composable
    private fun SmartAudioSwitchButton(
        modifier: Modifier = Modifier,
        title: String,
        enabled: Boolean = true,
        checked: Boolean = false,
        onCheckedChange: (Boolean) -> Unit = {},
        horizontal: Arrangement.Horizontal = Arrangement.Center,
        colors: ThemeControlColors = WebexTeamsTheme.colors.themeControlColors
    ) {
        val interactionSource = rememberInteractionSource()
        val indication = rememberRipple()
        Row(
            modifier =
            modifier.then(
                Modifier.toggleable(
                    value = checked,
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    role = Role.Switch,
                    onValueChange = onCheckedChange
                )
            ),
            horizontalArrangement = horizontal,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                maxLines = 3,
                style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled)
            )
            // The switch's own semantics are cleared so accessibility services see one switch
            // node, the row, rather than two. Tapping the switch itself still calls
            // onCheckedChange directly.
            WebexSwitch.PrimarySwitch(
                checked = checked,
                enabled = enabled,
                onCheckChanged = onCheckedChange,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clearAndSetSemantics {
                    },
                colors = colors
            )
        }
    }

    /**
     * Preview only: two hard-coded options with the switch on and NoiseRemoval selected. The BNR
     * flag is passed as true, so the forced noise-removal call in ContentView is skipped.
     */
    @Preview
    @Composable
    fun Preview() {
        WebexTheme(themeType = ThemeType.DARK) {
            val isShowOptions = rememberSaveable { mutableStateOf(true) }
            val optionItemOne = SpeechEnhancementOption()
            optionItemOne.title = "Noise removal"
            optionItemOne.hint = "Removes all background noise."
            optionItemOne.type = SpeechEnhancementType.NoiseRemoval
            val optionItemTwo = SpeechEnhancementOption()
            optionItemTwo.title = "Optimize for my voice"
            optionItemTwo.hint = "Removes all background noise and background speech."
            optionItemTwo.type = SpeechEnhancementType.MyVoiceOnly
            val options = listOf(optionItemOne, optionItemTwo)
            val selectedIndex = rememberSaveable { mutableStateOf(SpeechEnhancementType.NoiseRemoval) }
            ContentView(isShowOptions, options, selectedIndex, true)
        }
    }
}
