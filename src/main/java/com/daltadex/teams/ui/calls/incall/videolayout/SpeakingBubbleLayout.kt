/*
 * Shows the active speaker's name and avatar in a pulsing bubble. updateSpeakingBubble writes the
 * name to the text view, puts the contact and call ids into Compose state read by the avatar
 * composable built in init, announces a new speaker for accessibility and restarts the background
 * pulse. An empty name hides the bubble and stops the pulse. The margin and visibility helpers let
 * callers adjust placement separately.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.CallSpeakingBubbleLayoutBinding
import com.daltadex.teams.ui.calls.SpeakingBubbleInfo
import com.daltadex.teams.ui.calls.incall.CallVideoFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.ViewUtils

class SpeakingBubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CallSpeakingBubbleLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both states start empty, so the avatar composable draws nothing until a contact id arrives;
     * writing either state recomposes the avatar with the new ids.
     */
    private val contactIdState = mutableStateOf("")
    private val callIdState = mutableStateOf("")
    private var alphaAnimation: ObjectAnimator? = null

    init {
        // Composition is skipped in the layout editor preview, where the avatar view model can't
        // be obtained.
        if (!isInEditMode) {
            // init avatar image
            binding.speakingBubbleIcon.setContent {
                // remember only keeps the same state object across recompositions, so reads below
                // follow later writes from updateSpeakingBubble.
                val localContactIdState = remember { contactIdState }
                val localCallIdState = remember { callIdState }
                WebexTheme {
                    if (localContactIdState.value.isNotEmpty()) {
                        val avatarViewModel = getAvatarViewModel()
                        val avatarImageModel = avatarViewModel.getContactAvatar(localContactIdState.value, ImageSize.Small, localCallIdState.value)
                        AvatarImage(avatar = avatarImageModel)
                    }
                }
            }
        }
    }

    fun updateSpeakingBubble(speakingBubbleData: SpeakingBubbleInfo, callId: String) {
        // The bubble shows only while a display name is present.
        visibility = if (speakingBubbleData.displayName.isNotEmpty()) View.VISIBLE else View.GONE
        if (speakingBubbleData.displayName.isNotEmpty()) {
            binding.speakingBubbleText.text = speakingBubbleData.displayName
            contactIdState.value = speakingBubbleData.contactId
            callIdState.value = callId

            val activeSpeakText = context.getString(R.string.accessibility_active_speaker, speakingBubbleData.displayName)
            // Comparing before assigning means the announcement fires only when the speaker
            // changes, not on each repeated update for the same speaker.
            if (contentDescription != activeSpeakText) {
                AccessibilityUtil.announceForAccessibilityCompat(context, activeSpeakText)
            }
            contentDescription = activeSpeakText

            // The old animator is cancelled before a new one is created, so only one infinite
            // animator drives the background at a time.
            alphaAnimation?.cancel()
            background = ImageUtils.getDrawable(context, R.drawable.call_speaking_bubble_background)
            // Alpha rises from 50 to 255 over 1000 ms, then falls back, and repeats until the next
            // update or an empty name cancels it.
            alphaAnimation = ObjectAnimator.ofInt(background, "alpha", 50, 255).apply {
                duration = 1_000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                start()
            }
        } else {
            // Cancelling leaves the background at its current alpha.
            alphaAnimation?.cancel()
            alphaAnimation = null
        }
    }

    fun updateSpeakingBubbleMargin(showInfoText: Boolean) {
        // For example, showInfoText true gives a 40dp top margin and false gives 8dp.
        val topMargin = if (showInfoText) 40.getDp() else 8.getDp()
        ViewUtils.updateMargin(this, topMargin = topMargin)
    }

    fun updateSpeakingBubbleVisibility(currentLayout: Class<out Fragment>) {
        // This only hides the bubble; it shows again on the next updateSpeakingBubble call with a
        // non-empty name.
        if (currentLayout == CallVideoFragment::class.java) {
            visibility = View.GONE
        }
    }
}
