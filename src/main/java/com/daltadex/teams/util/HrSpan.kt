/*
 * Replaces its text with a horizontal line drawn through the vertical middle of the line, from the
 * span's x position to the canvas's right edge.
 */
package com.daltadex.teams.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class HrSpan @JvmOverloads constructor(private val strokeWitdh: Float = 5f) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.apply {
            style = Paint.Style.STROKE
            // Sets the passed-in paint to the constructor's stroke width, which is 5 by default.
            strokeWidth = strokeWitdh
        }
        val middle = (top + bottom) / 2
        canvas.drawLine(x, middle.toFloat(), canvas.width.toFloat(), middle.toFloat(), paint)
    }

    override fun getSize(
        p0: Paint,
        p1: CharSequence?,
        p2: Int,
        p3: Int,
        p4: Paint.FontMetricsInt?
    ): Int {
        // Returns zero width, so the span takes no horizontal room.
        return 0
    }
}
