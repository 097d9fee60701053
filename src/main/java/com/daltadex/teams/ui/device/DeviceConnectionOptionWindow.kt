/*
 * Builds a focusable popup whose content is an inflated binding holding an auto-connect switch,
 * its label and a search button. All three are filled once, at construction, from
 * deviceConnectedViewModel.getDeviceConnectedInfo(). Flipping the switch or tapping search calls
 * back into the same view model, and showDropDown anchors the popup below a view.
 */
package com.daltadex.teams.ui.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceConnectionOptionWindowBinding
import com.daltadex.teams.util.UIUtils

/**
 * Shows device connection options, also acts as controller of those options.
 */
class DeviceConnectionOptionWindow(context: Context, deviceConnectedViewModel: DeviceConnectedViewModel) :
    PopupWindow() {
    /**
     * Inflated with no parent, so the root has no layout params of its own; the window's width and
     * height set below decide its size.
     */
    private val binding: DeviceConnectionOptionWindowBinding =
        DeviceConnectionOptionWindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        // Portrait uses the full screen width, while landscape uses a fixed width from the
        // dimension resource, cut to whole pixels by toInt.
        width = if (UIUtils.isPortraitMode(context)) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            context.resources.getDimension(R.dimen.device_landscape_window_width).toInt()
        }
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        animationStyle = R.style.device_connection_popup_anim_style

        // The switch state is set before its listener is attached, so restoring the saved state
        // does not call setAlwaysUltrasoundPair.
        setupViews(deviceConnectedViewModel.getDeviceConnectedInfo())
        // Switching on saves the choice and keeps the popup open; switching off saves it and
        // closes the popup.
        binding.autoConnectSwitch.setOnCheckedChangeListener { e, _ ->
            deviceConnectedViewModel.setAlwaysUltrasoundPair(e.isChecked)
            if (!e.isChecked) {
                dismiss()
            }
        }
        binding.searchDeviceButton.setOnClickListener {
            deviceConnectedViewModel.searchDevice()
            dismiss()
        }
    }

    private fun setupViews(deviceConnectedInfo: DeviceConnectedSceneInfo) {
        binding.autoConnectTextView.text = deviceConnectedInfo.autoConnectText
        binding.searchDeviceButton.text = deviceConnectedInfo.searchDeviceButton.text
        // A null autoConnectButton leaves the switch off, as does any state other than On.
        binding.autoConnectSwitch.isChecked =
            deviceConnectedInfo.autoConnectButton?.buttonState == ButtonState.On
    }

    fun showDropDown(targetView: View) {
        showAsDropDown(targetView)
    }
}
