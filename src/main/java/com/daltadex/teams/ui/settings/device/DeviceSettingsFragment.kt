/*
 * Builds a device settings screen as Compose UI inside a fragment. onCreateView creates the
 * cobranding color helper and asks the activity-scoped activation-code view model to load personal
 * devices. It then returns a ComposeView whose content reads pairing preferences and ultrasound
 * options from the mobile settings view model, and activation-code settings from the shared view
 * model. ContentView stacks three parts in order: pairing options driven by preference sections, a
 * personal device list that opens a detail screen, and an activation-code generator that resets
 * shared state before navigating. Each switch or radio change updates local saveable state first
 * and then pushes the new value to the settings view model.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.device

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ActivationCodeSettingInfo
import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DevicePreferenceInfo
import com.daltadex.scf.commonhead.models.DevicePreferenceItemType
import com.daltadex.scf.commonhead.models.DevicePreferenceSection
import com.daltadex.scf.commonhead.models.DeviceStatus
import com.daltadex.scf.commonhead.models.UltrasoundPairingOption
import com.daltadex.scf.commonhead.models.UltrasoundPairingOptionType
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The fragment holds only the color helper and the shared view model; every composable below
 * fetches the settings view model through getMobileSettingsViewModel each time it needs it, rather
 * than keeping a reference.
 */
@Suppress("TooManyFunctions")
class DeviceSettingsFragment : BaseFragment() {

