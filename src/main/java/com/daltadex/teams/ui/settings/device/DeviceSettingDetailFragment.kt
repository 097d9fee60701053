/*
 * Shows the details of one auxiliary personal device, passed in through navigation arguments, as a
 * Compose screen hosted in a fragment, and lets the user rename or deactivate it. The fragment
 * copies the argument into a field. Its Compose content then draws two failure dialogs and the
 * detail screen. All of them read and write LiveData flags on a view model scoped to the activity.
 * Saving a name or confirming deactivation calls that view model. Its progress, success and
 * failure flags then drive the Save button state, a spoken "saved" announcement and the error
 * dialogs. Each error dialog resets its own flag and pops the back stack when acknowledged.
 */
package com.daltadex.teams.ui.settings.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

class DeviceSettingDetailFragment : BaseFragment() {

    /**
     * Resolved through Koin at activity scope, so its LiveData flags outlive this fragment and are
     * shared with other fragments of the same activity; a failure flag stays true until one of the
     * dialogs below resets it.
     */
    private val deviceActivationCodeViewModel by activityViewModel<DeviceActivationCodeViewModel>()
    private val args: DeviceSettingDetailFragmentArgs by navArgs()

    /**
     * Null until onCreateView runs; if the argument is null the detail screen is skipped, but the
     * two failure dialogs are still composed and fall back to an empty device name.
     */
    private var device: AuxiliaryPersonalDevice? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before setContent so that every composable below, including the dialog
        // messages, reads the same device.
        device = args.device
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    /*********************Composable Events/View*********************/
                    ShowEditDeviceNameFailedDialog()
                    ShowDeactivateDeviceFailedDialog()
                    // The screen is composed only when a device is present.
                    device?.let { DeviceSettingDetailScreen(device = it) }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DeviceSettingDetailScreen(device: AuxiliaryPersonalDevice) {
        // Seeded once from the device name; later recompositions keep the user's edits instead of
        // resetting to the original name.
        val deviceNameTextFiledValue = remember { mutableStateOf(TextFieldValue(device.deviceName)) }
        // The initial value false keeps the Save button usable before the view model has emitted
        // anything.
        val isEditNameInProgress = deviceActivationCodeViewModel.editDeviceNameInProgress.observeAsState(false)
        val focusManager = LocalFocusManager.current
        val showEditDeviceNameSuccessToast = deviceActivationCodeViewModel.editNameSucceededEvent.observeAsState(false)

        // Keyed on the success flag, so the effect reruns each time it flips; when accessibility
        // is on it announces the saved string and sets the flag back to false, so the next success
        // changes the key again.
        LaunchedEffect(showEditDeviceNameSuccessToast.value) {
            if (showEditDeviceNameSuccessToast.value) {
                if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        requireContext(),
                        context?.getString(R.string.saved)
                    )
                    deviceActivationCodeViewModel.editNameSucceededEvent.value = false
                }
            }
        }
        // The navigation icon is hidden on medium or expanded devices and shown on smaller ones.
        BaseSettingsScaffold(
            title = stringResource(id = com.daltadex.teams.wrapper.R.string.LS_MyDevice),
            fragment = getScopeName().toString(),
            showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
            otherActions = {
                WebexButton.GhostAccentButton(
                    onClick = {
                        deviceActivationCodeViewModel.changeDeviceName(
                            device.deviceId,
                            deviceNameTextFiledValue.value.text
                        )
                        deviceActivationCodeViewModel.editDeviceNameInProgress.value = true
                        focusManager.clearFocus(true)
                    },
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .testTag("save_button"),
                    text = stringResource(id = R.string.save),
                    enabled = deviceNameTextFiledValue.value.text.isNotEmpty() && isEditNameInProgress.value == false
                )
            }, bottomBar = {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // rememberSaveable keeps the confirmation dialog open across configuration
                    // changes; it starts closed.
                    val isDeactivateDialogShow = rememberSaveable {
                        mutableStateOf(false)
                    }

                    // The bottom bar holds the deactivate action and its confirmation dialog,
                    // which only opens after the button sets the flag. Confirming closes the
                    // dialog, asks the view model to deactivate the device and pops back at once
                    // without waiting for the result; a failure is reported through the
                    // deactivate-failed flag.
                    WebexDivider.SecondaryDivider()
                    WebexButton.GhostCancelButton(
                        onClick = {
                            isDeactivateDialogShow.value = true
                        },
                        text = stringResource(id = com.daltadex.teams.wrapper.R.string.LS_Deactivate),
                        size = WebexButtonSize.LARGE
                    )

                    //Deactivate dialog
                    WebexAlertDialog.showWebexAlertDialog(
                        isDeactivateDialogShow.value,
                        stringResource(id = R.string.deactivate_device),
                        stringResource(id = R.string.deactivate_device_waring, device.deviceName),
                        onDismissRequest = { isDeactivateDialogShow.value = false },
                        onPositiveButtonClick = {
                            isDeactivateDialogShow.value = false
                            deviceActivationCodeViewModel.deactivateDevice(device.deviceId)
                            findNavController().popBackStack()
                        },
                        onNegativeButtonClick = {
                            isDeactivateDialogShow.value = false
                        },
                        positiveButtonLabel = stringResource(id = R.string.ok),
                        negativeButtonLabel = stringResource(id = R.string.cancel)
                    )
                }
            },
            navigationAction = { handleNavigateUp() },
            content = { paddingValue ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValue)
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image resource is picked from the device's image type; a null content
                    // description marks it as decorative, so accessibility services skip it.
                    Image(
                        painterResource(DeviceProductInfo.getDeviceImageResource(device.deviceImageType)),
                        null,
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .testTag("device_image")
                    )
                    // Status row: a small coloured badge followed by the status text.
                    Row(
                        modifier = Modifier
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only Online gets the active presence colour; every other status value
                        // gets the away colour.
                        val deviceStatusCircleColor =
                            if (device.deviceStatus == DeviceStatus.Online) {
                                webexColors.themePresenceColors.themePresenceActive
                            } else {
                                webexColors.themePresenceColors.themePresenceAway
                            }
                        Badge(
                            modifier = Modifier.size(10.dp),
                            containerColor = deviceStatusCircleColor
                        )
                        // The status is shown through toString, so the displayed text is whatever
                        // the enum value prints, for example Online.
                        WebexText.PrimaryText(
                            text = device.deviceStatus.toString(),
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .testTag("device_status"),
                            fontSize = FontSize.MEDIUM
                        )
                    }
                    // Bound to the remembered name state. The suffix icon clears the text, and an
                    // empty name disables Save. The Save button calls changeDeviceName and then
                    // marks the edit as in progress, which keeps it disabled until the view model
                    // clears that flag. For example, "Room 2" with no edit running enables Save,
                    // while "" or a pending edit disables it.
                    WebexEditText.PrimaryEditText(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth()
                            .testTag("device_edit_text"),
                        value = deviceNameTextFiledValue.value,
                        onValueChange = { deviceNameTextFiledValue.value = it },
                        onSuffixClicked = {
                            deviceNameTextFiledValue.value = TextFieldValue("")
                        },
                        suffixIconResId = R.drawable.ic_cancel_12,
                        label = stringResource(id = R.string.device_name_title)
                    )

                    // Static label for the read-only device type below, left-aligned inside a
                    // centred column.
                    WebexText.SecondaryText(
                        stringResource(id = R.string.device_type),
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .align(Alignment.Start),
                        fontSize = FontSize.MEDIUM
                    )

                    // The device type is displayed as text only; nothing on this screen can change
                    // it.
                    WebexText.DisabledText(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .align(Alignment.Start)
                            .testTag("device_type"),
                        text = device.deviceType,
                        fontSize = FontSize.MEDIUM
                    )
                }
            }
        )
    }

    /**
     * Composed on every frame of the fragment content, independent of whether the device is
     * present.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun ShowEditDeviceNameFailedDialog() {
        // observeAsState without an initial value yields null until the flag is set; the
        // comparison with true below treats both null and false as hidden.
        val showEditFailedDialog =
            deviceActivationCodeViewModel.editDeviceNameFailedEvent.observeAsState()
        // The OK button resets the flag before popping, so the shared view model does not show the
        // dialog again the next time any screen observes it.
        WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = showEditFailedDialog.value == true,
            onOkButtonClick = {
                deviceActivationCodeViewModel.editDeviceNameFailedEvent.value = false
                findNavController().popBackStack()
            },
            title = stringResource(id = R.string.edit_device_error_dialog_title),
            message = stringResource(
                id = R.string.edit_device_error_dialog_message,
                device?.deviceName.orEmpty()
            ),
            okButtonLabel = stringResource(id = R.string.refresh_list)
        )
    }

    /**
     * Mirrors the edit-failure dialog for the deactivate-failed flag and is likewise composed
     * regardless of the device.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun ShowDeactivateDeviceFailedDialog() {
        // Null until the view model sets the flag; only the value true shows the dialog.
        val showDeactivateFailedDialog =
            deviceActivationCodeViewModel.deactivateDeviceFailedEvent.observeAsState()
        // Acknowledging the dialog clears the flag and leaves this screen.
        WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = showDeactivateFailedDialog.value == true,
            onOkButtonClick = {
                deviceActivationCodeViewModel.deactivateDeviceFailedEvent.value = false
                findNavController().popBackStack()
            },
            title = stringResource(id = R.string.deactivate_device_error_dialog_title),
            message = stringResource(
                id = R.string.deactivate_device_error_dialog_message,
                device?.deviceName.orEmpty()
            ),
            okButtonLabel = stringResource(id = R.string.refresh_list)
        )
    }

    /*********************Preview*********************/
    @OptIn(ExperimentalMaterial3Api::class)
    @Preview
    @Composable
    private fun DeviceSettingDetailFragmentPreview() {
        // Sample online device for the design preview, filled in through the no-argument
        // constructor and property setters.
        val device = AuxiliaryPersonalDevice().apply {
            deviceId = "123456798"
            deviceStatus = DeviceStatus.Online
            deviceName = "Test Device"
            deviceImageType = DeviceImageType.DeskPro
            deviceType = "Desk Pro"
        }
        // Uses the theme's default type here, unlike onCreateView, which passes the fragment's
        // toolkit theme type.
        WebexTeamsTheme(
        ) {
            DeviceSettingDetailScreen(device)
        }
    }
}
