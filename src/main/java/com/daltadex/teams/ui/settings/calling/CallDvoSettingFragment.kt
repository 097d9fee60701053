/*
 * Shows the dual-mode calling settings screen as a Compose UI inside a fragment, where the user
 * picks how calls are placed, picks a callback number, and edits or adds an alternate number.
 * onCreateView asks the activity-scoped CallPreferencesViewModel to initialize its settings. It
 * then observes that view model's DVO settings LiveData and passes each DVOSettings value through
 * ContentView to four category composables, each of which decides from the settings' flags whether
 * to draw itself. Radio choices are written back through the view model's setters.
 * Alternate-number edits leave the screen by navigating to the add-number destination with "DVO"
 * and either the current number or an empty one.
 */
package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType
import com.daltadex.scf.commonhead.models.DVOSettings
import com.daltadex.scf.commonhead.models.PreferredRegistrationMode
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

/**
 * The fragment's whole view is a ComposeView. Its data comes from the shared view model rather
 * than from fragment arguments or saved state.
 */
class CallDvoSettingFragment : BaseFragment() {
    /**
     * Resolved through Koin against the host activity, so this fragment shares the instance with
     * any other screen of the same activity that asks for it the same way.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, before the composition below subscribes to
        // dvoSettingsLiveData.
        callPreferencesViewModel.initializeDVOSettings()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is released when the view is destroyed, not merely when it is detached
            // from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    val title = stringResource(R.string.call_settings_place_call_using)
                    val scopeName = getScopeName().toString()
                    val hostActivity = requireActivity()
                    // On medium or expanded devices the scaffold is told not to show its
                    // navigation action, because showNavigation is the negation of this flag.
                    val isTablet = OSUtils.isMediumOrExpandedDevice(hostActivity)

                    val onNavigateUp = { handleNavigateUp() }

                    BaseSettingsScaffold(
                        title = title,
                        showNavigation = !(isTablet),
                        navigationAction = onNavigateUp,
                        fragment = scopeName
                    ) { contentPadding ->
                        val dvoSettingsLiveData =
                            callPreferencesViewModel.dvoSettingsLiveData.observeAsState(DVOSettings())
                        // Until the LiveData delivers a value, the screen is drawn from a freshly
                        // constructed DVOSettings(), so what appears first depends entirely on
                        // that object's default flags.
                        ContentView(contentPadding, dvoSettingsLiveData.value)
                    }
                }
            }
        }
    }


    @Preview(
        name = "DVO Setting",
        showBackground = true,
        device = "spec:orientation=portrait,width=1280dp,height=800dp,dpi=480"
    )
    @Composable
    private fun ContentViewPreview() {
        // With these flags, RegistrationModeCategory draws, CallBackNumberCategory draws with both
        // options, and AlterNumberCategory draws. AlterNumberButtonCategory is skipped because
        // showAddAlternateNumber is false.
        val dvoSettings = DVOSettings().apply {
            this.showModeOption = true
            this.enableDVOSettings = true
            this.showCallBackNumbers = true
            this.mobilityIdentity = "11111111111"
            this.showAddAlternateNumber = false
            this.showAlternateNumbers = true
            this.alternateNumber = "22222222"
        }

        WebexTeamsTheme(ThemeType.DARK) {
            ContentView(PaddingValues(), dvoSettings)
        }
    }


    @Preview(
        name = "DVO Setting light",
        showBackground = true,
        device = "spec:width=673dp,height=841dp"
    )
    @Composable
    private fun ContentViewPreviewLight() {
        // This case exercises the other branch: the callback group has only the mobility-identity
        // option and no trailing divider, the alternate-number row is hidden, and the add button
        // is shown. DualCellular seeds the mode selection to index 1, so that option shows its
        // summary.
        val dvoSettings = DVOSettings().apply {
            this.showModeOption = true
            this.enableDVOSettings = true
            this.showCallBackNumbers = true
            this.mobilityIdentity = "1111111"
            this.showAddAlternateNumber = true
            this.showAlternateNumbers = false
            this.alternateNumber = "Alternate Number"
            this.registrationMode = PreferredRegistrationMode.DualCellular
        }

        WebexTeamsTheme(ThemeType.LIGHT) {
            ContentView(PaddingValues(), dvoSettings)
        }
    }

    /**
     * Stacks the categories in one vertically scrolling column in a fixed order. Each category
     * checks its own flags, so any subset of them may render, including none.
     */
    @Composable
    internal fun ContentView(contentPadding: PaddingValues, dvoSettings: DVOSettings) {
        Column(modifier = Modifier
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())) {
            RegistrationModeCategory(dvoSettings)
            CallBackNumberCategory(dvoSettings)
            AlterNumberCategory(dvoSettings)
            AlterNumberButtonCategory(dvoSettings)
        }
    }

    @Composable
    private fun RegistrationModeCategory(dvoSettings: DVOSettings) {
        // All four categories require showModeOption, so when it is false the whole screen body is
        // empty.
        if (dvoSettings.showModeOption) {
            WebexListItem.HeaderListItem(headlineText = stringResource(R.string.call_settings_place_call_using),
                tag = "registration_mode_header")

            // The position in this list is the radio index. The onSelected handlers below
            // hard-code 0, 1 and 2 for DualVoip, DualCellular and DualAuto, so reordering this
            // list means changing those indices too.
            val allowedCallingModes = listOf(
                PreferredRegistrationMode.DualVoip,
                PreferredRegistrationMode.DualCellular,
                PreferredRegistrationMode.DualAuto
            )
            // -1 when the current mode is not one of the listed modes
            val selectedItem = remember(dvoSettings.registrationMode) { mutableIntStateOf(allowedCallingModes.indexOf(dvoSettings.registrationMode)) }

            // Only the option whose index equals the current selection gets its summary subtitle;
            // the others get an empty subtitle. For example, with selection 2 only the auto-select
            // option shows text under its title. Every option is disabled when enableDVOSettings
            // is false.
            val options = listOf(
                WebexRadioOption(
                    stringResource(R.string.call_settings_voice_over_ip_title),
                    subTitle = if (selectedItem.intValue == 0) stringResource(R.string.call_settings_voice_over_ip_summary) else "",
                    enabled = dvoSettings.enableDVOSettings,
                    onSelected = {
                        selectedItem.intValue = 0
                        TeamsLogger.debug("Settings", "set mode : DualVoip")
                        callPreferencesViewModel.setDVORegistrationMode(
                            PreferredRegistrationMode.DualVoip
                        )
                    }
                ),
                WebexRadioOption(
                    stringResource(R.string.call_settings_mobile_voice_network_title),
                    subTitle = if (selectedItem.intValue ==1) stringResource(R.string.call_settings_mobile_voice_network_summary) else "",
                    enabled = dvoSettings.enableDVOSettings,
                    onSelected = {
                        selectedItem.intValue = 1
                        TeamsLogger.debug("Settings", "set mode : DualCellular")
                        callPreferencesViewModel.setDVORegistrationMode(
                            PreferredRegistrationMode.DualCellular
                        )
                    }
                ),
                WebexRadioOption(
                    stringResource(R.string.call_settings_autoselect_title),
                    subTitle = if (selectedItem.intValue == 2) stringResource(R.string.call_settings_autoselect_summary) else "",
                    enabled = dvoSettings.enableDVOSettings,
                    onSelected = {
                        selectedItem.intValue = 2
                        TeamsLogger.debug("Settings", "set mode : DualAuto")
                        callPreferencesViewModel.setDVORegistrationMode(
                            PreferredRegistrationMode.DualAuto
                        )
                    }
                )
            )

            WebexRadioGroup.PrimaryRadioGroup(options = options,
                selectedIndex = selectedItem.intValue,
                modifier = Modifier.testTag("registration_mode_radio_group"),
                spacing = 8.dp)

            WebexDivider.PrimaryDivider(modifier = Modifier.padding(vertical = 8.dp))
        }
    }

    @Composable
    fun CallBackNumberCategory(dvoSettings: DVOSettings) {
        // Requires showCallBackNumbers on top of showModeOption. These are the same two flags that
        // AlterNumberCategory and AlterNumberButtonCategory also require.
        if (dvoSettings.showModeOption && dvoSettings.showCallBackNumbers) {

            // The selection is seeded from the settings' callback number type, reseeded when that
            // type changes, and otherwise changed only by the actions below.
            WebexListItem.HeaderListItem(headlineText = stringResource(R.string.call_settings_dvo_callback_number),
                tag = "dvo_callback_number_header")
            // Admin maps to index 0 and any other callback type maps to index 1. For example, a
            // type of Alter selects the "use alternate number" option.
            val selectedItem = remember(dvoSettings.callBackNumberType) { mutableIntStateOf(if (dvoSettings.callBackNumberType == DVOCallBackNumberType.Admin) 0 else 1) }

            // The list is mutable because the second option is only sometimes added. The
            // mobility-identity option is always first, matching index 0 above.
            val options = mutableListOf<WebexRadioOption>()
            // The option's title is the mobility identity itself, and selecting it sends that same
            // value with type Admin.
            options.add(WebexRadioOption(
                title = dvoSettings.mobilityIdentity,
                enabled = dvoSettings.enableDVOSettings,
                onSelected = {
                    selectedItem.intValue = 0
                    TeamsLogger.debug("Settings", "set callback number to :${dvoSettings.mobilityIdentity}")
                    callPreferencesViewModel.setDVOCallbackNumber(
                        dvoSettings.mobilityIdentity,
                        DVOCallBackNumberType.Admin
                    )
                }
            ))

            // The "use alternate number" option appears only when showAddAlternateNumber is false.
            // That is exactly when AlterNumberButtonCategory stays hidden, so the user sees either
            // this option or the add button, never both.
            if (!dvoSettings.showAddAlternateNumber) {
                options.add(WebexRadioOption(
                    title = stringResource(R.string.call_settings_use_alternate_number),
                    enabled = dvoSettings.enableDVOSettings,
                    onSelected = {
                        selectedItem.intValue = 1
                        TeamsLogger.debug("Settings", "set callback number to : Use alternate number}")
                        callPreferencesViewModel.setDVOCallbackNumber(
                            dvoSettings.alternateNumber,
                            DVOCallBackNumberType.Alter
                        )
                    }
                ))
            }

            WebexRadioGroup.PrimaryRadioGroup(options = options,
                selectedIndex = selectedItem.intValue,
                modifier = Modifier.testTag("dvo_callback_number_radio_group"))

            // The divider is omitted when the add button follows, because that button's category
            // draws whenever this branch is skipped under the same outer flags.
            if (!dvoSettings.showAddAlternateNumber) {
                WebexDivider.PrimaryDivider(modifier = Modifier.padding(vertical = 8.dp))
            }
        }
    }

    @Composable
    fun AlterNumberCategory(dvoSettings: DVOSettings) {
        // This row does not depend on showAddAlternateNumber, so the same settings can show it
        // together with the add button when both showAlternateNumbers and showAddAlternateNumber
        // are true.
        if (dvoSettings.showModeOption && dvoSettings.showCallBackNumbers && dvoSettings.showAlternateNumbers) {
            WebexListItem.HeaderListItem(headlineText = stringResource(R.string.call_settings_alternate_number),
                tag = "alter_number_header")

            // Tapping passes "DVO" and the current alternate number to the add-number destination.
            // The row cannot be clicked when enableDVOSettings is false. The phone icon has no
            // content description.
            ListItem(modifier = Modifier
                .testTag("alter_number_item")
                .clickable(enabled = dvoSettings.enableDVOSettings,
                    onClick = {
                        TeamsLogger.debug("Settings", "edit alter number")
                        findNavController().navigate(
                            CallDvoSettingFragmentDirections
                                .actionCallDvoSettingFragmentToCallSettingsAddNumberFragment(
                                    "DVO",
                                    dvoSettings.alternateNumber
                                )
                        )
                    }),

                headlineContent = {
                    WebexText.PrimaryText(dvoSettings.alternateNumber)
                },
                leadingContent = {
                    Icon(Icons.Filled.Phone, contentDescription = null)
                })

            WebexDivider.PrimaryDivider(modifier = Modifier.padding(vertical = 8.dp))
        }
    }

    @Composable
    fun AlterNumberButtonCategory(dvoSettings: DVOSettings) {
        // Shown under the same three-flag pattern as the alternate-number row, but gated by
        // showAddAlternateNumber instead of showAlternateNumbers.
        if (dvoSettings.showModeOption && dvoSettings.showCallBackNumbers && dvoSettings.showAddAlternateNumber) {
            // Marked with Role.Button for accessibility. It navigates to the same destination as
            // the edit row but passes an empty string instead of the current alternate number.
            ListItem(
                modifier = Modifier.clickable(
                    role = Role.Button,
                    enabled = dvoSettings.enableDVOSettings,
                    onClick = {
                        findNavController().navigate(
                            CallDvoSettingFragmentDirections
                                .actionCallDvoSettingFragmentToCallSettingsAddNumberFragment(
                                    "DVO",
                                    ""
                                )
                        )
                    }),
                headlineContent = { dvoAddAlternateNumberLabel() },
                leadingContent = { dvoEditIcon() })
            WebexDivider.PrimaryDivider(modifier = Modifier.padding(vertical = 8.dp))
        }
    }
}
