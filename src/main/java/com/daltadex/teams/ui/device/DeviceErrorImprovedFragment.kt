/*
 * Shows a device-pairing error screen in Jetpack Compose, built from the `DeviceErrorSceneInfo`
 * that the view model publishes as LiveData. `onCreateView` observes that data and, once a value
 * arrives, draws `ContentView`. `ContentView` is a toolbar above `MainContent`, which shows a
 * title, an image chosen from the issue type, the error text and description, and an optional
 * action button. The button asks the view model to search for devices, while the toolbar icons
 * either close or go back, or open a pairing-tips dialog.
 */
package com.daltadex.teams.ui.device

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.scf.commonhead.models.DeviceErrorSceneInfo
import com.daltadex.scf.commonhead.models.DevicePairErrorType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceErrorImprovedFragment : BaseFragment() {
    /**
     * Koin resolves the view model lazily, so it is first created when the composition reads it in
     * `onCreateView`.
     */
    private val deviceErrorViewModel: DeviceErrorViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment's view is a `ComposeView`, and its content recomposes each time the
        // observed LiveData emits.
        return ComposeView(requireContext()).apply {
            setContent {
                val deviceErrorInfo by deviceErrorViewModel.getDeviceErrorInfoData().observeAsState()
                // Until the LiveData holds a non-null value, nothing is drawn, so the view stays
                // blank on a null value.
                deviceErrorInfo?.let { errorInfo ->
                    WebexTeamsTheme(toolkitThemeType) {
                        ContentView(errorInfo)
                    }
                }
            }
        }
    }

    @Preview
    @Composable
    fun Preview() {
        // Sample data for the IDE preview, with the action button hidden so the preview shows the
        // layout without it.
        val errorInfo = DeviceErrorSceneInfo().apply {
            this.issueType = DevicePairErrorType.NoNetwork
            this.titleLabel.text = "Connect to a Device"
            this.errorLabel.text = "No network connection"
            this.errorDescriptionLabel.text =
                "Connecting to a device requires an internet connection"
            this.actionButton.text = "Manually Connect to a Device"
            this.actionButton.isHidden = true
            this.adminSettingsModifiedWarningInfo.warningText.let {
                it.text =
                    "Your device pairing settings have been modified by your administrator, to find out, go " + "to Settings."
                it.isHidden = false
            }
        }
        // The preview uses `WebexTheme` fixed to dark instead of the `toolkitThemeType` theme used
        // at runtime.
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(errorInfo)
        }
    }

    @Composable
    private fun ContentView(errorInfo: DeviceErrorSceneInfo) {
        Scaffold(
            topBar = { Toolbar() },
            containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        ) {
            // The Scaffold's inner padding is applied here so the content starts below the top
            // bar.
            Column(modifier = Modifier.padding(it)) {
                MainContent(errorInfo = errorInfo)
            }
        }
    }

    @Composable
    private fun MainContent(errorInfo: DeviceErrorSceneInfo) {
        // The outer column reserves 30dp at the bottom, and the inner column centres the content
        // both vertically and horizontally within what is left.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                WebexText.PrimaryText(
                    text = errorInfo.titleLabel.text,
                    modifier = Modifier.padding(bottom = 18.dp),
                    fontSize = FontSize.XLARGE,
                    isBold = true,
                )

                // The 16dp bottom padding comes after the 96dp height, so it sits inside that
                // height and the drawable gets 96 − 16 = 80dp.
                Image(
                    painter = painterResource(id = getErrorImage(errorInfo)),
                    contentDescription = null,
                    modifier = Modifier
                        .width(220.dp)
                        .height(96.dp)
                        .padding(bottom = 16.dp),
                )

                WebexText.PrimaryText(
                    text = errorInfo.errorLabel.text,
                    modifier = Modifier.padding(bottom = 8.dp),
                    fontSize = FontSize.LARGE,
                    isBold = true,
                )
                // The 40dp side padding narrows the centred description so long text wraps before
                // reaching the screen edges.
                WebexText.SecondaryText(
                    text = errorInfo.errorDescriptionLabel.text,
                    modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 40.dp),
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Center,
                )
                // `isHidden` decides whether the button exists at all; when it is true, nothing
                // takes its place in the column.
                if (!errorInfo.actionButton.isHidden) {
                    WebexButton.PrimaryButton(
                        onClick = remember(this@DeviceErrorImprovedFragment) { {
                            deviceErrorViewModel.searchDevice()
                        } },
                        modifier = Modifier
                            .width(260.dp)
                            .height(40.dp),
                        text = errorInfo.actionButton.text,
                    )
                }
            }
        }
    }

    @Composable
    private fun Toolbar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = 16.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_cancel_24),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 16.dp)
                    .clickable(onClick = remember(this@DeviceErrorImprovedFragment) { {
                        // Larger screens close the hosting dialog, others go back
                        if (OSUtils.isMediumOrExpandedDevice(context)) {
                            // On medium or expanded screens, only a `DeviceRouterFragment` parent
                            // is dismissed. With any other parent, or none, the close icon does
                            // nothing.
                            val parentFragment = this@DeviceErrorImprovedFragment.parentFragment
                            if (parentFragment is DeviceRouterFragment) {
                                parentFragment.dismissDialog()
                            }
                        } else {
                            // On smaller screens, the close icon pops the back stack instead.
                            popBackStack()
                        }
                    } }),
            )
            // The help icon on the right opens the pairing tips, with SpaceBetween pushing it to
            // the opposite end from the close icon.
            Image(
                painter = painterResource(id = R.drawable.ic_help_circle_bold),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 16.dp)
                    .clickable(onClick = remember(this@DeviceErrorImprovedFragment) { { showDevicePairingTips() } }),
            )
        }
    }

    private fun showDevicePairingTips() {
        // When the fragment is not attached to an activity, `activity` is null and the tips dialog
        // is not shown.
        val fragmentManager = activity?.supportFragmentManager ?: return
        val dialogFragment = DeviceTipsDialogFragment.newInstance()
        // The dialog is shown on the activity's fragment manager under a fixed tag, not on this
        // fragment's child manager.
        dialogFragment.show(fragmentManager, "DeviceTipsDialogFragment")
    }

    @DrawableRes
    private fun getErrorImage(errorInfo: DeviceErrorSceneInfo): Int {
        // The issue type is logged each time the image is resolved, which happens whenever
        // `MainContent` recomposes.
        TeamsLogger.debug("Device", "Device issue type, ${errorInfo.issueType}")
        // Four issue types share the connect-or-issue image. `IssuesDetected` and every other
        // value fall to the search image, so a `NoNetwork` error shows
        // `ic_device_connect_or_issue_120` while `IssuesDetected` shows `ic_device_search_120`.
        return when (errorInfo.issueType) {
            DevicePairErrorType.NoMicrophonePermission,
            DevicePairErrorType.PairingOff,
            DevicePairErrorType.NoNetwork,
            DevicePairErrorType.BluetoothDetected,
            -> R.drawable.ic_device_connect_or_issue_120
            DevicePairErrorType.IssuesDetected -> R.drawable.ic_device_search_120
            else -> R.drawable.ic_device_search_120
        }
    }
}
