/*
 * Wraps one call video tile in a frame, forwards the inner tile's item-change events, and reports
 * clicks together with the touch point in window coordinates. A touch listener stores where each
 * finger lift lands before the view's own touch handling can fire the click, so the click listener
 * reads that point. The remaining members expose the inner tile's participant device, frame bitmap
 * and size state.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.teams.databinding.DraggableCallVideoStreamLayoutBinding
import com.daltadex.teams.logging.TeamsLogger

class DraggableVideoStreamLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: DraggableCallVideoStreamLayoutBinding =
        DraggableCallVideoStreamLayoutBinding.inflate(LayoutInflater.from(context), this)

    var viewItemChangedListener: ((VideoItemInfo) -> Unit)? = null

    init {
        setOnClickListener {
            TeamsLogger.debug("Meetings", "clicked video stream layout, stream contactId:${binding.videoView.contactId}")
            // Until the first finger lift, both coordinates passed here are 0.
            clickListener?.invoke(it, clickX, clickY)
        }
        // Relays the inner tile's item changes to this layout's listener; while that listener is
        // null the changes are dropped.
        binding.videoView.viewItemChangedListener = {
            viewItemChangedListener?.invoke(it)
        }
        // Remember where the touch ended, in window coordinates, for the click listener.
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val location = IntArray(2)
                v.getLocationInWindow(location)
                clickX = event.x + location[0]
                clickY = event.y + location[1]
            }
            // Runs the view's normal touch handling and returns its result, so clicks and long
            // clicks still fire after the coordinates are stored.
            v.onTouchEvent(event)
        }
    }

    var clickListener: ((View, Float, Float) -> Unit)? = null
    private var longClickListener: ((View) -> Unit)? = null
    private var clickX: Float = 0F
    private var clickY: Float = 0F

    fun setLongClickListener(listener: ((View) -> Unit)?) {
        longClickListener = listener
        if (listener != null) {
            setOnLongClickListener {
                TeamsLogger.debug("Meetings", "Long clicked video stream layout, stream contactId:${binding.videoView.contactId}")
                longClickListener?.invoke(it)
                // Returning true consumes the long press, so no plain click follows it.
                true
            }
        } else {
            setOnLongClickListener(null)
        }
    }

    fun updateVideoStreamShadowVisibility(dragDropped: Boolean) {
        binding.videoStreamShadow.visibility = if (dragDropped) View.GONE else View.VISIBLE
    }

    val participantDevice: ParticipantDevice
        get() = binding.videoView.itemInfo.participantDevice

    val videoBitmap: Bitmap?
        get() = binding.videoView.getTextureViewBitmap()

    val isVideoFullScreen: Boolean
        get() = binding.videoView.width * 1.0f / binding.videoView.height == binding.videoView.widthHeightRatio

    val videoItem: VideoStreamLayout
        get() = binding.videoView
}
