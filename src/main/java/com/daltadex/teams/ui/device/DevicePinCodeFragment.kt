/*
 * Shows a device PIN entry screen inside a fragment, built with Compose. The fragment observes the
 * scene info that DevicePinCodeViewModel publishes and derives the enable flags from it. It passes
 * those flags and its callbacks to the stateless DevicePinCodeScreen, which lays out the device
 * name, a state hint, a four-box OtpView and the Cancel and OK buttons. The typed PIN stays in
 * local Compose state until OK hands it to submitPinCode. An Invalid state clears that PIN and
 * bumps a key counter, so the input is rebuilt empty. Preview functions render the screen in the
 * dark theme using scene info built by previewSceneInfo.
 */
package com.daltadex.teams.ui.device

import com.daltadex.teams.ui.settings.toolkitThemeType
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.Label
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.customviews.OtpView
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import java.util.ArrayList

class DevicePinCodeFragment(
    private val mInCall: Boolean = false,
) : BaseFragment() {
    companion object {
        private const val PIN_BOX_COUNT = 4
    }

    /**
     * Resolved lazily through Koin; the debug log in onCreateView reads it, so the view model
     * exists before any composition runs.
     */
    private val devicePinCodeViewModel: DevicePinCodeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TeamsLogger.debug("Device", "onCreateView devicePinCodeVM: $devicePinCodeViewModel")

        // The whole view is a ComposeView, so every UI update comes from recomposition driven by
        // the observed LiveData and the remembered state below.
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
        // Holds null until the LiveData emits, so every read of pinCodeInfo.value below must
        // handle a missing value.
        val pinCodeInfo = devicePinCodeViewModel.pinCodeInfoData.observeAsState()
        // Holds the PIN that OtpView last reported through onPinEntered; remember keeps it across
        // recompositions but not across a recreated view.
        val pinCode = remember { mutableStateOf("") }
        // Refresh otp list box composable when error occurs to clear digits on it
        val otpViewKey = remember { mutableIntStateOf(0) }

        // Handle Pin Code state updates independently of OTP input state
        LaunchedEffect(pinCodeInfo.value?.pinCodeState) {
            // The effect is keyed on pinCodeState, so it reruns only when that state differs from
            // the previous key; a new emission with the same state does not restart it.
            pinCodeInfo.value?.let {
                announceForAccessibility(it)

                // Clearing pinCode turns submitEnabled off, and bumping the key, for example from
                // 0 to 1, makes key(pinKey) discard the old OtpView so its boxes start empty.
                if (it.pinCodeState == DevicePinCodeState.Invalid) {
                    pinCode.value = ""
                    otpViewKey.intValue += 1
                }
            }
        }

        // Derive button states directly from SCF data
        val inputBoxDisabled = pinCodeInfo.value?.pinCodeInputBox?.isEnabled == false
        // Null info or a null cancelButton gives false here, while inputBoxDisabled is true only
        // for an explicit false, so the input starts enabled but Cancel starts disabled.
        val cancelEnabled = pinCodeInfo.value?.cancelButton?.isEnabled == true
        // OK needs exactly four characters and an enabled box: "12" gives false, and "1234" gives
        // true unless the scene info has disabled the input box.
        val submitEnabled = pinCode.value.length == 4 && !inputBoxDisabled

        // These lookups run on every recomposition, and the helper recomputes the OK colors from
        // the theme's primary button colors each time.
        val context = requireContext()
        val cobrandingViewModel: CobrandingViewModel = getKoinScope().get()
        val mobileSettingsViewModel: MobileSettingsViewModel = getKoinScope().get()
        val pinCodeButtonColors = CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)
            .getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)

        // showCancel and otpEnabled share one flag, so the close toolbar disappears whenever the
        // scene info disables the input box.
        DevicePinCodeScreen(
            info = pinCodeInfo.value,
            showCancel = !inputBoxDisabled,
            otpEnabled = !inputBoxDisabled,
            cancelEnabled = cancelEnabled,
            applyEnabled = submitEnabled,
            pinKey = otpViewKey.intValue,
            onPinEntered = { pinCode.value = it },
            onApply = {
                devicePinCodeViewModel.submitPinCode(pinCode.value)
            },
            onCancel = {
                devicePinCodeViewModel.cancelPinCode()
            },
            onClose = {
                dismissDialog()
            },
            colors = pinCodeButtonColors,
        )
    }

    /**
     * Always logs the new state, but speaks the hint text only when the accessibility check
     * reports accessibility as enabled.
     */
    private fun announceForAccessibility(sceneInfo: DevicePinCodeSceneInfo) {
        TeamsLogger.debug("Device", "Pin Code state updated to: ${sceneInfo.pinCodeState}")
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(requireContext(), sceneInfo.pinCodeStateHint.text)
        }
    }

    /**
     * The safe cast makes this a no-op when the parent is not a DeviceRouterFragment.
     */
    private fun dismissDialog() {
        (parentFragment as? DeviceRouterFragment)?.dismissDialog()
    }
}

