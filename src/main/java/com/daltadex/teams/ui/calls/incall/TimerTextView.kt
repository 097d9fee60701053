/*
 * Runs a once-per-second callback on a text view, but only while the timer is started, a listener
 * is set, the window is visible and the view is shown. start and stop set the started flag, and
 * the visibility and detach overrides update the visibility state. Every change goes through
 * updateRunning, which starts or cancels the posted tick loop only when that combined condition
 * changes.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit

class TimerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs,defStyleAttr) {
    private var mOnTimerTickListener: ((AppCompatTextView) -> Unit)? = null
    private var mStarted = false
    private var mRunning = false
    private var mVisible = false

    /**
     * Start the timer, calling the tick callback every second
     *
     * @param timerTickCallBack the callback to receive time ticks
     */
    fun start(timerTickCallBack: (AppCompatTextView) -> Unit) {
        mOnTimerTickListener = timerTickCallBack
        mStarted = true
        updateRunning()
    }

    /**
     * Stop the timer
     */
    fun stop() {
        mStarted = false
        updateRunning()
    }

    /**
     * Determine if the timer has been started
     * @return Whether the timer has been started
     */
    val isStarted: Boolean
        get() = mStarted

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVisible = false
        updateRunning()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        mVisible = visibility == View.VISIBLE
        updateRunning()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateRunning()
    }

    private fun updateRunning() {
        // mVisible starts false, so calling start before the window reports VISIBLE produces no
        // tick until onWindowVisibilityChanged runs. When the condition turns true there is one
        // immediate tick, and the next is posted a second later.
        val running = mVisible && mStarted && isShown && mOnTimerTickListener != null
        if (running != mRunning) {
            if (running) {
                dispatchTimerTick()
                postDelayed(mTickRunnable, 1000L)
            } else {
                removeCallbacks(mTickRunnable)
            }
            mRunning = running
        }
    }

    private fun dispatchTimerTick() {
        if (mOnTimerTickListener != null) {
            mOnTimerTickListener?.invoke(this)
        }
    }

    private val mTickRunnable: Runnable = object : Runnable {
        override fun run() {
            // This check lets a tick already in the queue end the loop if updateRunning has just
            // turned running off. Re-posting this same runnable keeps exactly one loop going.
            if (mRunning) {
                dispatchTimerTick()
                postDelayed(this, TimeUnit.SECONDS.toMillis(1L))
            }
        }
    }
}
