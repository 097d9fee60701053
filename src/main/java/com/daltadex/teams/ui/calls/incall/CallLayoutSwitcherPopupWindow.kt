/*
 * Popup for choosing the call's video layout, stage (1) or full (2). init sets the content, a
 * fixed 320dp width, focus, a dialog animation and no background, then marks the current layout
 * and attaches listeners. A tap writes the choice to CallingViewModel.callVideoLayoutType and
 * dismisses the popup. showBelowOf places it under a target view with the right edges aligned.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.daltadex.teams.databinding.CallLayoutSwitchPopupBinding
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.util.getDp

class CallLayoutSwitcherPopupWindow(
    private val context: Context,
    private val callingViewModel: CallingViewModel
) :
    PopupWindow(context) {

    private val binding: CallLayoutSwitchPopupBinding = CallLayoutSwitchPopupBinding.inflate(
        LayoutInflater.from(context)
    )

    init {

        contentView = binding.root

        // This width must match the 320.getDp() offset in showBelowOf, or the right edges no
        // longer line up.
        width = 320.getDp()
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = false
        isFocusable = true

        animationStyle = android.R.style.Animation_Dialog

        // With no background drawable, only the layout's own background is drawn.
        setBackgroundDrawable(null)

        initView()
    }

    /**
     * Example: a target at window (900, 200), 120 wide and 80 tall, with 320.getDp() giving 640,
     * puts the popup's top-left at (380, 280).
     */
    fun showBelowOf(targetView: View) {
        IntArray(2).apply {
            // Fills the array with the target's window coordinates; with START or TOP,
            // showAtLocation takes the offsets as the popup's top-left corner.
            targetView.getLocationInWindow(this)

            showAtLocation(
                targetView,
                Gravity.START or Gravity.TOP,
                this[X] + targetView.width - 320.getDp(),
                this[Y] + targetView.height
            )
        }

    }

    private fun initView() {

        // Layout type 1 is the stage layout, 2 the full layout
        binding.videoLayoutStage.isChecked = callingViewModel.callVideoLayoutType == 1
        // Any other value leaves both options unchecked.
        binding.videoLayoutFull.isChecked = callingViewModel.callVideoLayoutType == 2

        binding.videoLayoutStage.setOnClickListener {
            callingViewModel.callVideoLayoutType = 1
            dismiss()
        }

        binding.videoLayoutFull.setOnClickListener {
            callingViewModel.callVideoLayoutType = 2
            dismiss()
        }

    }

    companion object {
        /**
         * Indices into the array filled by getLocationInWindow.
         */
        private const val X = 0
        private const val Y = 1
    }

}
