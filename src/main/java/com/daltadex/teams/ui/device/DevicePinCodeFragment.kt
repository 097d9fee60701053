package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView

import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo
import com.daltadex.scf.commonhead.models.DevicePinCodeState
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class DevicePinCodeFragment(
    private val mInCall: Boolean = false,
) : BaseFragment() {
    companion object {
        private const val PIN_BOX_COUNT = 4
    }

    private val devicePinCodeViewModel: DevicePinCodeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TeamsLogger.debug("Device", "onCreateView devicePinCodeVM: $devicePinCodeViewModel")

        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    DevicePinCodeContent()
                }
            }
        }
    }

    override fun onDestroyView() {
        TeamsLogger.debug("Device", "onDestroyView()")
        super.onDestroyView()
    }

    @Composable
    fun DevicePinCodeContent() {
        // The value stays null until the LiveData emits, and every derived flag below must handle
        // that.
        val pinCodeInfo = devicePinCodeViewModel.pinCodeInfoData.observeAsState()
        val pinCode = remember { mutableStateOf("") }
        // Refresh otp list box composable when error occurs to clear digits on it
        val otpViewKey = remember { mutableIntStateOf(0) }

        // Handle Pin Code state updates independently of OTP input state
        LaunchedEffect(pinCodeInfo.value?.pinCodeState) {
            // The effect restarts only when pinCodeState changes, so two Invalid results in a row
            // clear the input just once.
            pinCodeInfo.value?.let {
                announceForAccessibility(it)

                if (it.pinCodeState == DevicePinCodeState.Invalid) {
                    pinCode.value = ""
                    // Clearing pinCode disables submit until four new digits are typed, and the
                    // new key lets the screen reset the OTP boxes. The counter only ever grows.
                    otpViewKey.intValue += 1
                }
            }
        }

        // Derive button states directly from SCF data
        val inputBoxDisabled = pinCodeInfo.value?.pinCodeInputBox?.isEnabled == false
        // Cancel stays disabled while the scene info or its cancel button is still null.
        val cancelEnabled = pinCodeInfo.value?.cancelButton?.isEnabled == true
        // Submit needs exactly four digits. A null input box counts as enabled, so submit can turn
        // on before any scene info arrives.
        val submitEnabled = pinCode.value.length == 4 && !inputBoxDisabled

        val context = requireContext()
        val cobrandingViewModel: CobrandingViewModel = getKoinScope().get()
        val mobileSettingsViewModel: MobileSettingsViewModel = getKoinScope().get()
        val pinCodeButtonColors = CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)
            .getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)

        // Cancel is hidden only when the input box is explicitly disabled.
        DevicePinCodeScreen(
            sceneInfo = pinCodeInfo.value,
            inCall = mInCall,
            cancelButtonVisible = !inputBoxDisabled,
            cancelButtonEnabled = cancelEnabled,
            submitButtonEnabled = submitEnabled,
            otpViewKey = otpViewKey.intValue,
            onPinCodeChanged = { pinCode.value = it },
            onSubmitButtonClicked = {
                devicePinCodeViewModel.submitPinCode(pinCode.value)
            },
            onCancelButtonClicked = {
                devicePinCodeViewModel.cancelPinCode()
            },
            onCloseButtonClicked = {
                dismissDialog()
            },
            primaryButtonColors = pinCodeButtonColors,
        )
    }

    private fun announceForAccessibility(sceneInfo: DevicePinCodeSceneInfo) {
        TeamsLogger.debug("Device", "Pin Code state updated to: ${sceneInfo.pinCodeState}")
        // The state hint is spoken only when accessibility is on. The log line above runs on every
        // state change.
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            AccessibilityUtil.announceForAccessibilityCompat(context, sceneInfo.pinCodeStateHint.text)
        }
    }

    /**
     * This does nothing unless the parent fragment is a DeviceRouterFragment.
     */
    private fun dismissDialog() {
        (parentFragment as? DeviceRouterFragment)?.dismissDialog()
    }
}
