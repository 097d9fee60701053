/*
 * Popup with a seek bar and minus/plus buttons that controls a connected device's volume through
 * DeviceConnectedViewModel. The bar follows deviceVolumeData, the buttons call the view model's
 * step methods, and a dragged level is sent only when the touch ends. One showAboveOf overload
 * places it relative to a view's window location; the other centres it on given coordinates.
 */
package com.daltadex.teams.ui.device

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.daltadex.teams.R
import com.daltadex.teams.databinding.VolumeControlPopupWindowBinding
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

class DeviceVolumeControlPopupWindow(
  private val context: Context,
  deviceConnectedViewModel: DeviceConnectedViewModel
) : LifecyclePopup() {
  private val binding: VolumeControlPopupWindowBinding =
    VolumeControlPopupWindowBinding.inflate(LayoutInflater.from(context))

  init {
    contentView = binding.root
    width = context.resources.getDimension(R.dimen.popup_width).toInt()
    height = context.resources.getDimension(R.dimen.popup_height).toInt()
    isOutsideTouchable = false
    isFocusable = true
    animationStyle = android.R.style.Animation_Dialog

    with(deviceConnectedViewModel) {
      // The popup itself is the lifecycle owner, so updates follow the popup's lifecycle.
      deviceVolumeData.observe(this@DeviceVolumeControlPopupWindow) {
        binding.volumeControlBar.progress = it.deviceVolumeLevel
      }

      binding.decreaseVolumeButton.setOnClickListener {
        decreaseVolumeLevel()
      }

      binding.increaseVolumeButton.setOnClickListener {
        increaseVolumeLevel()
      }

      binding.volumeControlBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // Intermediate drag positions are ignored; only onStopTrackingTouch commits a level.
        override fun onProgressChanged(
          seekBar: SeekBar,
          progress: Int,
          fromUser: Boolean
        ) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
          setVolumeLevel(seekBar.progress)
        }
      })
    }
  }

  fun showAboveOf(
    targetView: View,
    isShareIconVisible: Boolean
  ) {
    val location = IntArray(2)
    targetView.getLocationInWindow(location)
    val padding = context.resources.getDimension(R.dimen.popup_height).toInt()
    // With the share icon visible, x moves left by the target's window x plus a configured offset;
    // otherwise it stays centred. y lifts the popup one popup height above the target, adjusted by
    // the y offset.
    showAtLocation(
      targetView,
      Gravity.CENTER_HORIZONTAL,
      if (isShareIconVisible) {
        -location[0] -
          context.resources.getDimension(R.dimen.popup_volume_button_x_offset).toInt()
      } else {
        0
      },
      location[1] - padding + context.resources.getDimension(R.dimen.popup_volume_button_y_offset).toInt()
    )
  }

  fun showAboveOf(
    targetView: View,
    xPosition: Int,
    yPosition: Int,
    width: Int,
    height: Int
  ) {
    showAtLocation(
      targetView,
      Gravity.NO_GRAVITY,
      xPosition - context.resources.getDimension(R.dimen.popup_width).toInt() / 2 + width / 2,
      yPosition - height / 2
    )
  }
}
