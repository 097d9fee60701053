package com.daltadex.teams.ui.calls.incall.embeddedapp.embeddedappfte

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.palette.R as PaletteR

/**
 * The background of the first-time tip: a rounded bubble in the theme's secondary background with
 * a shadow around it and an arrow under it pointing down at the anchor. The arrow sits in the
 * middle of the bubble, moved by the arrow offset. The shadow is drawn with a shadow layer, so the
 * view that holds this drawable draws in software.
 */
class ArrowDrawable(view: View) : Drawable() {

    private val density = view.resources.displayMetrics.density
    private val cornerRadius = 8 * density
    private val arrowWidth = 16 * density
    private val arrowHeight = 8 * density
    private val shadowRadius = 4 * density
    private var arrowOffsetX = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = view.context.getColorFromAttr(PaletteR.attr.theme_background_solid_secondary_normal)
        setShadowLayer(shadowRadius, 0f, 0f, Color.argb(0x40, 0, 0, 0))
    }
    private val path = Path()
    private val bubble = RectF()

    /**
     * Moves the arrow by [offsetX] pixels from the middle of the bubble.
     */
    fun setArrowOffsetX(offsetX: Int) {
        arrowOffsetX = offsetX
        invalidateSelf()
    }

    /**
     * Makes this the background of [view] and pads the view by the shadow on every side and by
     * the arrow below, so its content stays inside the bubble.
     */
    fun expandShadowAndArrowPadding(view: View) {
        val shadow = shadowRadius.toInt()
        view.setPadding(
            view.paddingLeft + shadow,
            view.paddingTop + shadow,
            view.paddingRight + shadow,
            view.paddingBottom + shadow + arrowHeight.toInt()
        )
        view.background = this
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        bubble.set(
            b.left + shadowRadius,
            b.top + shadowRadius,
            b.right - shadowRadius,
            b.bottom - shadowRadius - arrowHeight
        )
        val arrowCenter = (bubble.centerX() + arrowOffsetX)
            .coerceIn(bubble.left + cornerRadius + arrowWidth / 2, bubble.right - cornerRadius - arrowWidth / 2)
        path.reset()
        path.addRoundRect(bubble, cornerRadius, cornerRadius, Path.Direction.CW)
        path.moveTo(arrowCenter - arrowWidth / 2, bubble.bottom)
        path.lineTo(arrowCenter, bubble.bottom + arrowHeight)
        path.lineTo(arrowCenter + arrowWidth / 2, bubble.bottom)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
