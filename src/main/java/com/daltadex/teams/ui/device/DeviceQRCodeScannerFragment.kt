/*
 * Hosts a Compose camera preview that scans barcodes to pair with a device. Each barcode reported
 * by the preview's callback goes through a check. It must be a QR code, a URL, contain "token="
 * and have a final path segment containing "pairing". On a match, the token is passed to the
 * shared discovery view model, success telemetry is sent and the scanner closes. Any other
 * barcode, or an empty token, sends failure telemetry and shows an alert whose OK button also
 * closes the scanner.
 */
package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.mlkit.vision.barcode.common.Barcode
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A view to show the QR Code scanner.
 */

class DeviceQRCodeScannerFragment : BaseFragment() {
    /**
     * The Koin viewModel() delegate creates this lazily on first access and scopes it to this
     * fragment; it receives the extracted pairing token.
     */
    private val deviceTokenDiscoveryViewModel: DeviceTokenDiscoveryViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
            setContent {
                WebexTheme {
                    ContentView()
                }
            }
        }

    @Composable
    private fun ContentView() {
        Scaffold(
            topBar = { Toolbar() },
            containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        ) { innerPadding ->
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .semantics { contentDescription = getString(R.string.accessibility_camera_preview) },
                contentAlignment = Alignment.TopStart
            ) {
                MainContent()
            }
        }
    }

    @Composable
    private fun Toolbar() {
        // Only in single-panel landscape is the toolbar stretched to full width with a fixed 24dp
        // height; otherwise it wraps its content.
        val modifier = if (!UIUtils.isDualPanel() && UIUtils.isInLandscape()) {
            Modifier
                .fillMaxWidth()
                .height(24.dp)
        } else {
            Modifier.wrapContentSize()
        }
        Toolbar(
            modifier = modifier,
            navigationIconRes = R.drawable.ic_cancel_24,
            navigationDescriptionRes = R.string.close_scanner_button_accessibility,
            onNavigate = { navigateBack() }
        )
    }

    @Composable
    private fun MainContent() {
        // The callback runs for each barcode the preview reports, so repeated detections can each
        // trigger a dialog or pairing attempt.
        CameraPreviewScreen(viewLifecycleOwner = viewLifecycleOwner) { barcode ->
            if (barcode.rawValue.isNullOrEmpty()) TeamsLogger.warn("Pairing", "Barcode value = ${barcode.rawValue} ")
            val isQRCode = barcode.format == Barcode.FORMAT_QR_CODE && barcode.rawValue?.contains("token=") == true
            // substringAfterLast returns the whole string when there is no "/", so a raw value
            // without slashes is checked in full.
            val containsPairing = getLastSegment(barcode.rawValue)?.contains("pairing") == true
            // For a raw value ending in "/pairing?token=abc;v=1", all conditions hold and the
            // token "abc" is extracted.
            if (isQRCode && containsPairing && barcode.valueType == Barcode.TYPE_URL) {
                handleDevicePairing(barcode.rawValue)
            } else {
                TeamsLogger.debug(
                    "Pairing",
                    "Cannot pair to the device. Barcode value:isQRCode = $isQRCode, containsPairing = $containsPairing, barcode.valueType = ${barcode.valueType}"
                )
                GlobalHeaderTelemetry.sendScanResultEvent(GlobalHeaderTelemetry.DeviceScanResult.FAILURE)
                displayScanFailedAlertDialog()
            }
        }
    }

    private fun navigateBack() {
        // Returns early when the fragment is detached, because requireContext and
        // parentFragmentManager would throw then.
        if (context == null || !isAdded) return
        // Medium or expanded layouts show the scanner inside the router's dialog and close it
        // there; compact layouts swap the nav host back to the device list.
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            (parentFragment as? DeviceRouterFragment)?.dismissDialog()
        } else {
            switchToDeviceListView()
        }
    }

    private fun getLastSegment(rawValue: String?) = rawValue?.substringAfterLast("/")

    private fun handleDevicePairing(rawValue: String?) {
        rawValue?.let {
            // Takes the text between the first "token=" and the next ";"; if there is no ";", the
            // rest of the string is kept. "token=;x" yields an empty token.
            val token = rawValue.substringAfter("token=").substringBefore(";")
            if (token.isNotEmpty()) {
                deviceTokenDiscoveryViewModel.onQRCodeTokenDiscovered(token, true)
                GlobalHeaderTelemetry.sendScanResultEvent(GlobalHeaderTelemetry.DeviceScanResult.SUCCESS)
                navigateBack()
            } else {
                TeamsLogger.debug("Pairing", "Cannot pair. Token is Empty")
                GlobalHeaderTelemetry.sendScanResultEvent(GlobalHeaderTelemetry.DeviceScanResult.FAILURE)
                displayScanFailedAlertDialog()
            }
        }
    }

    private fun displayScanFailedAlertDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.device_scan_no_match_dialog_title)
            .setMessage(R.string.device_scan_no_match_dialog_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                dialog?.dismiss()
                // Pressing OK after a failed scan leaves the scanner instead of rescanning, using
                // the same route as a successful pairing.
                navigateBack()
            }
            .create()
            .show()
    }

    private fun switchToDeviceListView() {
        val currentFragment = parentFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Skips the transaction if the device list already occupies the nav host, so no duplicate
        // instance is stacked.
        if (currentFragment is DeviceListImprovedFragment) return
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.nav_host_fragment, DeviceListImprovedFragment())
            .commitAllowingStateLoss()
    }
}
