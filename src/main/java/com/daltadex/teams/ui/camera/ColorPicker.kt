/*
 * A vertical colour strip: a nine-stop gradient is drawn in a rounded rect, and a white circle
 * marks the chosen position. Touch down or move turns the finger's y into a 0..1 fraction of the
 * strip. changeLocation stores that fraction, and colorForLocation blends the two nearest stops.
 * mixColors then writes currentColor and notifies every ColorChanged listener. COLORS and
 * LOCATIONS are parallel arrays: stop i's colour sits at LOCATIONS[i].
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.daltadex.teams.palette.R
import com.daltadex.teams.util.getDp
import kotlin.math.max
import kotlin.math.min

class ColorPicker(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * It holds nine colours, matching LOCATIONS, because LinearGradient requires colour and
     * position arrays of equal length.
     */
    val COLORS: IntArray
    val LOCATIONS = floatArrayOf(0f, 0.2f, 0.4f, 0.6f, 0.72f, 0.88f, 0.92f, 0.96f, 1.0f)
    var location = 0f
    private val colorPickerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colorPickerCircleBackgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    var currentColor = 0
    var onColorChangedListeners = ArrayList<ColorChanged>()

    init {
        val cs = intArrayOf(
            getColorFromHexString("#ff0000"),
            getColorFromHexString("#fbff00"),
            getColorFromHexString("#00ff37"),
            getColorFromHexString("#0008ff"),
            getColorFromHexString("#ff00ae"),
            ContextCompat.getColor(context, R.color.black),
            ContextCompat.getColor(context, R.color.gray_50),
            ContextCompat.getColor(context, R.color.gray_60),
            ContextCompat.getColor(context, R.color.white)
        )
        COLORS = cs
        currentColor = COLORS[0]
        colorPickerCircleBackgroundPaint.color = Color.WHITE
    }

    fun getColorFromHexString(colorHexString: String): Int {
        return Color.parseColor(colorHexString)
    }

    /**
     * The amount is clamped to 0..1, each RGB channel is interpolated linearly, and alpha is
     * forced to 255. Blending red into the second stop at 0.5 gives (253,127,0). Every lookup also
     * updates currentColor and fires the listeners.
     */
    private fun mixColors(color1: Int, color2: Int, amount: Float): Int {
        val ltAmount = min(max(amount, 0f), 1f)
        val r1 = Color.red(color1)
        val r2 = Color.red(color2)
        val g1 = Color.green(color1)
        val g2 = Color.green(color2)
        val b1 = Color.blue(color1)
        val b2 = Color.blue(color2)
        val a = 0xff
        currentColor = Color.argb(
            a,
            (r1 + (r2 - r1) * ltAmount).toInt().coerceAtMost(255),
            (g1 + (g2 - g1) * ltAmount).toInt().coerceAtMost(255),
            (b1 + (b2 - b1) * ltAmount).toInt().coerceAtMost(255)
        )
        onColorChangedListeners.forEach { onColorChanged ->
            onColorChanged.onColorChanged(currentColor)
        }
        return currentColor
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            // y is taken relative to the strip top and divided by the strip height, then clamped.
            // A touch above the strip maps to 0 and one below maps to 1. The method always returns
            // true, so the view keeps getting the gesture's move events.
            val y = event.y - rectF.top
            when (action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    changeLocation((y / rectF.height()).coerceAtMost(1f).coerceAtLeast(0f))
                }
            }
        }
        return true
    }

    fun colorForLocation(location: Float): Int {
        // At or past either end the end stop colour is used unblended, and currentColor and the
        // listeners are updated as on every other path.
        if (location <= 0) {
            return mixColors(COLORS[0], COLORS[0], 0f)
        } else if (location >= 1) {
            return mixColors(COLORS[COLORS.size - 1], COLORS[COLORS.size - 1], 1f)
        } else {
            // The loop finds the first stop strictly past location. Since location is below 1 here
            // and the last stop is 1.0, a match always exists. For location 0.5, the stops 0.4 and
            // 0.6 are chosen, and the amount is (0.5-0.4)/0.2 = 0.5.
            val n = LOCATIONS.size
            var leftPosition = -1
            var rightPosition = -1
            var i = 1
            while (i < n) {
                if (LOCATIONS[i] > location) {
                    leftPosition = i - 1
                    rightPosition = i
                    break
                }
                i++
            }
            val leftLocation = LOCATIONS[leftPosition]
            val leftColor = COLORS[leftPosition]
            val rightLocation = LOCATIONS[rightPosition]
            val rightColor = COLORS[rightPosition]
            return mixColors(
                leftColor,
                rightColor,
                (location - leftLocation) / (rightLocation - leftLocation)
            )
        }
    }

    fun changeLocation(value: Float) {
        location = value
        val hsv = FloatArray(3)
        // colorForLocation runs for its effect on currentColor and the listeners, and invalidate
        // then redraws the marker at the new location.
        Color.colorToHSV(colorForLocation(value), hsv)
        invalidate()
    }

    /**
     * The gradient's x stays 0, so it runs vertically from 10dp to height-10dp. The drawn rect is
     * 10dp wide and spans 15dp to height-15dp, so the strip shows slightly less than the full
     * gradient.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = bottom - top.toFloat()
        colorPickerPaint.shader = LinearGradient(
            getDp(0f),
            getDp(10f),
            0f,
            height - getDp(10f),
            COLORS,
            LOCATIONS,
            Shader.TileMode.REPEAT
        )
        rectF.set(getDp(10f), getDp(15f), getDp(20f), height - getDp(15f))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(rectF, getDp(6f), getDp(6f), colorPickerPaint)
        // The marker is centred on the strip at location times the strip height below its top,
        // with a 22dp diameter.
        canvas.drawCircle(
            rectF.centerX().toInt().toFloat(),
            (location * rectF.height() + rectF.top).toInt().toFloat(),
            getDp(22f) / 2,
            colorPickerCircleBackgroundPaint
        )
    }

    /**
     * Both sizes are given in dp and converted to pixels with getDp, returning FrameLayout
     * parameters.
     */
    fun createFrame(
        width: Int,
        height: Int
    ): LayoutParams {
        return LayoutParams(
            getDp(width),
            getDp(height)
        )
    }
}
