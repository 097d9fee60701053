/*
 * Draws a row of rounded bars on a ConstraintLayout and moves them through an entry slide, an exit
 * slide and a fade. animateBegin and endAnimationHorizontal run ValueAnimators that write the
 * shared fields currentCenterX, circleFinalSpacingBetween and circleFinalRadius and call
 * invalidate. While animationBegin or animationEnd is set, onDraw passes those fields to
 * createBars, which rebuilds the bar rectangles. When the entry slide brings bar 0 to
 * startPosition, createBars starts a VoiceClipAnimator on the bars. endVoiceClips settles bar
 * heights, runs two chained horizontal passes and a fade, then resets and calls the completion,
 * unless cancelAnimations has stopped the tracked animators.
 */
package com.daltadex.teams.ui.voiceclips

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class VoiceClipBars @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): ConstraintLayout(context, attrs, defStyle) {

    private var numberOfCircles = 5
    private var barSpacingBetween = 10f.dp
    /**
     * Grows from 0 to barRadius during animateBegin and shrinks back to 0 in the second exit pass.
     * createBars uses it in the horizontal step between bars.
     */
    private var circleFinalRadius = 0f.dp
    /**
     * Gap term that createBars adds to each bar's step. The entry slide grows it, the first exit
     * pass widens it, and the second exit pass shrinks it to 0.
     */
    private var circleFinalSpacingBetween = 0f.dp
    private var barRadius = 2f.dp
    /**
     * Resting bar height. New bars start at it, and endVoiceClips animates every bar back to it.
     */
    private var currentHeight = 4f.dp
    private var barColor = 0
    private var bars = arrayListOf<Bar>()
    private lateinit var paint: Paint
    /**
     * Starts as the screen width and is later overwritten by onLayout. Half of it is the centre
     * that the entry slide starts from and the second exit pass returns to.
     */
    private var viewWidth = 0
    /**
     * x of bar 0. Every slide animator writes it, and createBars reads it.
     */
    private var currentCenterX = 0f
    private var voiceClipAnimator: VoiceClipAnimator? = null
    /**
     * Set during the entry slide. createBars clears it once bar 0 reaches startPosition.
     */
    private var animationBegin = false
    /**
     * Set by endAnimationHorizontal. createBars clears it once the spacing has shrunk to zero.
     */
    private var animationEnd = false
    private var startPosition = 0f
    private var endAnimationStartPosition = 0f
    private var endAnimationMaxBarSpacingBetween = 0f
    /**
     * Animators that cancelAnimations can stop: bar height animators keyed by bar position, plus
     * the current horizontal pass.
     */
    private val animators = hashMapOf<Int, ValueAnimator>()
    // Key of the horizontal animator in [animators]; bar animators are keyed by bar position
    private val horizontalAnimationPosition = 999
    private var hasStartedEndAnimation = false
    /**
     * Set by cancelAnimations so that the delayed exit slide in endVoiceClips does not start.
     */
    private var hasEndedAnimations = false

    init {
        barColor = ContextCompat.getColor(context, com.daltadex.teams.palette.R.color.blue_50)
        bars = arrayListOf()
        paint = Paint()
        this.viewWidth = UIUtils.getScreenWidth(context)
        this.currentCenterX = viewWidth / 2f
        // Example at density 1 with a 1080 px screen: 540 - 20 - 8 - 2 = 510, so
        // endAnimationStartPosition is 470. viewWidth / 2 is integer division.
        this.startPosition = (viewWidth / 2 - 2f * barSpacingBetween) - (4f * barRadius) - barRadius
        this.endAnimationStartPosition = startPosition - 40f.dp
        this.endAnimationMaxBarSpacingBetween = 15f.dp
    }

    /**
     * Restores geometry and flags to their starting values and empties bars, so the next
     * createBars builds fresh Bar objects. It does not cancel the entries in animators.
     */
    fun reset() {
        voiceClipAnimator?.isAnimating = false
        circleFinalRadius = 0f.dp
        circleFinalSpacingBetween = 0f.dp
        barRadius = 2f.dp
        currentHeight = 4f.dp
        bars = arrayListOf()
        currentCenterX = viewWidth / 2f
        startPosition = (viewWidth / 2 - 2f * barSpacingBetween) - (4f * barRadius) - barRadius
        this.endAnimationStartPosition = startPosition - 40f.dp
        animationBegin = false
        animationEnd = false
        endAnimationMaxBarSpacingBetween = 15f.dp
        hasStartedEndAnimation = false
        hasEndedAnimations = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Replaces the screen width from init with right, the right edge given by the parent.
        // reset later recomputes startPosition from this value.
        viewWidth = right
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bars are rebuilt from the shared fields only during a slide. Otherwise their existing
        // rects, which the height animators update through setRect, are drawn unchanged.
        if(animationBegin || animationEnd) {
            createBars()
        }
        paint.color = barColor
        bars.forEach {
            canvas.drawRoundRect(it.rect, barRadius, barRadius, paint)
        }
        // Keeps requesting frames for as long as voiceClipAnimator reports isAnimating.
        voiceClipAnimator?.let {
            if (it.isAnimating) {
                invalidate()
            }
        }
    }

    /**
     * Slides bar 0 from the centre to startPosition while spacing and radius grow from zero.
     * Example at density 1 with viewWidth 1080: x runs from 540 to 510, and at x = 525 the
     * percentage is 1 - 15/30 = 0.5, giving spacing 5 and radius 1.
     */
    fun animateBegin() {
        reset()
        alpha = 1f
        val positionAnimator: ValueAnimator = ValueAnimator.ofFloat(currentCenterX, startPosition)
        positionAnimator.duration = UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, 150L)
        positionAnimator.interpolator = LinearInterpolator()
        animationBegin = true
        positionAnimator.addUpdateListener {
            val x = it.animatedValue as Float
            val currentPercentage = 1 - abs(x - startPosition) / ((viewWidth / 2) - startPosition)
            circleFinalSpacingBetween = currentPercentage * barSpacingBetween
            circleFinalRadius = currentPercentage * barRadius
            currentCenterX = x
            invalidate()
        }
        positionAnimator.start()
    }

    /**
     * Stops each bar's own animator and eases every bar not already at currentHeight back to it.
     * Each of these animators stays in animators until it ends. After 50 ms, unless
     * cancelAnimations has run, the first exit pass moves bar 0 from startPosition to
     * endAnimationStartPosition.
     */
    fun endVoiceClips(lifecycleScope: LifecycleCoroutineScope, completion: () -> Unit) {
        bars.forEach { bar ->
            bar.isAnimating = false
            bar.animator?.cancel()
            if(bar.height == currentHeight) return@forEach
            val endAnimator: ValueAnimator = ValueAnimator.ofFloat(bar.height, currentHeight)
            animators[bar.position] = endAnimator
            endAnimator.duration = UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, 100L)
            endAnimator.interpolator = AccelerateInterpolator()
            endAnimator.addUpdateListener {
                val y = it.animatedValue as Float
                bar.height = y
                bar.setRect()
                invalidate()
            }
            endAnimator.addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) { }

                override fun onAnimationEnd(animation: Animator?) {
                    animators.remove(bar.position)
                }

                override fun onAnimationCancel(animation: Animator?) { }

                override fun onAnimationRepeat(animation: Animator?) { }
            })
            endAnimator.start()
        }
        // Because it runs in lifecycleScope, the delayed start is dropped if that scope is
        // cancelled first.
        lifecycleScope.launch {
            delay(50L)
            if (!hasEndedAnimations) {
                endAnimationHorizontal(startPosition, endAnimationStartPosition, true, completion)
            }
        }
    }

    /**
     * Fades the whole view from opaque to transparent. The second pass of endAnimationHorizontal
     * starts it once per exit.
     */
    fun startEndAlphaAnimation() {
        val alphaAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimator.duration = UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, 200L)
        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.addUpdateListener {
            val x = it.animatedValue as Float
            alpha = x
        }
        alphaAnimator.start()
    }

    /**
     * With callAgain true, bar 0 moves from start to end while spacing widens from 10 dp to 25 dp.
     * The end listener then runs a second pass with callAgain false, from the current x back to
     * the view centre. In that pass, spacing and radius shrink from their captured values to zero,
     * and the fade starts below 50 percent. When the second pass ends, the view resets and
     * completion runs.
     */
    fun endAnimationHorizontal(start: Float, end: Float, callAgain: Boolean, completion: () -> Unit) {
        animationEnd = true
        // Captured before animating so that the second pass scales down from fixed starting values
        // rather than from its own updates.
        val originalSpacing = circleFinalSpacingBetween
        val originalRadius = circleFinalRadius
        val positionAnimator: ValueAnimator = ValueAnimator.ofFloat(start, end)
        positionAnimator.duration = UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, 150L)
        positionAnimator.interpolator = LinearInterpolator()
        animators[horizontalAnimationPosition] = positionAnimator
        positionAnimator.addUpdateListener {
            val x = it.animatedValue as Float
            if (callAgain) {
                // Example at density 1 with start 510 and end 470: x = 490 gives 1 - 20/40 = 0.5,
                // so spacing is 7.5 + 10 = 17.5.
                val currentPercentage = 1 - abs(x - end) / (start - end)
                circleFinalSpacingBetween = currentPercentage * endAnimationMaxBarSpacingBetween + 10f.dp
            } else {
                // Runs from 1 at start to 0 at end. For example, with start 470 and end 540, x =
                // 505 gives 0.5.
                val currentPercentage = 1 - ((x - start) / (end - start))
                circleFinalSpacingBetween = currentPercentage * originalSpacing
                circleFinalRadius = currentPercentage * originalRadius
                // hasStartedEndAnimation ensures the fade starts only once per exit.
                if (currentPercentage < .5 && !hasStartedEndAnimation) {
                    hasStartedEndAnimation = true
                    startEndAlphaAnimation()
                }
            }
            currentCenterX = abs(x)
            invalidate()
        }
        positionAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) { }

            override fun onAnimationEnd(animation: Animator?) {
                if(callAgain) {
                    endAnimationHorizontal(this@VoiceClipBars.currentCenterX, this@VoiceClipBars.viewWidth / 2f, false, completion)
                } else {
                    reset()
                    completion()
                }
            }

            override fun onAnimationCancel(animation: Animator?) { }

            override fun onAnimationRepeat(animation: Animator?) { }
        })
        positionAnimator.start()
    }

    /**
     * Places numberOfCircles bars rightward from currentCenterX, with bar i at currentCenterX + (2
     * * circleFinalRadius + circleFinalSpacingBetween) * i. With radius 2 and spacing 10, the
     * offsets are 0, 14, 28, 42 and 56. The first call after reset creates Bar objects at
     * currentHeight, and later calls reuse them and keep their heights. A new VoiceClipAnimator is
     * built on each call.
     */
    fun createBars() {
        val firstCreation = bars.isEmpty()
        var currentHorizontalPosition = currentCenterX
        for (i in 0 until numberOfCircles) {
            val position = currentHorizontalPosition + (2f * circleFinalRadius + circleFinalSpacingBetween) * i
            val bar = if(firstCreation) Bar() else bars[i]
            bar.position = i
            bar.x = position
            // Bars are centred vertically on the measured height.
            bar.y = measuredHeight / 2f
            if(firstCreation) {
                bar.height = currentHeight
            }
            bar.radius = barRadius
            bar.setRect()
            if (firstCreation) {
                bars.add(bar)
            }
        }
        voiceClipAnimator = VoiceClipAnimator(bars, UIUtils.getAnimationDurationAdjustedToScale(context.contentResolver, BarAnimator.ANIMATIONDURATION))
        // Once the entry slide reaches startPosition, the flag is cleared so bars stop being
        // rebuilt, and the bar animation starts.
        if(currentHorizontalPosition == startPosition && animationBegin) {
            animationBegin = false
            voiceClipAnimator?.animate()
            invalidate()
        }
        if(circleFinalSpacingBetween == 0f && animationEnd) {
            animationEnd = false
        }
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also delivers
     * onAnimationEnd. That would otherwise chain the next exit pass or run reset and completion.
     */
    fun cancelAnimations() {
        hasEndedAnimations = true
        animators.iterator().forEach {
            it.value.removeAllListeners()
            it.value.cancel()
        }
    }
}
