/*
 * Draws and hit-tests the two drag knobs of a chip. The top knob sits above the bounds on the
 * leading side and the bottom knob sits below on the trailing side, mirrored for right-to-left
 * layouts. drawEventRescheduleKnobs paints both. isRescheduleKnobAreaHit tests a touch against
 * enlarged areas centred on the same spots and records the knob on the chip's event. Both paths
 * derive positions from the same constants, so changing one constant moves the drawn knob and its
 * touch area together.
 */
package com.daltadex.teams.meetingsweek

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.annotation.ColorInt

/**
 * Knob geometry in canvas units. AREA_X and AREA_Y widen the touch target beyond the drawn knob on
 * each side.
 */
private const val KNOB_BORDER = 1
private const val KNOB_HEIGHT = 15
private const val KNOB_WIDTH = 80
private const val KNOB_SPACE_FROM_EDGE = 30
private const val KNOB_CIRCLE_R = 3f
private const val AREA_X = 40
private const val AREA_Y = 40

/**
 * Only the knob for the half that contains y is tested. A hit also sets
 * event.activeRescheduleKnob, and a miss leaves it unchanged.
 */
internal fun EventChip.isRescheduleKnobAreaHit(x: Float, y: Float, isLtr: Boolean): KnobType =
    if (y < bounds.centerY()) { // top knob area
        // Integer division: KNOB_HEIGHT / 2 is 7, so the area centre is 7 above the top edge. The
        // hit box reaches 40 + 40 = 80 horizontally and 7 + 40 = 47 vertically on each side of the
        // centre.
        val areaY = bounds.top - KNOB_HEIGHT / 2
        val areaX = if (isLtr) {
            bounds.left + (KNOB_SPACE_FROM_EDGE + KNOB_WIDTH / 2)
        } else {
            bounds.right - (KNOB_SPACE_FROM_EDGE + KNOB_WIDTH / 2)
        }
        if (x.isInRange(areaX, KNOB_WIDTH / 2 + AREA_X) && y.isInRange(areaY, KNOB_HEIGHT / 2 + AREA_Y)) {
            event.activeRescheduleKnob = KnobType.TOP
            KnobType.TOP
        } else {
            KnobType.NONE
        }
    } else { // bottom knob area
        val areaY = bounds.bottom + KNOB_HEIGHT / 2
        val areaX = if (isLtr) {
            bounds.right - (KNOB_SPACE_FROM_EDGE + KNOB_WIDTH / 2)
        } else {
            bounds.left + (KNOB_SPACE_FROM_EDGE + KNOB_WIDTH / 2)
        }
        if (x.isInRange(areaX, KNOB_WIDTH / 2 + AREA_X) && y.isInRange(areaY, KNOB_HEIGHT / 2 + AREA_Y)) {
            event.activeRescheduleKnob = KnobType.BOTTOM
            KnobType.BOTTOM
        } else {
            KnobType.NONE
        }
    }

@Suppress("SameParameterValue")
private fun Canvas.drawEventRescheduleKnob(rect: RectF, isTop: Boolean, isLeft: Boolean, @ColorInt additionalColorHex: Int) {
    // The knob lies outside the rect, either wholly above its top or wholly below its bottom.
    val top = if (isTop) rect.top - KNOB_HEIGHT else rect.bottom
    val bottom = if (isTop) rect.top else KNOB_HEIGHT + rect.bottom
    val left = if (isLeft) rect.left + KNOB_SPACE_FROM_EDGE else rect.right - KNOB_SPACE_FROM_EDGE - KNOB_WIDTH
    val right = if (isLeft) rect.left + KNOB_SPACE_FROM_EDGE + KNOB_WIDTH else rect.right - KNOB_SPACE_FROM_EDGE

    val path = Path()
    // Path radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
    // the corners facing away from the chip are rounded.
    val radii = if (isTop) {
        floatArrayOf(50f, 50f, 50f, 50f, 0f, 0f, 0f, 0f)
    } else {
        floatArrayOf(0f, 0f, 0f, 0f, 50f, 50f, 50f, 50f)
    }

    val paint = Paint().apply { color = additionalColorHex }
    path.addRoundRect(RectF(left, top, right, bottom), radii, Path.Direction.CW)

    drawPath(path, paint)

    // Fills a KNOB_BORDER-thick strip across the rect's full width between knob and chip, joining
    // the two visually.
    val rectForJoin = RectF(rect)
    rectForJoin.top = if (isTop) rect.top - KNOB_BORDER else rect.bottom
    rectForJoin.bottom = if (isTop) rect.top else rect.bottom + KNOB_BORDER
    drawRect(rectForJoin, paint)

    // Three dots at 1/4, 2/4 and 3/4 of the knob width: for a width of 80 they sit at left + 20,
    // 40 and 60.
    val circleSpace = (right - left) / 4
    val circleY = top + (bottom - top) / 2
    val circleX = left + circleSpace

    paint.color = Color.BLACK
    for (i in 0 until 3) {
        drawCircle(i * circleSpace + circleX, circleY, KNOB_CIRCLE_R, paint)
    }
}

/**
 * Inclusive on both ends, so a point exactly at center ± range counts as inside.
 */
private fun Float.isInRange(center: Float, range: Int): Boolean {
    return this <= center + range && center - range <= this
}

internal fun Canvas.drawEventRescheduleKnobs(bounds: RectF, isLtr: Boolean, @ColorInt knobColor: Int) {
    drawEventRescheduleKnob(bounds, true, isLtr, knobColor)
    drawEventRescheduleKnob(bounds, false, !isLtr, knobColor)
}
