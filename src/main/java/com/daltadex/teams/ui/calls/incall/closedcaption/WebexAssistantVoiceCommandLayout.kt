/*
 * Shows a voice command's title and description as an overlay that hides itself 5 seconds after
 * the most recent update, and clean hides it at once.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.VoiceCommandInfo
import com.daltadex.teams.databinding.LayoutWebexAssistantVoiceCommandBinding
import com.daltadex.teams.logging.TeamsLogger

class WebexAssistantVoiceCommandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutWebexAssistantVoiceCommandBinding = LayoutWebexAssistantVoiceCommandBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reusing one Runnable instance is what lets removeCallbacks cancel a pending hide.
     */
    private val hideAction = Runnable {
        TeamsLogger.debug("Captions", "hide")
        visibility = View.GONE
    }

    companion object {
        private const val HIDE_VOICE_COMMAND_DELAY = 5000L
    }

    /**
     * Every call restarts the hide timer; updates at 0 s and 3 s hide the view at 8 s. When
     * shouldClosePopover is true, the view is not hidden immediately and keeps its text until the
     * timer fires.
     */
    fun update(info: VoiceCommandInfo) {
        removeCallbacks(hideAction)
        postDelayed(hideAction, HIDE_VOICE_COMMAND_DELAY)

        if (!info.shouldClosePopover) {
            TeamsLogger.debug("Captions", "show")
            visibility = View.VISIBLE
            binding.title.text = info.titleLabel
            binding.voiceCommandText.text = info.descriptionLabel
        }
    }

    /**
     * This cancels the pending hide so a stale timer cannot act on the view later.
     */
    fun clean() {
        visibility = View.GONE
        removeCallbacks(hideAction)
    }
}
