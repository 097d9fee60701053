package com.daltadex.teams.ui.voiceclips

import android.animation.ValueAnimator
import android.graphics.RectF

/**
 * One bar of the voice clip row: x is its left edge, y its vertical centre, and it is two radii
 * wide and height tall. setRect brings rect, which the view draws, up to date with these.
 */
class Bar {
    var position = 0
    var x = 0f
    var y = 0f
    var height = 0f
    var radius = 0f
    var isAnimating = false
    var animator: ValueAnimator? = null
    val rect = RectF()

    fun setRect() {
        rect.set(x, y - height / 2f, x + 2f * radius, y + height / 2f)
    }
}
