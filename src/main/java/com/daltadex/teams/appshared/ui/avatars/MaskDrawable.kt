/*
 * Draws a shape with a DST_OUT paint, which erases whatever is already on the canvas where the
 * shape lands; it is used as the presence badge background. When isRoundedRect is true, it draws a
 * circle centered at (radius, radius). Otherwise it draws a square with sides of width and rounded
 * corners.
 */
package com.daltadex.teams.appshared.ui.avatars

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable

internal class MaskDrawable(
    private val isRoundedRect: Boolean,
    private val radius: Float,
    private val width: Float
) :
    Drawable() {

    companion object {
        /**
         * One paint is shared by every instance and created on first use.
         */
        private val paint: Paint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            }
        }

        private const val MAX_CORNER_RADIUS = 20f
    }

    override fun draw(canvas: Canvas) {
        if (isRoundedRect) {
            canvas.drawCircle(radius, radius, radius, paint)
        } else {
            // The corner radius is half of radius, capped at 20: a radius of 20 gives 10, and a
            // radius of 50 gives 20.
            val cornerRadius = (radius / 2).coerceAtMost(MAX_CORNER_RADIUS)
            canvas.drawRoundRect(RectF(0f, 0f, width, width), cornerRadius, cornerRadius, paint)
        }
    }

    /**
     * Alpha and color filters are ignored, so the shape always draws with the shared paint.
     */
    override fun setAlpha(alpha: Int) {
        // ignore
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // ignore
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }
}
