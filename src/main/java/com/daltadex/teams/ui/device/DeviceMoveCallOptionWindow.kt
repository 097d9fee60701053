/*
 * Shows a popup with an auto-connect switch and a search-device button, each filled once from the
 * current scene info when the window is built. Flipping the switch sends the new state to
 * setAlwaysUltrasoundPair, and switching it off also closes the popup. Tapping search starts a
 * device search and closes the popup. The popup fills the width in portrait and uses a fixed
 * dimension in landscape.
 */
package com.daltadex.teams.ui.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow

import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceConnectionOptionWindowBinding
import com.daltadex.teams.util.UIUtils

class DeviceMoveCallOptionWindow(context: Context, deviceMoveCallEnhancementViewModel: DeviceMoveCallEnhancementViewModel) :
    PopupWindow() {
    private val binding = DeviceConnectionOptionWindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = if (UIUtils.isPortraitMode(context)) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            context.resources.getDimension(R.dimen.device_landscape_window_width).toInt()
        }
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, so the popup takes key input such as back and closes on an outside touch.
        isFocusable = true
        animationStyle = R.style.device_connection_popup_anim_style
        val deviceMoveCallInfo = deviceMoveCallEnhancementViewModel.getDeviceMoveCallSceneInfo()
        // Runs before the switch listener is attached, so setting the starting isChecked here does
        // not call setAlwaysUltrasoundPair.
        setupViews(deviceMoveCallInfo)
        binding.autoConnectSwitch.setOnCheckedChangeListener { button: CompoundButton, _: Boolean ->
            deviceMoveCallEnhancementViewModel.setAlwaysUltrasoundPair(button.isChecked)
            if (!button.isChecked)
                dismiss()
        }
        binding.searchDeviceButton.setOnClickListener {
            deviceMoveCallEnhancementViewModel.searchDevice()
            dismiss()
        }
    }

    fun showDropDown(targetView: View) {
        showAsDropDown(targetView)
    }

    private fun setupViews(deviceMoveCallInfo: DeviceMoveCallEnhancementSceneInfo) {
        binding.autoConnectTextView.setText(deviceMoveCallInfo.autoConnectText)
        binding.searchDeviceButton.setText(deviceMoveCallInfo.searchDeviceButton.text)
        // A null autoConnectButton leaves the switch off; only ButtonState.On turns it on.
        binding.autoConnectSwitch.isChecked = deviceMoveCallInfo.autoConnectButton?.buttonState === ButtonState.On
    }
}
