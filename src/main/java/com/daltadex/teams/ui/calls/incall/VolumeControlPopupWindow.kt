/*
 * Popup with a seek bar and minus and plus buttons that controls the call's device volume through
 * a CallingViewModel. The bar follows the view model's deviceVolumeLevel, observed with the popup
 * as lifecycle owner. The buttons send AuxVolumeDown and AuxVolumeUp control actions. A drag
 * writes the new level back only when the touch ends. Callers show it with showAboveOf, which
 * centres it horizontally over a target view.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.VolumeControlPopupWindowBinding
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

class VolumeControlPopupWindow(
    private val context: Context,
    callVM: CallingViewModel
) : LifecyclePopup() {

    private val binding = VolumeControlPopupWindowBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        contentView = binding.root
        width = context.resources.getDimension(R.dimen.popup_width).toInt()
        height = context.resources.getDimension(R.dimen.popup_height).toInt()
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
        // The popup acts as the lifecycle owner, so updates follow its lifecycle; the non-null
        // assertion throws if a null level is ever posted.
        callVM.deviceVolumeLevel.observe(this) {
            binding.volumeControlBar.progress = it!!
        }
        binding.decreaseVolumeButton.setOnClickListener {
            callVM.callControlAction(ButtonControlType.AuxVolumeDown)
        }
        binding.increaseVolumeButton.setOnClickListener {
            callVM.callControlAction(ButtonControlType.AuxVolumeUp)
        }
        binding.volumeControlBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // The level is written only on release, not in onProgressChanged, so dragging
                // sends one value instead of one per step.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    callVM.setDeviceVolumeLevel(seekBar.progress)
                }
            }
        )
    }

    fun showAboveOf(targetView: View) {
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        // Centres the popup on the target; for example, a target at x=100 with width 200 and a
        // popup width of 120 gives 100 + 80 / 2 = 140.
        location[0] += (targetView.width -
            context.resources.getDimension(R.dimen.popup_width).toInt()) / 2
        // Subtracts (popup height - arrow space + half the target height) as one value; for
        // example, y=800, height 150, arrow space 20 and target height 60 give 800 - 160 = 640.
        location[1] -= context.resources.getDimension(R.dimen.popup_height).toInt() -
            context.resources.getDimension(R.dimen.popup_arrow_to_bottom_space).toInt() +
            targetView.height / 2
        // NO_GRAVITY makes the two values the popup's top-left corner in window coordinates,
        // matching getLocationInWindow.
        this.showAtLocation(
            targetView,
            Gravity.NO_GRAVITY,
            location[0],
            location[1]
        )
    }
}
