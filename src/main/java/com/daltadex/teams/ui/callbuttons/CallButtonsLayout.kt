/*
 * Shows or hides an audio-call button and a video or meeting button based on a list of call
 * activities. After inflation it binds its child views and gives both buttons one click handler,
 * which forwards to a listener supplied later through setup or setupOnClickListener.
 * updateCallButtons picks out the AudioCall and Call entries and passes each to its own update
 * method, which sets that button container's visibility. The video update also chooses the icon
 * and label from one-to-one status, device connection and the CallButtonType, and uses tinted
 * palette icons when setup was never called with a type.
 */
package com.daltadex.teams.ui.callbuttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daltadex.scf.commonhead.models.Activity
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ImageUtils

class CallButtonsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var audioCall: ImageView
    lateinit var videoCall: ImageView
    lateinit var audioCallContainer: View
    lateinit var videoCallContainer: View
    lateinit var audioText: TextView
    lateinit var videoText: TextView
    /**
     * Read at click time, so a listener set after inflation takes effect without rewiring the
     * buttons; while it is null, clicks are ignored.
     */
    private var clickCallback: OnClickListener? = null
    /**
     * Stays null unless setup is called, and null makes the video update fall back to tinted
     * icons.
     */
    private var callButtonType: CallButtonType? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each lookup throws if the inflated layout lacks the id; the click handlers are attached
        // only after all six fields are assigned.
        audioCall = findViewById<ImageView>(R.id.audio_call_button)!!
        videoCall = findViewById<ImageView>(R.id.video_call_button)!!
        audioCallContainer = findViewById<View>(R.id.audio_call_container)!!
        videoCallContainer = findViewById<View>(R.id.video_call_container)!!
        audioText = findViewById<TextView>(R.id.audio_call_text)!!
        videoText = findViewById<TextView>(R.id.video_call_text)!!
        setOnClickListeners()
    }

    fun setup(callButtonType: CallButtonType, listener: OnClickListener) {
        this.callButtonType = callButtonType
        clickCallback = listener
    }

    /**
     * Replaces only the listener, so any CallButtonType from an earlier setup is kept.
     */
    fun setupOnClickListener(listener: OnClickListener) {
        clickCallback = listener
    }

    private fun setOnClickListeners() {
        audioCall.setOnClickListener { view ->
            if (clickCallback != null) {
                clickCallback!!.onClick(view)
            }
        }
        videoCall.setOnClickListener { view ->
            if (clickCallback != null) {
                clickCallback!!.onClick(view)
            }
        }
    }

    fun updateCallButtons(activities: List<Activity>) {
        TeamsLogger.debug("Calling", "items size: " + activities.size)
        var callActivity: Activity? = null
        var audioCallActivity: Activity? = null
        // If several entries share a type, the last one wins; other types, such as Meetings or
        // Info, are ignored.
        for (entity in activities) {
            TeamsLogger.debug("Calling", "type: " + entity.type)
            when (entity.type) {
                ActivityType.AudioCall -> audioCallActivity = entity
                ActivityType.Call -> callActivity = entity
                else -> {}
            }
        }
        // Both updates always run, so a type missing from the list hides its button.
        updateAudioCallButton(audioCallActivity)
        updateVideoCallButton(callActivity)
    }

    private fun updateAudioCallButton(activity: Activity?) {
        TeamsLogger.debug("Calling", "Audio button isEnabled: " + (activity?.isEnabled ?: null))
        val visibility = if (activity == null || !activity.isEnabled) GONE else VISIBLE
        audioCallContainer.visibility = visibility
    }

    private fun updateVideoCallButton(activity: Activity?) {
        TeamsLogger.debug("Calling", "Video button isEnabled: " + (activity?.isEnabled ?: null) + ", isOne2One: " + (activity?.isOneToOne
                ?: null) + ", isDeviceConnected: " + (activity?.callActivityDetails?.isDeviceConnected ?: null))
        val visibility = if (activity == null || !activity.isEnabled) GONE else VISIBLE
        videoCallContainer.visibility = visibility
        // A hidden button keeps whatever icon and label it had before.
        if (activity == null || !activity.isEnabled) {
            return
        }
        videoCall!!.contentDescription = activity.tooltip
        // Reset on every update because the group branch below switches the label to Meet.
        videoText!!.setText(com.daltadex.teams.wrapper.R.string.LS_VideoCall)
        val callButtonType = callButtonType
        when {
            // Example: a one-to-one call with a device connected and type Search gets
            // ic_device_call_green_24 and the video-call label, while a call that is not
            // one-to-one gets the meeting icon and the Meet label.
            activity.isOneToOne -> {
                when {
                    activity.callActivityDetails.isDeviceConnected -> {
                        when {
                            callButtonType != null -> {
                                videoCall!!.setImageResource(callButtonType.deviceCallRes)
                            }
                            else -> {
                                videoCall.setImageDrawable(ImageUtils.getTintedImage(context, com.daltadex.teams.palette.R.drawable.ic_generic_device_video_regular, R.color.button_message_fill_text_ldt))
                            }
                        }
                    }
                    else -> {
                        when {
                            callButtonType != null -> {
                                videoCall.setImageResource(callButtonType.videoCallRes)
                            }
                            else -> {
                                videoCall!!.setImageDrawable(ImageUtils.getTintedImage(context, com.daltadex.teams.palette.R.drawable.ic_camera_regular, R.color.button_message_fill_text_ldt))
                            }
                        }
                    }
                }
            }
            else -> {
                when {
                    callButtonType != null -> {
                        videoCall.setImageResource(callButtonType.meetingCallRes)
                    }
                    else -> {
                        videoCall.setImageDrawable(ImageUtils.getTintedImage(context, com.daltadex.teams.palette.R.drawable.ic_meet_regular, R.color.button_message_fill_text_ldt))
                    }
                }
                videoText.setText(com.daltadex.teams.wrapper.R.string.LS_Meet)
            }
        }
    }
}
