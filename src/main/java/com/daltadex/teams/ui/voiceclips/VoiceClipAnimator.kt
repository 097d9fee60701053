/*
 * Gives each bar its own BarAnimator and starts them staggered, after setting every bar's flag,
 * which BarAnimator checks before each step.
 */
package com.daltadex.teams.ui.voiceclips

import android.os.Handler
import android.os.Looper

class VoiceClipAnimator(val bars: ArrayList<Bar>, animationDuration: Long) {

        private var barAnimator = ArrayList<BarAnimator>()
        var isAnimating = false

        init {
            for (i in bars) {
                barAnimator.add(BarAnimator(i, animationDuration))
            }
        }

        fun animate() {
            bars.forEach {
                it.isAnimating = true
            }
            isAnimating = true
            var timeDelay = 0
            barAnimator.forEach {
                Handler(Looper.getMainLooper()).postDelayed({
                    it.animate()
                }, timeDelay * 150L)
                timeDelay++
            }
        }
}
