/*
 * A subsampling image view that resets its scale and centering after each resize to a non-zero
 * width and height, so the image refits the new bounds.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.content.Context
import android.util.AttributeSet

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class AutoAdjustImageView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    SubsamplingScaleImageView(context, attr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            resetScaleAndCenter()
        }
    }
}
