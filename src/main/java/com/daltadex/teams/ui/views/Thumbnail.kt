/*
 * Caps an image view's measured size at fixed width and height limits while keeping the requested
 * aspect ratio, using a larger pair of limits when OSUtils reports a medium or expanded device.
 * onMeasure compares the incoming spec sizes with those limits and either scales them down or
 * falls back to the default ImageView measuring.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getDp

class Thumbnail : AppCompatImageView {
    companion object {
        /**
         * Unlike the other limits this one is mutable, and maxWidth reads it on every measure, so
         * a change applies at the next layout pass.
         */
        var SPEC_TABLET_THUMBNAIL_MAX_WIDTH = 580
        private const val SPEC_THUMBNAIL_MAX_WIDTH = 275
        private const val SPEC_THUMBNAIL_MAX_HEIGHT = 250
        private const val SPEC_TABLET_THUMBNAIL_MAX_HEIGHT = 435
        val SPEC_THUMBNAIL_CORNER_RADIUS = 4.getDp()
    }

    /**
     * When true, a width or height spec of zero or less skips the scaling below.
     */
    var isECMFile: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun maxWidth(): Int {
        return if (OSUtils.isMediumOrExpandedDevice(context)) SPEC_TABLET_THUMBNAIL_MAX_WIDTH else SPEC_THUMBNAIL_MAX_WIDTH
    }

    private fun maxHeight(): Int {
        return if (OSUtils.isMediumOrExpandedDevice(context)) SPEC_TABLET_THUMBNAIL_MAX_HEIGHT else SPEC_THUMBNAIL_MAX_HEIGHT
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isECMFile && (widthMeasureSpec <= 0 || heightMeasureSpec <= 0)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var newWidth = 0
        var newHeight = 0
        val h = MeasureSpec.getSize(heightMeasureSpec)
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // The longer side picks the limit, and a square goes to the width branch. On a phone, h
        // 500 and w 300 give height 250 and width 250 * 300 / 500 = 150, using integer division.
        // Each division runs only when its divisor exceeds a limit, so the divisor is never zero.
        if (h > w) {
            if (h > maxHeight()) {
                newHeight = maxHeight()
                newWidth = newHeight * w / h
            }
        } else {
            if (w > maxWidth()) {
                newWidth = maxWidth()
                newHeight = newWidth * h / w
            }
        }
        // Sizes are converted with getDp only here. If neither limit is exceeded, default measuring is used.
        if (newWidth == 0 && newHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        setMeasuredDimension(newWidth.getDp(), newHeight.getDp())
    }
}
