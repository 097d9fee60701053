/*
 * Shows a move-call panel whose texts, device image and two buttons are filled from the scene info
 * the view model publishes, and sends button taps back to that view model. The binding is inflated
 * in onCreateView, and onViewCreated uses it; each new scene info then rewrites every widget
 * through setupView.
 */
package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.DeviceMoveCallSceneInfo
import com.daltadex.teams.databinding.DeviceMoveCallDialogLayoutBinding
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceMoveCallFragment : Fragment() {

    private val deviceMoveCallViewModel by viewModel<DeviceMoveCallViewModel>()

    private lateinit var binding: DeviceMoveCallDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeviceMoveCallDialogLayoutBinding.inflate(inflater)
        // Ties data-binding updates in the layout to the view's lifecycle, not the fragment's, so
        // they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceMoveCallViewModel.moveCallInfoData.observe(viewLifecycleOwner, Observer {
            // If the fragment has no activity at that moment, this update is dropped.
            activity?.runOnUiThread {
                setupView(it)
            }
        })

        binding.moveCall.setOnClickListener { deviceMoveCallViewModel.moveCall() }
        binding.cancelMove.setOnClickListener { deviceMoveCallViewModel.cancelMoveCall() }
    }

    private fun setupView(deviceMoveCallSceneInfo: DeviceMoveCallSceneInfo) {
        binding.endpointName.text = deviceMoveCallSceneInfo.deviceNameLabel.text
        binding.moveCallDesc.text = deviceMoveCallSceneInfo.desciptionLabel.text

        // Unknown hides the image with no resource lookup; every other type shows it with the
        // image DeviceProductInfo gives for that type.
        if (deviceMoveCallSceneInfo.deviceImageType == DeviceImageType.Unknown) {
            binding.endpointImage.visibility = View.GONE
        } else {
            binding.endpointImage.visibility = View.VISIBLE
            binding.endpointImage.setImageResource(
                DeviceProductInfo.getDeviceImageResource(
                    deviceMoveCallSceneInfo.deviceImageType
                )
            )
        }

        binding.moveCall.text = deviceMoveCallSceneInfo.moveButton.text
        // The view model decides through the scene info whether the buttons can be tapped.
        binding.moveCall.isEnabled = deviceMoveCallSceneInfo.moveButton.isEnabled

        binding.cancelMove.text = deviceMoveCallSceneInfo.cancelButton.text
        binding.cancelMove.isEnabled = deviceMoveCallSceneInfo.cancelButton.isEnabled
    }
}