/**
 * File-level count that DevicePinCodeScreen uses for the number of OtpView boxes and for their
 * per-box descriptions.
 */
private const val PIN_BOX_COUNT = 4

/**
 * Fullscreen device PIN code screen, driven by [DevicePinCodeSceneInfo]: device name, the
 * Requested / Verifying / Invalid PIN hint, the shared [OtpView] 4-box input, and Cancel / OK.
 * The content is wrapped in a vertical scroll container so short landscape viewports keep the
 * OK and Cancel actions reachable.
 *
 * @param info            the whole screen state; null renders empty texts.
 * @param showCancel      shows the toolbar with the close icon.
 * @param pinKey          a new value recreates the PIN input.
 * @param onPinEntered    fired with the entered PIN input.
 * @param onApply         the OK button.
 * @param onCancel        the Cancel button.
 * @param onClose         the toolbar close icon.
 * @param colors          colors of the OK button; defaults to the theme's button primary colors.
 */
@Composable
fun DevicePinCodeScreen(
    info: DevicePinCodeSceneInfo?,
    showCancel: Boolean = false,
    otpEnabled: Boolean = true,
    cancelEnabled: Boolean = true,
    applyEnabled: Boolean = false,
    pinKey: Int = 0,
    onPinEntered: (String) -> Unit = {},
    onApply: () -> Unit = {},
    onCancel: () -> Unit = {},
    onClose: () -> Unit = {},
    colors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.device_panel_background_color))
            // 垂直滚动：内容溢出（如横屏小视口）时可滚动找到 OK/Cancel。
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar, with its close icon wired to onClose, is composed only when showCancel is
        // true, so the layout above the device name shifts with it.
        if(showCancel) {
            // 关闭按钮
            Toolbar(
                navigationIconRes = R.drawable.ic_cancel_24,
                onNavigate = onClose
            )
        }

        // A null info or a null deviceName renders an empty title rather than failing.
        WebexText.PrimaryText(
            text = info?.deviceName?.text ?: "",
            fontSize = FontSize.XLARGE,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Image(painterResource(R.drawable.ic_img_enter_pin_code_rebranding), contentDescription = null)
        Spacer(modifier = Modifier.height(24.dp))
        HintSection(info)
        Spacer(modifier = Modifier.height(16.dp))
        // Any change of pinKey throws away OtpView's internal state and composes a fresh instance;
        // an unchanged key keeps the boxes as typed.
        key(pinKey) {
            // onPinEntered is handed to OtpView as onCompleted, so the caller receives the PIN
            // only through that callback.
            OtpView(
                onCompleted = onPinEntered,
                enterPinContentDescription = ArrayList<String>(PIN_BOX_COUNT).apply {
                    for (i in 1..PIN_BOX_COUNT) {
                        add(
                            stringResource(
                                R.string.accessibility_pin_character_position,
                                i, PIN_BOX_COUNT,
                            )
                        )
                    }
                },
                itemCount = PIN_BOX_COUNT,
                contentDescription = stringResource(R.string.accessibility_device_pin_code),
                isEnabled = otpEnabled,
            )
        }
        Spacer(modifier = Modifier.height(48.dp))
        // Two 140dp buttons plus an 8dp gap make the row 288dp wide.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WebexButton.SecondaryOutlinedButton(
                onClick = onCancel,
                modifier = Modifier.width(140.dp),
                text = stringResource(R.string.cancel),
                enabled = cancelEnabled,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // OK 按钮使用传入的 colors。
            WebexButton.PrimaryButton(
                onClick = onApply,
                modifier = Modifier.width(140.dp),
                text = stringResource(R.string.ok),
                enabled = applyEnabled,
                colors = colors,
            )
        }
        Spacer(modifier = Modifier.height(28.dp))
    }
}