    /**
     * Assigned on every onCreateView call, so any read before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * Scoped to the host activity, so the activation-code screen reached from here sees the same
     * instance and the same activationCodeInfoData that this fragment resets.
     */
    val deviceActivationCodeViewModel: DeviceActivationCodeViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built from the CobrandingViewModel in this fragment's Koin scope plus the settings view
        // model, and replaced each time the view is recreated.
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), getMobileSettingsViewModel())
        // The request is issued before composition so that personalDeviceList can be filled while
        // the content below observes it.
        deviceActivationCodeViewModel.requestPersonalDevices()
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // Read inside the composition, so these values are fetched again on
                    // recomposition; a null result leaves the pairing block as an empty column.
                    val devicePreferenceInfo = getMobileSettingsViewModel().getDevicePreferenceInfo()
                    val activationCodeSettingInfo = deviceActivationCodeViewModel.getActivationCodeSettingInfo()
                    // While the activation-code settings are null, nothing is rendered at all,
                    // including the pairing options that do not depend on them.
                    if (activationCodeSettingInfo != null) {
                        val ultrasoundPairingOptions =
                            getMobileSettingsViewModel().getUltraSoundPairingOptions()
                        // Starts with an empty list, so the first frames show no personal device
                        // section until the LiveData delivers devices and triggers recomposition.
                        val personalDevices = deviceActivationCodeViewModel.personalDeviceList.observeAsState(emptyList()).value
                        // Theme colors are passed in as arguments so the preview can supply them
                        // from its own theme without this fragment's theme type.
                        ContentView(devicePreferenceInfo, activationCodeSettingInfo, ultrasoundPairingOptions, personalDevices, WebexTeamsTheme.colors.themeControlColors, WebexTeamsTheme.colors.radioButtonColors)
                    }
                }
            }
        }
    }

    /**
     * Lays the three sections out top to bottom in a single column with 12dp of bottom padding;
     * only the preference info may be null.
     */
    @Composable
    fun ContentView(
        devicePreferenceInfo: DevicePreferenceInfo?,
        activationCodeSettingInfo: ActivationCodeSettingInfo,
        ultrasoundPairingOptions: List<UltrasoundPairingOption>,
        personalDevices: List<AuxiliaryPersonalDevice>,
        themeControlColors: ThemeControlColors,
        radioButtonColors: RadioButtonColors
    ) {
        Column(modifier = Modifier.padding(bottom = 12.dp)) {
            DevicePairingOptions(devicePreferenceInfo, themeControlColors, radioButtonColors, ultrasoundPairingOptions)
            PersonalDevices(activationCodeSettingInfo, personalDevices)
            GenerateActivationCode(activationCodeSettingInfo)
        }
    }

    @Composable
    private fun DevicePairingOptions(
        devicePreferenceInfo: DevicePreferenceInfo?,
        themeControlColors: ThemeControlColors,
        radioButtonColors: RadioButtonColors,
        ultrasoundPairingOptions: List<UltrasoundPairingOption>
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Without preference info, neither the header nor any section is drawn.
            if (devicePreferenceInfo != null) {
                WebexListItem.HeaderListItem(headlineText = devicePreferenceInfo.title, modifier = Modifier.testTag("device_pairing_options_title"))

                // Sections render in list order, and each item type maps to exactly one
                // composable; Unknown sections produce no UI.
                devicePreferenceInfo.sections.forEach { section ->
                    when (section.itemType) {
                        DevicePreferenceItemType.Unknown -> {
                            // doNothing
                        }
                        DevicePreferenceItemType.UseUltrasoundProximity -> DevicePairingOptionsSection(section, ultrasoundPairingOptions, radioButtonColors)
                        DevicePreferenceItemType.AutoConnect -> AutoConnectSection(section, themeControlColors)
                        DevicePreferenceItemType.UseNFC -> NFCSection(section, themeControlColors)
                    }
                }
            }
        }
    }

    @Composable
    private fun DevicePairingOptionsSection(
        section: DevicePreferenceSection,
        radioOptions: List<UltrasoundPairingOption>,
        radioButtonColors: RadioButtonColors
    ) {
        // A hidden section emits nothing, so its radio group and that group's saved selection are
        // not composed either.
        if (!section.isVisible) {
            return
        }
        Column {
            // This section has no title of its own; its footer text is shown in the header slot as
            // the hint above the radio options.
            WebexListItem.HeaderListItem(headlineText = section.footerText, modifier = Modifier.testTag("device_pairing_options_hint"))
            DeviceUltrasoundPairingOptions(radioOptions, radioButtonColors)
        }
    }

    @Composable
    private fun DeviceUltrasoundPairingOptions(
        options: List<UltrasoundPairingOption>,
        colors: RadioButtonColors
    ) {
        // The initializer runs only once and the result survives configuration changes, so later
        // changes to the options' selected flags do not move the selection; with the preview data
        // (false, true, false) the starting index is 1.
        val selectedIndex = rememberSaveable {
            val index = options.indexOfFirst { it.selected }
            // Falls back to the first option when none is marked selected
            mutableIntStateOf(if (index < 0) 0 else index)
        }

        // Rebuilt on each recomposition; every callback captures its own index and option type, so
        // tapping the third option sets the index to 2 and sends that option's type to the
        // settings view model.
        val optionModels = options.mapIndexed { index, option ->
            WebexRadioOption(
                title = option.optionName,
                onSelected = {
                    selectedIndex.intValue = index
                    getMobileSettingsViewModel().setUltraSoundOption(option.type)
                }
            )
        }

        // The group is driven by the local index, not by the options' selected flags, so the
        // highlight changes as soon as onSelected runs.
        WebexRadioGroup.PrimaryRadioGroup(
            options = optionModels,
            selectedIndex = selectedIndex.intValue,
            colors = colors
        )
    }

    @Composable
    private fun AutoConnectSection(section: DevicePreferenceSection, colors: ThemeControlColors) {
        if (!section.isVisible) {
            return
        }
        // Seeded from section.selected only on first composition; with no keys, a later change to
        // section.selected does not reset the switch.
        val model = rememberSaveable {
            mutableStateOf(section.selected)
        }

        // When section.enabled is false the switch is shown but cannot be toggled, while checked
        // still reflects the saved local value.
        WebexListItem.SwitchListItem(
            headlineText = section.title,
            supportingText = section.footerText,
            enabled = section.enabled,
            checked = model.value,
            onCheckedChange = {
                model.value = it
                getMobileSettingsViewModel().setAutoConnectDevice(it)
            },
            colors = colors,
            tag = "auto_connect_switch"
        )
    }

    /**
     * Same switch layout as the auto-connect section, but the initial checked state comes from the
     * view model's isNFCSettingEnabled rather than from section.selected.
     */
    @Composable
    private fun NFCSection(section: DevicePreferenceSection, colors: ThemeControlColors) {
        if (!section.isVisible) {
            return
        }

        val model = rememberSaveable {
            // Read once when the state is first created; the saved value then takes precedence
            // over the view model property across configuration changes.
            mutableStateOf(getMobileSettingsViewModel().isNFCSettingEnabled)
        }

        WebexListItem.SwitchListItem(
            headlineText = section.title,
            supportingText = section.footerText,
            enabled = section.enabled,
            checked = model.value,
            onCheckedChange = {
                model.value = it
                getMobileSettingsViewModel().setNFCSettingEnabled(it)
            },
            colors = colors,
            tag = "nfc_switch"
        )
    }

    @Composable
    private fun PersonalDevices(
        activationCodeSettingInfo: ActivationCodeSettingInfo,
        personalDevices: List<AuxiliaryPersonalDevice>?
    ) {
        // A null or empty list hides the whole block, including the title and the hint text below
        // the devices.
        if (personalDevices.isNullOrEmpty()) {
            return
        }
        Column {
            // Kotlin's uppercase() is locale-invariant, so the title is upper-cased the same way
            // on every device locale.
            WebexListItem.HeaderListItem(headlineText = activationCodeSettingInfo.settingTitle.uppercase())
            personalDevices.forEach {
                // The click lambda takes no parameter, so it refers to the device from forEach and
                // passes that device to the detail screen as the navigation argument.
                PersonalDeviceItem(it) {
                    val action = DeviceSettingsFragmentDirections.actionDevicesSettingsFragmentToDeviceSettingDetailFragment(it)
                    findNavController().navigateOrCatch(context, action)
                }
            }
            WebexText.SecondaryText(
                text = activationCodeSettingInfo.settingHint.text,
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                    .testTag("personal_devices_setting_hint"),
                fontSize = FontSize.MEDIUM
            )
        }
    }

    @Composable
    private fun GenerateActivationCode(activationCodeSettingInfo: ActivationCodeSettingInfo) {
        // Unlike the personal devices block, this section is always shown whenever activation-code
        // settings exist, even if the user has no devices.
        WebexText.SecondaryText(
            text = activationCodeSettingInfo.activateDeviceTitle.uppercase(),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).testTag("activation_code_setting_title"),
            fontSize = FontSize.MEDIUM
        )

        WebexText.PrimaryText(
            text = activationCodeSettingInfo.generateActivationCodeButton.text,
            modifier = Modifier.padding(start = 16.dp, top = 4.dp).testTag("generate_activation_code_button"),
            isClickable = true,
            color = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
            onClick = {
                deviceActivationCodeViewModel.activationCodeInfoData.postValue(DeviceActivationCodeViewModel.ActivationCodeInfo("", ""))
                deviceActivationCodeViewModel.generateActivationCode()
                val action = DeviceSettingsFragmentDirections.actionDevicesSettingsFragmentToDeviceActivationCodeFragment()
                findNavController().navigateOrCatch(context, action)
            }
        )

        WebexText.SecondaryText(
            text = activationCodeSettingInfo.activateDeviceHint,
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp).testTag("activation_code_setting_hint"),
            fontSize = FontSize.MEDIUM
        )
    }

    @Composable
    private fun PersonalDeviceItem(device: AuxiliaryPersonalDevice, onClick: () -> Unit) {
        // Each device row has a fixed 64dp height and spans the full width, and the whole row is
        // the click target.
        val modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
        ListItem(
            leadingContent = { PersonalDeviceLeading(device) },
            headlineContent = { PersonalDeviceHeadline(device) },
            modifier = modifier.clickable { onClick() }
        )
    }

    @Composable
    private fun PersonalDeviceLeading(device: AuxiliaryPersonalDevice) =
        Image(painterResource(DeviceProductInfo.getDeviceImageResource(device.deviceImageType)), null)

    @Composable
    private fun PersonalDeviceHeadline(device: AuxiliaryPersonalDevice) = Column {
        WebexText.PrimaryText(text = device.deviceName, fontSize = FontSize.LARGE)
        // The status line shows the enum constant's toString, for example Online or Offline, not a
        // localized label.
        WebexText.SecondaryText(text = device.deviceStatus.toString(), fontSize = FontSize.MEDIUM)
    }

    /**
     * Two previews render the same content in the default mode and in night mode.
     */
    @Preview(showBackground = true)
    @Preview(
        uiMode = UI_MODE_NIGHT_YES,
        showBackground = true
    )
    @Composable
    private fun PreviewContentView() {
        // Sample data for the preview: the NFC section is marked invisible, so only the ultrasound
        // and auto-connect sections appear.
        val devicePreferenceInfo = DevicePreferenceInfo().apply {
            title = "Device discovery and connection"
            this.sections = listOf(
                DevicePreferenceSection().apply {
                    this.isVisible = true
                    this.itemType = DevicePreferenceItemType.UseUltrasoundProximity
                    this.footerText =
                        "Use the microphone on your phone to listen for ultrasound from nearby Webex devices. Webex App uses your microphone for device detection only, no audio is stored or sent to Example Corp."
                },
                DevicePreferenceSection().apply {
                    this.isVisible = true
                    this.itemType = DevicePreferenceItemType.AutoConnect
                    this.title = "Auto-connect to devices"
                    this.footerText = "Automatically connect to nearby devices when you join a meeting."
                    this.enabled = true
                },
                DevicePreferenceSection().apply {
                    this.isVisible = false
                    this.itemType = DevicePreferenceItemType.UseNFC
                    this.title = "Use NFC"
                    this.footerText = "Enable NFC for device pairing"
                    this.enabled = true
                }
            )
        }

        val ultrasoundPairingOptions = listOf(
            UltrasoundPairingOption().apply {
                this.selected = false
                this.optionName = "Use when I search"
                this.type = UltrasoundPairingOptionType.OnDemand
            },
            UltrasoundPairingOption().apply {
                // The only option marked selected, so the preview's radio group starts at index 1.
                this.selected = true
                this.optionName = "Always listen for devices"
                this.type = UltrasoundPairingOptionType.AlwaysOn
            },
            UltrasoundPairingOption().apply {
                this.selected = false
                this.optionName = "Do not use my microphone"
                this.type = UltrasoundPairingOptionType.DoNotUse
            }
        )

        val activationCodeSettingInfo = ActivationCodeSettingInfo().apply {
            this.settingTitle = "My devices"
            this.generateActivationCodeButton.text = "Generate activation code"
            this.settingHint.text = "When you activate Example Corp devices, you'll see them listed here."
            this.activateDeviceTitle = "Activate a new device"
            this.activateDeviceHint =
                "When you activate your personal device, it requires a code which you can enter on your device when prompted."
        }

        val personalDevices = listOf(
            AuxiliaryPersonalDevice().apply {
                this.deviceId = "device1"
                this.deviceName = "Webex Desk Pro"
                this.deviceType = "Desk Pro"
                this.deviceStatus = DeviceStatus.Online
                this.deviceImageType = DeviceImageType.DeskPro
            },
            AuxiliaryPersonalDevice().apply {
                this.deviceId = "device2"
                this.deviceName = "Webex Board 55"
                this.deviceType = "Board 55"
                this.deviceStatus = DeviceStatus.Offline
                this.deviceImageType = DeviceImageType.WebexBoard
            },
            AuxiliaryPersonalDevice().apply {
                this.deviceId = "device3"
                this.deviceName = "Webex DX80"
                this.deviceType = "DX80"
                this.deviceImageType = DeviceImageType.DX80
            }
        )

        // The preview calls the theme without a theme type, unlike onCreateView, so it uses the
        // theme's default type.
        WebexTeamsTheme {
            ContentView(
                devicePreferenceInfo,
                activationCodeSettingInfo,
                ultrasoundPairingOptions,
                personalDevices,
                WebexTeamsTheme.colors.themeControlColors,
                WebexTeamsTheme.colors.radioButtonColors
            )
        }
    }
}
