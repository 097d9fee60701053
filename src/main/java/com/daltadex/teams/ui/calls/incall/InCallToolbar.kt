package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.teams.R

/**
 * The top bar of the in-call screen (the `toolbar` of fragment_in_call and fragment_in_call2): the
 * navigation button that minimizes the call, the call's title, how long it has been connected, and
 * the lock, secure-call, recording and moderated-unmute indicators that InCallFragment2 updates from
 * the call's info.
 */
class InCallToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply {
        maxLines = 1
        ellipsize = android.text.TextUtils.TruncateAt.END
    }
    private val lockIndicator = indicator(R.drawable.ic_lock_bold)
    private val secureIndicator = indicator(R.drawable.ic_encryption_adaptive_secure)
    private val recordingIndicator = indicator(R.drawable.ic_record_20)
    private val timerView = Chronometer(context).apply { visibility = View.GONE }
    private val moderatedUnmuteView = TextView(context).apply { visibility = View.GONE }

    private val row: LinearLayout

    init {
        row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(titleView)
            addView(lockIndicator)
            addView(secureIndicator)
            addView(recordingIndicator)
            addView(timerView)
            addView(moderatedUnmuteView)
        }
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    private fun indicator(icon: Int) = ImageView(context).apply {
        setImageResource(icon)
        visibility = View.GONE
    }

    fun updateTitle(title: String) {
        titleView.text = title
    }

    /**
     * connectedTime is the wall-clock time in milliseconds at which the call connected; 0 (not
     * connected yet, or the toolbar being taken down) stops and hides the timer.
     */
    fun updateCallViewTimer(connectedTime: Long) {
        if (connectedTime <= 0L) {
            timerView.stop()
            timerView.visibility = View.GONE
            return
        }
        val elapsed = (System.currentTimeMillis() - connectedTime).coerceAtLeast(0L)
        timerView.base = SystemClock.elapsedRealtime() - elapsed
        timerView.visibility = View.VISIBLE
        timerView.start()
    }

    fun updateLockIndicator(isLocked: Boolean) {
        lockIndicator.visibility = if (isLocked) View.VISIBLE else View.GONE
    }

    fun updateSecureCallIndicator(isSecure: Boolean) {
        secureIndicator.visibility = if (isSecure) View.VISIBLE else View.GONE
    }

    /** Shown while a recording runs or is paused; a paused one is dimmed. */
    fun updateRecordingIndicator(recordingState: CallRecordingState) {
        recordingIndicator.visibility = if (recordingState == CallRecordingState.None) View.GONE else View.VISIBLE
        recordingIndicator.alpha = if (recordingState == CallRecordingState.Paused) 0.5f else 1f
    }

    /** The core's label for a meeting where attendees must ask to unmute; empty hides it. */
    fun updateModeratedUnmuteModeIndicator(label: String) {
        moderatedUnmuteView.text = label
        moderatedUnmuteView.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * On a folded screen the title row keeps to the main content pane: it ends at the divider
     * offset given (from the toolbar's start); 0 or less lets it take its own width again.
     */
    fun updateMainContentDividerPosition(dividerPosition: Int) {
        row.layoutParams = row.layoutParams.apply {
            width = if (dividerPosition > 0) dividerPosition else LayoutParams.WRAP_CONTENT
        }
    }
}