@Composable
private fun HintSection(info: DevicePinCodeSceneInfo?) {
    // In the Verifying and Invalid branches info cannot be null, because a null info gives a null
    // state and falls to else; else also covers Requested.
    when (info?.pinCodeState) {
        DevicePinCodeState.Verifying -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 16dp spinner sits beside the hint while verification is pending.
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                Spacer(modifier = Modifier.width(6.dp))
                WebexText.PrimaryText(text = info.pinCodeStateHint.text)
            }
        }

        // Invalid shows the hint in error styling, in the same frame in which the fragment clears
        // the PIN and rebuilds the input.
        DevicePinCodeState.Invalid -> {
            WebexText.ErrorText(
                text = info.pinCodeStateHint.text,
                textAlign = TextAlign.Center,
            )
        }

        else -> {
            // Any other state, or no info at all, shows the hint in normal text, or an empty
            // string when there is none.
            WebexText.PrimaryText(
                text = info?.pinCodeStateHint?.text ?: "",
                textAlign = TextAlign.Center,
            )
        }
    }
}

// 预览：Dark 主题。

internal fun previewSceneInfo(
    state: DevicePinCodeState,
    deviceName: String = "DX80-Meeting-Room",
    hint: String = "",
) = DevicePinCodeSceneInfo().apply {
    // Writes into the deviceName and pinCodeInputBox objects that the constructor supplies. The
    // input box and Cancel are disabled only for Verifying. The scene info's applyButton is always
    // enabled, but the screen's OK button follows only its applyEnabled argument.
    this.deviceName.text = deviceName
    this.pinCodeState = state
    this.pinCodeStateHint = Label().apply { text = hint }
    this.pinCodeInputBox.isEnabled = state != DevicePinCodeState.Verifying
    this.cancelButton = Button().apply {
        isEnabled = state != DevicePinCodeState.Verifying
    }
    this.applyButton = Button().apply { isEnabled = true }
}

/**
 * None of the previews pass showCancel, so the close toolbar is not shown in any of them.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRequested() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // Requested state with the PIN tips hint; OK stays disabled because applyEnabled is false.
        DevicePinCodeScreen(
            info = previewSceneInfo(
                state = DevicePinCodeState.Requested,
                hint = stringResource(R.string.device_pin_code_tips),
            ),
            applyEnabled = false,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewVerifying() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // Shows the spinner hint, and applyEnabled keeps its default of false.
        DevicePinCodeScreen(
            info = previewSceneInfo(
                state = DevicePinCodeState.Verifying,
                hint = stringResource(R.string.verifying),
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewInvalid() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // Renders the hint through ErrorText.
        DevicePinCodeScreen(
            info = previewSceneInfo(
                state = DevicePinCodeState.Invalid,
                hint = stringResource(R.string.incorrect_pin_color),
            ),
        )
    }
}

// InCall 与横屏预览（复用 previewSceneInfo）。

@Preview(showBackground = true)
@Composable
private fun PreviewInCall() {
    // Uses a literal hint, and nothing passed here differs from PreviewRequested apart from the
    // hint text.
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        DevicePinCodeScreen(
            info = previewSceneInfo(
                state = DevicePinCodeState.Requested,
                deviceName = "DX80-Meeting-Room",
                hint = "InCall",
            ),
        )
    }
}

/**
 * The 800 by 360 viewport is shorter than the stacked content, which exercises the vertical scroll
 * that keeps OK and Cancel reachable.
 */
@Preview(showBackground = true, widthDp = 800, heightDp = 360)
@Composable
private fun PreviewLandscapeRequested() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        DevicePinCodeScreen(
            info = previewSceneInfo(
                state = DevicePinCodeState.Requested,
                hint = stringResource(R.string.device_pin_code_tips),
            ),
            applyEnabled = false,
        )
    }
}

/**
 * Landscape Invalid case, pairing the short viewport with the error-styled hint.
 */
@Preview(showBackground = true, widthDp = 800, heightDp = 360)
@Composable
private fun PreviewLandscapeInvalid() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        DevicePinCodeScreen(
            info = previewSceneInfo(
                state = DevicePinCodeState.Invalid,
                hint = stringResource(R.string.incorrect_pin_color),
            ),
        )
    }
}
