/*
 * Moves one Bar through a repeating cycle of target heights, one ValueAnimator per step on the
 * main thread. Each step animates from the bar's present height to the next entry, redrawing its
 * rect on every frame. When a step ends, the index advances, wrapping to zero, and animate posts
 * the next step. The chain stops at the next step once stop is called or the bar's own flag is
 * cleared; start only resets the flag and does not resume it.
 */
package com.daltadex.teams.ui.voiceclips

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.util.getDp

class BarAnimator(val bar: Bar, val animationDuration: Long) {

    internal var animationScales = arrayListOf(getDp(4f), getDp(30f), getDp(10f), getDp(25f), getDp(10f), getDp(25f), getDp(4f), getDp(50f), getDp(15f), getDp(25f), getDp(4f), getDp(25f))

    private var isAnimating = true
    /**
     * Starts at 1, so the first step goes to getDp(30f), not to the first entry.
     */
    internal var current = 1

    fun start() {
       isAnimating = true
    }

    fun stop() {
        isAnimating = false
    }

    fun animate() {
        Handler(Looper.getMainLooper()).post {
            // The loop ends once the bar or this animator stops animating: no further animator is created.
            if (isAnimating && bar.isAnimating) {
                val height = animationScales[current]
                val animator = ValueAnimator.ofFloat(bar.height, height)
                animator.duration = animationDuration
                animator.interpolator = LinearInterpolator()
                animator.addUpdateListener {
                    val value = it.animatedValue as Float
                    bar.height = value
                    bar.setRect()
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // With 12 entries, current 11 gives 12, which is not below 12, so it wraps
                        // to 0.
                        if (current + 1 < animationScales.size) {
                            current += 1
                        } else {
                            current = 0
                        }
                        animate()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                // In tests the animator is never started, so onAnimationEnd never fires and no
                // further step follows.
                if (!TestUtils.isTest()) {
                    animator.start()
                }
                bar.animator = animator
            }
        }

    }

    companion object {
        val ANIMATIONDURATION = 160L // ms
    }
}
