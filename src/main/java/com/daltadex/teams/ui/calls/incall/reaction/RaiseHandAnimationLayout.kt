/*
 * Shows a raise-hand indicator on a call tile and keeps it from being redrawn while a reaction
 * animation is in its container. updateRaiseHandButton clears pending posts, stores the new state
 * and, after 500 ms, redraws only if the animation container is empty. showReactionAnimation hands
 * over a callback that re-runs that update with the stored state, so a held-back change can still
 * be applied. removeRaiseHand hides the indicator, clears the container and resets the stored
 * state.
 */
package com.daltadex.teams.ui.calls.incall.reaction

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.RaiseHandButton
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser
import com.daltadex.teams.databinding.RaiseHandAnimationLayoutBinding
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getMobileSettingsViewModel

class RaiseHandAnimationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RaiseHandAnimationLayoutBinding =
        RaiseHandAnimationLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Main-looper handler, so delayed redraws touch views on the UI thread;
     * removeCallbacksAndMessages(null) drops every pending post, leaving only the latest update.
     */
    private val raiseHandHandler = Handler(Looper.getMainLooper())

    /**
     * Read on each access, so each redraw uses the setting's current value.
     */
    private val isCustomReactionsEnabled: Boolean
        get() = getMobileSettingsViewModel().isCustomReactionsEnabled

    private var raiseHandButton: RaiseHandButton = RaiseHandButton()

    fun updateRaiseHandButton(raiseHandButton: RaiseHandButton) {
        /**
        1.update state when current display timer has passed
        2.update state when animation is not playing
        3.update state when non-current timer has passed and animation not played concurrently
         **/
        with(raiseHandHandler) { removeCallbacksAndMessages(null) }
        // Stored before posting, because both the delayed runnable and the animation callback read
        // this field rather than the argument.
        this.raiseHandButton = raiseHandButton
        if (!raiseHandButton.isHidden) {
            // Two calls 200 ms apart: the first runnable is removed, and only the second redraws,
            // 500 ms after it.
            raiseHandHandler.postDelayed({
                if (isNotInAnimation()) {
                    updateRaiseHandState()
                }
            }, 500L)
        } else {
            // A hidden button is removed at once, with no delay, and any running animation views
            // are cleared too.
            removeRaiseHand()
        }
    }

    private fun updateRaiseHandState() {
        with(binding.raiseHand) {
            val reactionDrawable = ReactionParser.getStaticReactionDrawable(context, raiseHandButton.codePoints, raiseHandButton.skinToneCodePoints, isCustomReactionsEnabled)

            visibility = if (!raiseHandButton.isHidden) View.VISIBLE else View.GONE
            isEnabled = raiseHandButton.isEnabled
            // No reaction drawable means the fallback icon with 8dp padding; a parsed drawable
            // gets 6dp.
            if (reactionDrawable == null) {
                setPadding(8.dp, 8.dp, 8.dp, 8.dp)
                setImageResource(R.drawable.ic_raise_hand_12)
                setBackgroundResource(R.drawable.reaction_video_raise_hand_bg)
            } else {
                setPadding(6.dp, 6.dp, 6.dp, 6.dp)
                setImageDrawable(reactionDrawable)
                setBackgroundResource(R.drawable.skin_reaction_video_raise_hand_bg)
            }
        }
    }

    fun removeRaiseHand() {
        binding.raiseHand.visibility = View.GONE
        binding.raiseHandAnimationLayout.removeAllViews()
        // A later animation callback then re-applies this default state, not the removed one.
        raiseHandButton = RaiseHandButton()
    }

    fun updateRaiseHandTopMargin(topMargin: Int) {
        // Throws if the layout params are not FrameLayout.LayoutParams, or are null.
        val params = this@RaiseHandAnimationLayout.layoutParams as LayoutParams
        params.topMargin = topMargin
        this@RaiseHandAnimationLayout.layoutParams = params
    }

    private fun isNotInAnimation(): Boolean {
        return binding.raiseHandAnimationLayout.childCount == 0
    }

    fun showReactionAnimation(reactionInfo: MeetingReactionInfo, holderView: View) {
        with(binding.raiseHandAnimationLayout) {
            // The callback goes through the same 500 ms delay and empty-container check.
            showReactionAnimation(reactionInfo, holderView) {
                updateRaiseHandButton(raiseHandButton)
            }
        }
    }

    fun removeRaiseHandReaction() {
        with(binding.raiseHandAnimationLayout) {
            removeAllViews()
        }
    }

    fun setOnRaiseHandClickListener(click: () -> Unit) {
        binding.raiseHand.setOnClickListener {
            click.invoke()
        }
    }
}
