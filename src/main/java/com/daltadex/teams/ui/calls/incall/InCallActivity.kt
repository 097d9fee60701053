package com.daltadex.teams.ui.calls.incall

import android.util.Rational

// Keeps the aspect ratio between 10:21 and 21:10.
fun getCoercedRational(width: Int, height: Int): Rational {
    val ratio = width.toFloat() / height.toFloat()
    if (ratio > 2.1f) {
        return Rational(21, 10)
    }
    // 0.4761905 is 10/21, so 400x1000 (0.4) returns 10:21.
    if (ratio < 0.4761905f) {
        return Rational(10, 21)
    }
    return Rational(width, height)
}
