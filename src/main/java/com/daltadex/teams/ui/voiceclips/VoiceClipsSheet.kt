/*
 * Drives a voice-clip recording sheet: it fades a hold hint, slide-to-cancel hints and a timer in
 * and out, and turns a horizontal drag into a cancel. The usual order is animateTouchAndHoldText,
 * then animateMicOpenInitial, then handleTouchEvent for each touch, then animateMicOpenEnd;
 * cancelAnimation stops everything. lastanimator holds the current alpha animation, and each
 * animate method cancels or replaces it before starting another. startedRecording links the steps:
 * it stops the hold hint's delayed fade-out and gates drag handling. The drag moves
 * slideToCancelGuideline, stored as a fraction of the screen width, from originalGuideLineStart
 * toward maximumGuideLinePercentage.
 */
package com.daltadex.teams.ui.voiceclips

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LifecycleCoroutineScope
import com.daltadex.teams.R
import com.daltadex.teams.ui.camera.InterceptTouchEvent
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.updateAlphaAnimation

class VoiceClipsSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * X of the last ACTION_DOWN, the reference point for every later ACTION_MOVE.
     */
    var touchDownX = 0f

    /**
     * Set by animateMicOpenInitial and cleared only by the final fade of animateMicOpenEnd.
     */
    private var startedRecording = false
    var onCancelListener: (() -> Unit) = {}
    var isAutoSendEnabled = true

    /**
     * Set only on the hold-hint path, so animateMicOpenInitial can drop its pending fade-out.
     */
    private var handle: Handler? = null
    private var lastanimator: ValueAnimator? = null

    private var viewWidth = UIUtils.getScreenWidth(context)
    /**
     * Guideline fraction that leaves 48dp at the end; for a 1080 px width where 48dp is 144 px,
     * (1080 - 144) / 1080 ≈ 0.867.
     */
    private val originalGuideLineStart: Float = (viewWidth - 48f.dp) / viewWidth
    private val isDualPane: Boolean = OSUtils.isMediumOrExpandedDevice(context)
    private var variableGuideLineStart: Float = originalGuideLineStart
    /**
     * Once a drag moves the guideline to this fraction or below, the recording is cancelled.
     */
    private val maximumGuideLinePercentage = 0.6f

    // The layout has to be inflated before the child views below are looked up.
    init {
        View.inflate(context, R.layout.voice_clip_sheet, this)
        // The sheet starts hidden and transparent; the animate methods make it visible.
        alpha = 0f
        visibility = GONE
    }

    private val rootConstraintLayout: InterceptTouchEvent =
        findViewById(R.id.root_constraint_layout)
    private val slideToCancelGuideline: Guideline =
        findViewById(R.id.slide_to_cancel_guideline)
    private val slideToCancelMessage: AppCompatTextView =
        findViewById(R.id.slide_to_cancel_text)
    private val slideToCancelArrow: AppCompatImageView =
        findViewById(R.id.slide_to_cancel_arrow)
    private val touchAndHoldText: AppCompatTextView = findViewById(R.id.touch_and_hold)
    val recordingTimer: AppCompatTextView = findViewById(R.id.recording_progress_text)
    private val voiceClipBars: VoiceClipBars = findViewById(R.id.voice_clip_bars)

    init {
        // Medium or expanded devices give the root and the bars the secondary grouped background.
        if (isDualPane) {
            rootConstraintLayout.setBackgroundColor(
                context.getColorFromAttr(com.daltadex.teams.palette.R.attr.theme_grouped_background_secondary_normal)
            )
            voiceClipBars.setBackgroundColor(
                context.getColorFromAttr(com.daltadex.teams.palette.R.attr.theme_grouped_background_secondary_normal)
            )
        }
        // Empty click listeners make both views clickable, so they consume taps instead of passing
        // them to views beneath.
        rootConstraintLayout.setOnClickListener { }
        setOnClickListener { }
    }

    /**
     * Without auto-send, handleTouchEvent ignores all events and onLayout keeps the timer
     * centered.
     */
    fun setAutoSendDisabled() {
        isAutoSendEnabled = false
        findViewById<View>(R.id.slide_to_cancel_text).visibility = GONE
        slideToCancelArrow.visibility = GONE
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // The centering and margin are applied again on every layout pass while auto-send is off.
        if (!isAutoSendEnabled) {
            setTimerToCenter()
            (recordingTimer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                marginStart = 11.getDp()
                recordingTimer.layoutParams = this
            }
        }
    }

    /**
     * Connecting both start and end of the timer to the root centers it horizontally.
     */
    fun setTimerToCenter() {
        ConstraintSet().apply {
            clone(rootConstraintLayout)
            connect(
                recordingTimer.id,
                ConstraintSet.START,
                rootConstraintLayout.id,
                ConstraintSet.START
            )
            connect(
                recordingTimer.id,
                ConstraintSet.END,
                rootConstraintLayout.id,
                ConstraintSet.END
            )
            applyTo(rootConstraintLayout)
        }
    }

    fun animateTouchAndHoldText() {
        // Any running fade is cancelled, so two alpha animations never drive the same views.
        lastanimator?.cancel()
        slideToCancelArrow.alpha = 0f
        slideToCancelMessage.alpha = 0f
        visibility = VISIBLE
        lastanimator = context.contentResolver.updateAlphaAnimation(
            mutableListOf<View>(this, touchAndHoldText),
            startAlpha = 0f,
            endAlpha = 1f,
            action = {
                handle = Handler(Looper.getMainLooper())
                handle?.postDelayed(
                    {
                        // Checked when the 500 ms delay runs out: if recording has not started,
                        // the hint fades away.
                        if (!startedRecording) {
                            animateAnimateTouchAndHoldCancel()
                        }
                    },
                    500L
                )
            }
        )
    }

    /**
     * Fades the sheet and hint to 0 over 300 ms, then sets GONE.
     */
    fun animateAnimateTouchAndHoldCancel() {
        lastanimator = context.contentResolver.updateAlphaAnimation(
            mutableListOf<View>(this, touchAndHoldText),
            startAlpha = 1f,
            endAlpha = 0f,
            action = {
                visibility = GONE
            },
            duration = 300L
        )
    }

    fun animateMicOpenInitial() {
        // This flag is set and the hold-hint callbacks are removed first, so a pending 500 ms
        // fade-out cannot hide the sheet once recording begins.
        startedRecording = true
        handle?.removeCallbacksAndMessages(null)
        lastanimator?.cancel()
        touchAndHoldText.alpha = 0f
        visibility = VISIBLE
        lastanimator = context.contentResolver.updateAlphaAnimation(
            mutableListOf<View>(
                this,
                slideToCancelMessage,
                slideToCancelArrow,
                recordingTimer
            ),
            startAlpha = 0f,
            endAlpha = 1f,
            action = {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // The bars start 100 ms after the fade's action runs.
                        voiceClipBars.animateBegin()
                    },
                    100L
                )
            }
        )
    }

    fun animateMicOpenEnd(
        lifeCycleScope: LifecycleCoroutineScope,
        hideThis: Boolean,
        completion: () -> Unit
    ) {
        lastanimator?.cancel()
        // The fade-out waits until endVoiceClips calls back, so the bars finish first.
        voiceClipBars.endVoiceClips(lifeCycleScope) {
            // The fade's action resets startedRecording and returns the guideline to its start,
            // ready for the next recording.
            lastanimator =
                context.contentResolver.updateAlphaAnimation(
                    mutableListOf<View>(
                        slideToCancelMessage,
                        slideToCancelMessage,
                        slideToCancelArrow,
                        touchAndHoldText,
                        recordingTimer
                    ).apply {
                        // Otherwise only the child views fade; the action still sets the sheet to
                        // GONE.
                        if (hideThis || isAutoSendEnabled) {
                            add(this@VoiceClipsSheet)
                        }
                    },
                    startAlpha = 1f,
                    endAlpha = 0f,
                    action = {
                        visibility = GONE
                        completion()
                        voiceClipBars.alpha = 1f
                        startedRecording = false
                        variableGuideLineStart = originalGuideLineStart
                        slideToCancelGuideline.setGuidelinePercent(variableGuideLineStart)
                    }
                )
        }
    }

    fun handleTouchEvent(event: MotionEvent) {
        if (isAutoSendEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Recorded before any recording check, so the reference point exists for every
                    // move.
                    touchDownX = event.x
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // The guideline snaps back with no animation; variableGuideLineStart keeps its
                    // value until animateMicOpenEnd resets it.
                    slideToCancelGuideline.setGuidelinePercent(originalGuideLineStart)
                    return
                }
                MotionEvent.ACTION_MOVE -> {
                    if (startedRecording) {
                        // Slide the guideline left with the finger and fade the hint out;
                        // reaching the maximum percentage cancels the recording.
                        val newMoveLocationX = event.x
                        // The guideline moves left by the drag distance as a fraction of the
                        // width: width 1080, start 0.867, down at 900, finger at 600 gives 0.867 -
                        // 300/1080 ≈ 0.589, which cancels.
                        val newMovePercentage =
                            originalGuideLineStart - ((touchDownX - newMoveLocationX) / viewWidth)
                        // Despite the name, this is a pixel X: 60% of the width, 648 px for 1080.
                        val minMovePercentage =
                            viewWidth * maximumGuideLinePercentage
                        // Alpha is 1 at touchDownX and 0 at that pixel X; with down at 900, x =
                        // 774 gives (774 - 648) / (900 - 648) = 0.5. It is not clamped, so a drag
                        // to the right gives values above 1.
                        val alpha =
                            (newMoveLocationX - minMovePercentage) / (touchDownX - minMovePercentage)
                        slideToCancelMessage.alpha = alpha
                        recordingTimer.alpha = alpha
                        slideToCancelArrow.alpha = alpha

                        // The guideline moves only between its start and the cancel threshold, so
                        // a drag to the right does not move it.
                        if (newMovePercentage <= originalGuideLineStart &&
                            newMovePercentage > maximumGuideLinePercentage
                        ) {
                            // Each move starts a new animator from the last stored position to the
                            // new one; variableGuideLineStart is updated right after so the next
                            // move continues from there.
                            ValueAnimator.ofFloat(
                                variableGuideLineStart,
                                newMovePercentage
                            ).apply {
                                addUpdateListener {
                                    slideToCancelGuideline.setGuidelinePercent(it.animatedValue as Float)
                                }
                            }.start()
                            variableGuideLineStart = newMovePercentage
                        }
                        // At or past the threshold the listener fires once for this event and
                        // handling stops.
                        if (newMovePercentage <= maximumGuideLinePercentage) {
                            onCancelListener()
                            return
                        }
                    }
                }
            }
        }
    }

    fun cancelAnimation() {
        voiceClipBars.cancelAnimations()
        // Listeners are removed first, so none of them receive the callbacks that cancel() would
        // otherwise send.
        lastanimator?.removeAllListeners()
        lastanimator?.cancel()
    }
}
