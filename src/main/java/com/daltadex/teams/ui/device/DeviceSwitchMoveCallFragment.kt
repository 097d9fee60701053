/*
 * Shows a Compose screen that asks the user to confirm moving the current call to a device, built
 * on the fragment's own view. onCreateView hosts a ComposeView that observes the view model's
 * moveCallInfoData and passes each value into ContentView. ContentView draws a toolbar, a centred
 * column of device image, title, message and buttons, and a bottom-aligned "change device" text.
 * Cancel pops the back stack and Move hands control to the view model's moveCall. The observed
 * value is null until the LiveData first emits, so every child accepts a null info.
 */
package com.daltadex.teams.ui.device

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceSwitchMoveCallFragment : BaseFragment() {

    /**
     * The Koin viewModel delegate creates the view model lazily on first access, scoped to this
     * fragment.
     */
    private val deviceMoveEnhancementCallViewModel: DeviceMoveCallEnhancementViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // observeAsState yields null until moveCallInfoData holds a value, then
                    // recomposes ContentView on each change.
                    val uiInfo by deviceMoveEnhancementCallViewModel.moveCallInfoData.observeAsState()
                    ContentView(uiInfo)
                }
            }
        }
    }

    @Composable
    fun ContentView(info: DeviceMoveCallEnhancementSceneInfo?) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Qualified with the fragment so that the fragment's Toolbar extension is the one
            // resolved inside the Column scope.
            this@DeviceSwitchMoveCallFragment.Toolbar(
                iconRes = R.drawable.ic_cancel_24
            )
        }

        // This column, the toolbar column and ChangeDeviceButton are siblings with no shared
        // layout, so each is placed in the same space independently. In portrait the 100dp bottom
        // padding lifts the centred content clear of the bottom-aligned change-device text.
        Column(
            modifier = if (UIUtils.isInLandscape()) {
                Modifier.fillMaxSize()
            } else {
                Modifier.fillMaxSize().padding(bottom = 100.dp)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DeviceImage(info)
            MoveCallTitleText(info)
            MoveCallMsgText(info)
            CancelAndMoveButtons()
        }
        ChangeDeviceButton()
    }

    @Composable
    private fun MoveCallTitleText(info: DeviceMoveCallEnhancementSceneInfo?) {
        // When info or its label is missing, null is passed as the format argument to the string
        // resource.
        val deviceName = info?.deviceNameLabel?.text
        val title = getString(R.string.switch_device_move_call_title, deviceName)
        WebexText.PrimaryText(
            text = title,
            modifier = Modifier.padding(bottom = 20.dp),
            fontSize = FontSize.XLARGE,
            textAlign = TextAlign.Center,
            isHeading = true,
        )
    }

    @Composable
    private fun MoveCallMsgText(info: DeviceMoveCallEnhancementSceneInfo?) {
        // Uses the same device name as the title, so both texts name the same device.
        val deviceName = info?.deviceNameLabel?.text
        val msg = getString(R.string.switch_device_move_call_msg, deviceName)
        WebexText.SecondaryText(
            text = msg,
            modifier = Modifier.padding(bottom = 30.dp),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    private fun DeviceImage(info: DeviceMoveCallEnhancementSceneInfo?) {
        Image(
            painter = painterResource(DeviceProductInfo.getDeviceImageResource(info?.deviceImageType)),
            contentDescription = null,
            modifier = Modifier
                .size(width = 220.dp, height = 96.dp)
                .padding(bottom = 20.dp),
        )
    }

    @Composable
    private fun ChangeDeviceButton() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Bottom padding is 10dp in landscape and 50dp in portrait, matching the smaller
            // vertical space in landscape.
            WebexText.PrimaryText(
                text = getString(R.string.change_device),
                modifier = if (UIUtils.isInLandscape()) {
                    Modifier.padding(bottom = 10.dp)
                } else {
                    Modifier.padding(bottom = 50.dp)
                },
                onClick = {},
            )
        }
    }

    @Composable
    private fun CancelAndMoveButtons() {
        Row(
            modifier = Modifier.padding(top = 40.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            WebexButton.SecondaryOutlinedButton(
                onClick = { findNavController().popBackStack() },
                modifier = Modifier.size(width = 143.dp, height = 68.dp)
                    .padding(horizontal = 5.dp, vertical = 14.dp),
                text = getString(R.string.cancel),
            )
            WebexButton.PrimaryButton(
                onClick = { deviceMoveEnhancementCallViewModel.moveCall() },
                modifier = Modifier.size(width = 143.dp, height = 68.dp)
                    .padding(horizontal = 5.dp, vertical = 14.dp),
                text = getString(R.string.move),
            )
        }
    }

    @Preview
    @Composable
    private fun Preview() {
        // Builds fixed sample data so the preview renders without a LiveData source;
        // deviceNameLabel is assigned through its existing instance, so the default constructor
        // must create it.
        val deviceInfo = DeviceMoveCallEnhancementSceneInfo().apply {
            deviceImageType = DeviceImageType.WebexBoard
            deviceNameLabel.text = "SHN7-12-1231"
        }
        ContentView(deviceInfo)
    }
}
