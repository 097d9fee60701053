package com.daltadex.teams.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.ContentResolver
import android.view.View

/**
 * Fades every view from startAlpha to endAlpha together, over duration scaled by the system's
 * animator duration scale, and runs action when the fade ends. The started animator is returned
 * so the caller can cancel it.
 */
fun ContentResolver.updateAlphaAnimation(
    views: List<View>,
    startAlpha: Float,
    endAlpha: Float,
    action: () -> Unit = {},
    duration: Long = 200L
): ValueAnimator {
    val animator = ValueAnimator.ofFloat(startAlpha, endAlpha)
    animator.duration = UIUtils.getAnimationDurationAdjustedToScale(this, duration)
    animator.addUpdateListener {
        val alpha = it.animatedValue as Float
        views.forEach { view -> view.alpha = alpha }
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action()
        }
    })
    animator.start()
    return animator
}
