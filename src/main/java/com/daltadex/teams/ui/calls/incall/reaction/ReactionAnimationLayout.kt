/*
 * Shows in-call reactions inside this FrameLayout, either as one full-size Lottie animation sized
 * to a holder view or as a bubble that can carry the sender's avatar and name. Both paths pick
 * their animation source in the same order: the custom reaction file for custom types, then a
 * ReactionParser file when custom reactions are enabled, then a bundled resource found from the
 * code points and skin tone. The layout's children and the main-thread handler are shared state.
 * Bubbles are removed by their animator's end listener, or by a delayed handler post when system
 * animator scale is 0.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.appshared.ui.widget.EnhanceInCallAvatar
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.VideoLayoutUtils
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import java.io.File

/**
 * A FrameLayout which contains reaction animations from all sent reactions during call
 */
class ReactionAnimationLayout : FrameLayout {

    /**
     * Each shorter constructor passes null attributes and default style 0 down to the
     * three-argument one.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Used only by the no-animation bubble branch to clear views after ANIMATION_DURATION; its
     * pending callbacks are cleared before each such bubble.
     */
    private val hideReactionHandler = Handler(Looper.getMainLooper())

    /**
     * Shows the reaction animation, sized to fit the holder view.
     */
    fun showReactionAnimation(
        reactionInfo: MeetingReactionInfo,
        holderView: View,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        // Runs before any early return, so a reaction with no playable source still leaves the
        // layout empty.
        removeAllViews()
        val size = VideoLayoutUtils.getViewReactionSize(holderView)

        // Mutates the existing layoutParams in place, so this view must already have params from
        // its parent; equal width and height keep the area square.
        layoutParams.width = size
        layoutParams.height = size

        val animationView = LottieAnimationView(context)
        // The full animation plays even when system animations are off, unlike the bubble path,
        // which checks the animator scale.
        animationView.setIgnoreDisabledSystemAnimations(true)
        addView(
            animationView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        // Custom reactions use only the enhanced path; an empty path or missing file returns
        // without playing and without calling onAnimationEnd.
        if (reactionInfo.isCustomReactionType()) {
            if (reactionInfo.customEnhancedAnimationPath.isNotEmpty()) {
                val file = File(reactionInfo.customEnhancedAnimationPath)
                if (!file.exists()) return
                // A read or JSON parse failure is logged, and the method still returns, so custom
                // reactions never fall back to the standard lookup.
                try {
                    ViewUtils.playAnimation(animationView, {
                        animationView.setAnimationFromJson(file.readText(), file.name)
                    }, onAnimationEnd)
                } catch (e: Exception) {
                    logReactionAnimationLoadFailure("Fail to show custom reaction file", e)
                }
                return
            } else {
                return
            }
        }

        val context = animationView.context
        // A successful play returns at once; a thrown exception is logged and falls through to the
        // bundled resource lookup.
        if (getMobileSettingsViewModel().isCustomReactionsEnabled) {
            val videoFile = ReactionParser.getVideoReactionFile(
                context, reactionInfo.reactionCodePoints, reactionInfo.skinToneCodePoints)
            if (videoFile != null && videoFile.exists()) {
                try {
                    ViewUtils.playAnimation(animationView, {
                        animationView.setAnimationFromJson(videoFile.readText(), videoFile.name)
                    }, onAnimationEnd)
                    return
                } catch (e: Exception) {
                    logReactionAnimationLoadFailure("Fail to show video reaction file", e)
                }
            }
        }

        // Without code points there is nothing to map to a bundled resource.
        if (reactionInfo.reactionCodePoints.isEmpty()) return

        val videoResId = ReactionParser.parseVideoReaction(
            reactionInfo.reactionCodePoints, reactionInfo.skinToneCodePoints)
        // A result of 0 means no resource matched, and the added animation view stays empty.
        if (videoResId != 0) {
            try {
                ViewUtils.playAnimation(animationView, {
                    animationView.setAnimation(videoResId)
                }, onAnimationEnd)
            } catch (e: Exception) {
                logReactionAnimationLoadFailure("Fail to show bundled video reaction resource", e)
            }
        }
    }

    /**
     * Shows the reaction bubble, with the sender's avatar and name when they should be displayed.
     */
    fun showBubble(avatar: LiveData<Avatar>, meetingReactionInfo: MeetingReactionInfo) {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false so the bubble is added only after setContent finds an
        // animation.
        val view = inflater.inflate(R.layout.reaction_bubble_view, this, false)
        val resources = context.resources

        // With animator scale 0 the bubble is shown static, and removal is scheduled on the
        // handler instead of an animator listener.
        if (getAnimationScale(context) == 0f) { // system animation turned off
            // remove any pending animation immediately
            hideReactionHandler.removeCallbacksAndMessages(null)
            removeAllViews()

            if (setContent(view, avatar, meetingReactionInfo)) {
                // have contents to display
                addView(view)
                hideReactionHandler.postDelayed({ removeAllViews() }, ANIMATION_DURATION)
            }
        } else {
            if (OSUtils.isMediumOrExpandedDevice(context)) {
                // Removes size + 1 children, e.g. 5 children gives size 0 and one removal, leaving
                // 4, so the new bubble brings the count back to 5.
                val size = childCount - MAX_CHILD_COUNT
                if (size >= 0) {
                    for (i in 0..size) {
                        removeView(getChildAt(i))
                    }
                }
                (0 until childCount).forEach {
                    val child = getChildAt(it)
                    // Each remaining bubble's bottomMargin grows by one bubble height plus text
                    // margin, pushing older bubbles up above the new one.
                    if (child != null) {
                        (child.layoutParams as LayoutParams).bottomMargin +=
                            resources.getDimensionPixelSize(R.dimen.reaction_bubble_height) +
                            resources.getDimensionPixelSize(R.dimen.video_reaction_text_margin)
                    }
                }
            }
            // The container is resized to bubble dimensions only in the animated branch; the
            // static branch keeps its current size.
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.reaction_bubble_container_width)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.reaction_bubble_container_height)

            if (setContent(view, avatar, meetingReactionInfo)) {
                // have contents to display
                addView(view)
                startBubbleReaction(view)
            }
        }
    }

    /**
     * Builds and starts the bubble animation over ANIMATION_DURATION; its end listener removes the
     * bubble view and then detaches itself.
     */
    private fun startBubbleReaction(view: View) {
        val resources = context.resources
        val width = resources.getDimensionPixelSize(R.dimen.reaction_bubble_container_width)
        val height = resources.getDimensionPixelSize(R.dimen.reaction_bubble_container_height)
        // A quarter of the container width, e.g. 200 px gives 50, so translationX runs 0, 50, 0,
        // 50.
        val picSize = width / 4.toFloat()

        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.8f, 0.5f, 0.0f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f)
        val translationX =
            ObjectAnimator.ofFloat(view, "translationX", 0f, picSize, 0f, picSize)
        // A single value animates from the current translationY to minus the container height,
        // with acceleration, so the bubble rises one container height.
        val translationY = ObjectAnimator.ofFloat(view, "translationY", -height.toFloat())
        translationY.interpolator = AccelerateInterpolator()
        val animatorSet = AnimatorSet()
        // Wide layouts only fade, since stacking margins already place each bubble; others float,
        // sway, shrink to half size and fade together.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            animatorSet.play(alpha)
        } else {
            animatorSet.playTogether(translationY, translationX, alpha, scaleX, scaleY)
        }
        animatorSet.duration = ANIMATION_DURATION
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                removeView(view)
                animatorSet.removeListener(this)
            }
        })
        animatorSet.start()
    }

    /**
     * Fills the bubble's avatar, name and animation and returns true only when an animation source
     * was set on the bubble view.
     */
    private fun setContent(
        view: View,
        liveAvatar: LiveData<Avatar>,
        meetingReactionInfo: MeetingReactionInfo
    ): Boolean {
        val avatarView = view.findViewById<ComposeView>(R.id.reactionAvatar)
        val nameView: TextView = view.findViewById(R.id.bubbleName)
        val bubbleView: LottieAnimationView = view.findViewById(R.id.bubbleReaction)

        // When the name is shown, the avatar is rendered in Compose from the live avatar data
        // under the light theme.
        if (meetingReactionInfo.shouldShowDisplayName) {
            avatarView.setContent {
                WebexTheme(ThemeType.LIGHT) {
                    EnhanceInCallAvatar(liveAvatar, Modifier.fillMaxSize())
                }
            }
            nameView.text = meetingReactionInfo.senderName
        } else {
            avatarView.visibility = View.GONE
            nameView.visibility = View.GONE

            // With the sender hidden, wide layouts drop the background and align the animation to
            // the end with a 24 dp margin; others hide the avatar container.
            if (OSUtils.isMediumOrExpandedDevice(context)) {
                view.setBackgroundResource(com.daltadex.teams.palette.R.color.transparent)
                val params = bubbleView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.END
                params.marginEnd = getDp(24)
                bubbleView.layoutParams = params
            } else {
                view.findViewById<View>(R.id.avatarContainer)?.visibility = View.GONE
            }
        }

        // Custom reactions use only the base animation path, with no fallback to the code-point
        // lookup.
        if (meetingReactionInfo.isCustomReactionType()) {
            if (meetingReactionInfo.customBaseAnimationPath.isEmpty()) {
                return false
            }
            val file = File(meetingReactionInfo.customBaseAnimationPath)
            if (!file.exists()) return false

            try {
                bubbleView.setAnimationFromJson(file.readText(), file.name)
                bubbleView.setIgnoreDisabledSystemAnimations(true)
                return true
            } catch (e: Exception) {
                logReactionAnimationLoadFailure("Failed to show custom bubble preview reaction file", e)
                return false
            }
        }

        val context = bubbleView.context
        // A thrown exception here is logged and falls through to the bundled resource, while a
        // missing file skips straight to it.
        if (getMobileSettingsViewModel().isCustomReactionsEnabled) {
            val previewFile = ReactionParser.getPreviewReactionFile(
                context, meetingReactionInfo.reactionCodePoints, meetingReactionInfo.skinToneCodePoints)
            if (previewFile != null && previewFile.exists()) {
                try {
                    bubbleView.setAnimationFromJson(previewFile.readText(), previewFile.name)
                    bubbleView.setIgnoreDisabledSystemAnimations(true)
                    return true
                } catch (e: Exception) {
                    logReactionAnimationLoadFailure("Failed to show bundled bubble preview reaction file", e)
                }
            }
        }

        if (meetingReactionInfo.reactionCodePoints.isEmpty()) return false

        val previewResId = ReactionParser.parsePreviewReaction(
            meetingReactionInfo.reactionCodePoints, meetingReactionInfo.skinToneCodePoints)
        // A resource id of 0 means no preview matched, so false is returned and the bubble is not
        // added.
        if (previewResId != 0) {
            bubbleView.setAnimation(previewResId)
            bubbleView.setIgnoreDisabledSystemAnimations(true)
            return true
        }
        return false
    }

    /**
     * Logging reaction animation failure exception
     */
    private fun logReactionAnimationLoadFailure(errorMessage: String, e: Exception) {
        // Logs at debug under tag CallingReaction as the message, the exception class name and the
        // exception message, separated by colons.
        TeamsLogger.debug("CallingReaction", "$errorMessage: ${e::class.simpleName}: ${e.message}")
    }

    private fun getAnimationScale(context: Context): Float {
        // Reads the global animator duration scale, defaulting to 1f when the setting is absent.
        return Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        )
    }

    companion object {
        /**
         * The same 3000 ms drives every bubble animation and the static bubble's removal delay,
         * and MAX_CHILD_COUNT bounds stacked bubbles on wide layouts.
         */
        private const val ANIMATION_DURATION: Long = 3000
        private const val MAX_CHILD_COUNT = 5
    }
}
