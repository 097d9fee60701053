/*
 * Shows live call captions in a draggable overlay. updateTranscriptionItems builds coloured text
 * with speaker prefixes, and updateTranscription shows plain text. Both show the view only when
 * text exists and restart a shared 3 s timer that hides it. Touches go to a DragLayoutHelper, the
 * bottom margin is set through the parent ConstraintLayout, and clean resets drag state and hides
 * the view.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daltadex.scf.commonhead.models.TranscriptionItem
import com.daltadex.teams.databinding.LayoutClosedCaptionsTextBinding
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.calls.incall.DragLayoutHelper
import com.daltadex.teams.ui.calls.incall.videolayout.LayoutMargin

class TranscriptionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), DragLayoutHelper.OnDragListener {
    private val binding = LayoutClosedCaptionsTextBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    companion object {
        private const val TIMER_HIDE_TRANSCRIPTION = 3L * 1000 // 3 seconds
    }

    private val dragHelper = DragLayoutHelper(this, this)

    /**
     * Both update methods and clean cancel this same Runnable instance, so only one hide is ever
     * pending.
     */
    private val hideAction = Runnable { visibility = View.GONE }

    fun updateTranscriptionItems(transcriptionItems: List<TranscriptionItem>) {
        val builder = SpannableStringBuilder()
        // Each item with a speaker adds "speaker: text". A newline is added only when the speaker
        // differs from the previous item's, including when the previous item had no speaker. Items
        // from the same speaker run on and each repeats its prefix.
        transcriptionItems.forEachIndexed { index, item ->
            if (item.speaker.isNotEmpty()) {
                if (index > 0 && item.speaker != transcriptionItems[index - 1].speaker) {
                    builder.append("\n")
                }
                val speakerStart = builder.length
                builder.append("${item.speaker}: ")
                // For speaker "Ann" at speakerStart 0, the builder gets "Ann: " and this span
                // covers 0..4 ("Ann:"). The text span below then starts at 5, after ": ", and runs
                // to the end.
                builder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.white_alpha_60)),
                    speakerStart,
                    speakerStart + item.speaker.length + 1,
                    0
                )
                builder.append(item.text)
                builder.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.white_alpha_90)),
                    speakerStart + item.speaker.length + 2,
                    builder.length,
                    0
                )
            } else {
                builder.append(item.text)
            }
        }
        // Direction comes from the first item alone, so the list must not be empty. LTR languages
        // follow the locale; all others are forced right-to-left.
        if (transcriptionItems[0].isLTRLanguage) {
            binding.transcription.textDirection = TEXT_DIRECTION_LOCALE
        } else {
            binding.transcription.textDirection = TEXT_DIRECTION_RTL
        }
        binding.transcription.text = builder
        visibility = if (builder.isEmpty()) View.GONE else View.VISIBLE
        // More than two lines pins the text to the bottom; one or two lines are centred
        // vertically.
        if (binding.transcription.lineCount > 2) {
            binding.transcription.gravity = Gravity.BOTTOM
        } else {
            binding.transcription.gravity = Gravity.CENTER_VERTICAL
        }
        binding.transcription.requestLayout()
        // Cancelling before reposting restarts the countdown, so the view hides 3 s after the
        // latest update, not the first.
        removeCallbacks(hideAction)
        postDelayed(hideAction, TIMER_HIDE_TRANSCRIPTION)
    }

    /**
     * Plain caption text: shown while not empty and hidden 3 s after the last update, like
     * updateTranscriptionItems.
     */
    fun updateTranscription(transcription: String) {
        binding.transcription.text = transcription
        visibility = if (transcription.isEmpty()) View.GONE else View.VISIBLE
        if (binding.transcription.lineCount > 2) {
            binding.transcription.gravity = Gravity.BOTTOM
        } else {
            binding.transcription.gravity = Gravity.CENTER_VERTICAL
        }
        binding.transcription.requestLayout()
        removeCallbacks(hideAction)
        postDelayed(hideAction, TIMER_HIDE_TRANSCRIPTION)
    }

    override fun onDragStart() {
        // do nothing
    }

    override fun onDragEnd(): Boolean {
        return false
    }

    fun updateClosedCaptionMargin(margin: LayoutMargin) {
        // The view must be a direct child of a ConstraintLayout, or this cast throws. Cloning
        // keeps all existing constraints, and only this view's bottom-to-parent link is replaced,
        // using margin.bottom; the other margin sides are ignored.
        val layout = parent as ConstraintLayout
        val applyConstraintSet = ConstraintSet()
        applyConstraintSet.clone(layout)
        applyConstraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin.bottom)
        applyConstraintSet.applyTo(layout)
    }

    fun setDragBottomPadding(padding: Int) {
        dragHelper.bottomPadding = padding
    }

    fun clean() {
        dragHelper.clearState()
        visibility = View.GONE
        removeCallbacks(hideAction)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every event asks ancestors not to intercept, so a parent cannot take over a drag on the
        // captions.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The drag helper can claim a gesture before child views receive it, and it alone decides
        // whether touches are consumed.
        return dragHelper.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return dragHelper.onTouchEvent(event)
    }
}
