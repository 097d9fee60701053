package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceVideoLayoutFteDialogBinding
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup

class DeviceVideoLayoutFTEPopup(private val context: Context) : LifecyclePopup() {

    private val binding = DeviceVideoLayoutFteDialogBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        // getDimension returns pixels as a float; toInt drops the fraction.
        width = context.resources.getDimension(R.dimen.device_video_layout_fte_dialog_width).toInt()
        height = context.resources.getDimension(R.dimen.device_video_layout_fte_dialog_height).toInt()
        // Taps outside do not dismiss it. The confirm button is the only dismiss path set here.
        isOutsideTouchable = false
        isFocusable = false
        animationStyle = android.R.style.Animation_Dialog
        setBackgroundDrawable(null)
        binding.confirmButton.setOnClickListener { dismiss() }
    }

    fun show(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Puts the popup's right edge at the anchor's right edge in the window, just below the anchor. Example: right 900
        // and width 600 give x 300; top 200 and height 100 give y 300.
        showAtLocation(anchor, Gravity.START or Gravity.TOP, location[0] + anchor.width - width, location[1] + anchor.height)
    }
}
