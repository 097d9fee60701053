/*
 * Shows a device pairing error screen built from a data-bound layout plus a Compose button.
 * onCreateView inflates the binding, and onViewCreated observes the error scene info from
 * DeviceErrorViewModel. Each emission fills the title, error text, hint and an image picked by the
 * error type. The Compose primary button calls searchDevice on the view model, and the help button
 * opens a pairing tips dialog. The binding is assigned in onCreateView, so setupView and the
 * listeners depend on that call having run first.
 */
package com.daltadex.teams.ui.device

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.DeviceErrorSceneInfo
import com.daltadex.scf.commonhead.models.DevicePairErrorType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.DeviceErrorDialogLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ImageUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceErrorFragment : Fragment() {
    /**
     * Resolved lazily through Koin on first access, so the view model is shared across view
     * recreation while the fragment lives.
     */
    private val deviceErrorViewModel by viewModel<DeviceErrorViewModel>()
    private lateinit var binding: DeviceErrorDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeviceErrorDialogLayoutBinding.inflate(inflater)
        // Ties any LiveData expressions in the layout to the view's lifecycle, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission reruns setupView, replacing the Compose content and overwriting all four
        // fields with the newest error info.
        deviceErrorViewModel.getDeviceErrorInfoData().observe(viewLifecycleOwner) {
            setupView(it, view)
        }

        binding.helpButton.setOnClickListener {
            showDevicePairingTips()
        }
    }

    private fun setupView(errorInfo: DeviceErrorSceneInfo, fragmentView: View) {
        // setContent swaps out any earlier composition in this ComposeView, so repeated emissions
        // do not stack buttons.
        fragmentView.findViewById<ComposeView>(R.id.action_button_view_switcher).setContent {
            WebexTeamsTheme(toolkitThemeType) {
                WebexButton.PrimaryButton(
                    { deviceErrorViewModel.searchDevice() },
                    modifier = Modifier
                        .padding(bottom = 28.dp)
                        .width(260.dp)
                        .height(40.dp),
                    text = stringResource(R.string.LS_ManualConnectToADevice),
                    colors = CobrandingColorsHelper(
                        requireContext(),
                        getKoinScope().get<CobrandingViewModel>(),
                        getKoinScope().get<MobileSettingsViewModel>()
                    ).getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
                )
            }
        }

        binding.apply {
            deviceErrorPageTitle.text = errorInfo.titleLabel.text
            deviceErrorText.text = errorInfo.errorLabel.text
            deviceErrorHint.text = errorInfo.errorDescriptionLabel.text
            deviceErrorImageView.setImageDrawable(getErrorImage(errorInfo))
        }
    }

    private fun getErrorImage(errorInfo: DeviceErrorSceneInfo): Drawable {
        TeamsLogger.debug("Device", "Device issue type, ${errorInfo.issueType}")
        // Four error types get the connect-or-issue image; any other type, including ones added
        // later, falls to the search image.
        return when (errorInfo.issueType) {
            DevicePairErrorType.BluetoothDetected,
            DevicePairErrorType.NoNetwork,
            DevicePairErrorType.PairingOff,
            DevicePairErrorType.NoMicrophonePermission -> {
                ImageUtils.getDrawable(requireContext(), R.drawable.ic_device_connect_or_issue_120)
            }
            else -> {
                ImageUtils.getDrawable(requireContext(), R.drawable.ic_device_search_120)
            }
        }
    }

    private fun showDevicePairingTips() {
        // When the fragment is detached, activity is null and no dialog is shown; the tag names
        // the dialog inside the fragment manager.
        activity?.supportFragmentManager?.let {
            DeviceTipsDialogFragment.newInstance().show(it, "DeviceTipsDialogFragment")
        }
    }
}
