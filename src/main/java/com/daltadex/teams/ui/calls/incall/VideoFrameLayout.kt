/*
 * Shows one call participant as video, as a contact avatar, or as a bare name on the grid
 * background, choosing by the MediaStream passed to updateView. The name labels are set last
 * because their visibility is worked out from whichever of the texture or avatar views is then
 * visible. bindRenderSink attaches a full-screen, optionally mirrored RenderSink to CoreFramework
 * for a call and registers this view as its listener, so frame size reports update
 * widthHeightRatio and then notify frameSizeChangedListener. unBindRenderSink removes the sink
 * from the same stored call.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.video.RenderSink
import com.daltadex.teams.util.UIUtils

open class VideoFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), RenderSink.RenderSinkListener {
    private var coreFramework: CoreFramework? = null
    private var renderSink: RenderSink? = null
    private var callId: String? = null
    /**
     * Kept apart from the sink so a mirror choice made before binding is applied when
     * bindRenderSink creates the next sink.
     */
    var isVideoMirrored: Boolean = false
    private lateinit var avatarView: AvatarView
    private lateinit var textureView: TextureView
    private lateinit var displayNameBottom: TextView
    private lateinit var displayNameCenter: TextView
    var showDisplayName = true
    var isVideoRenderAdded = false
    /**
     * Stays negative until a valid frame size arrives; until then the getter returns an
     * orientation default, e.g. 9/16 = 0.5625 in portrait, while a 1280x720 frame later gives
     * about 1.78.
     */
    var widthHeightRatio = -1.0f
        get() {
            return if (field > 0) field else if (UIUtils.isInLandscapeMode(context)) RATIO_SIXTEEN_2_NINE else RATIO_NINE_2_SIXTEEN
        }

    var isOverlayView = false
    open var frameSizeChangedListener: (() -> Unit)? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.call_video_frame_layout, this).run {
            avatarView = findViewById(R.id.avatar_view)
            textureView = findViewById(R.id.texture_view)
            displayNameBottom = findViewById(R.id.display_name_bottom)
            displayNameCenter = findViewById(R.id.display_name_center)
        }
    }

    fun updateView(mediaStream: MediaStream, avatarViewModel: AvatarViewModel) {

        if (mediaStream.hasVideo) {
            showVideo()
            background = null
        } else if (mediaStream.contactId != "00000000-0000-0000-0000-000000000000") {
            showAvatar(avatarViewModel, mediaStream.contactId)
            setBackgroundResource(R.drawable.grid_item_background)
        } else {
            avatarView.visibility = GONE
            textureView.visibility = GONE
            setBackgroundResource(R.drawable.grid_item_background)
        }
        updateDisplayName(mediaStream.displayName)
    }

    private fun showAvatar(avatarViewModel: AvatarViewModel, contactId: String) {
        textureView.visibility = View.GONE

        val contactAvatar = avatarViewModel.getContactAvatar(contactId, ImageSize.Large)
        // Only the avatar value present at this moment is used; if there is none the avatar stays
        // hidden, so the tile falls back to the centered name.
        if (contactAvatar.value == null) {
            avatarView.visibility = View.GONE
        } else {
            avatarView.setAvatar(contactAvatar.value!!)
            avatarView.visibility = View.VISIBLE
        }
        updateAvatarViewSize()
    }

    fun updateAvatarViewSize(avatarSize: Int = 0) {
        // Only a positive size is applied, to both width and height so the avatar stays square;
        // the default 0 used by showAvatar leaves the layout params unchanged.
        if (avatarSize > 0) {
            (avatarView.layoutParams as LayoutParams).width = avatarSize
            (avatarView.layoutParams as LayoutParams).height = avatarSize
        }
    }


    private fun showVideo() {
        avatarView.visibility = View.GONE
        textureView.visibility = View.VISIBLE
    }

    private fun updateDisplayName(displayName: String) {
        displayNameBottom.text = displayName
        displayNameCenter.text = displayName
        val hasImage = avatarView.visibility == View.VISIBLE
        val hasVideo = textureView.visibility == View.VISIBLE
        // The bottom label appears over video or an avatar, but not on an overlay view, when
        // showDisplayName is off, or for an empty name.
        displayNameBottom.visibility = if (showDisplayName && (hasImage || hasVideo) && !isOverlayView && displayName.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        displayNameCenter.visibility =
            if (hasImage || hasVideo || displayName.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * True if any of the four children is visible, including a label on its own.
     */
    fun shouldVideoViewVisible(): Boolean {
        return textureView.visibility == View.VISIBLE || avatarView.visibility == View.VISIBLE ||
                displayNameBottom.visibility == View.VISIBLE || displayNameCenter.visibility == View.VISIBLE

    }

    fun setMirror(isMirror: Boolean) {
        isVideoMirrored = isMirror
        renderSink?.setMirror(isVideoMirrored)
    }

    fun bindRenderSink(coreFramework: CoreFramework, callId: String, mediaStreamType: MediaStreamType) {
        unBindRenderSink()
        this.coreFramework = coreFramework
        this.callId = callId
        this.renderSink = RenderSink(textureView, mediaStreamType.ordinal)
        coreFramework.addVideoRender(callId, renderSink!!)
        isVideoRenderAdded = true
        renderSink?.run {
            isFullScreen = true
            setMirror(isVideoMirrored)
            setRenderSinkListener(this@VideoFrameLayout)
        }
    }

    fun unBindRenderSink() {
        renderSink?.let {
            // fall back to the nil UUID when no call is bound
            coreFramework?.removeVideoRender(callId?: "00000000-0000-0000-0000-000000000000", it)
            it.reset()
        }
        renderSink = null
        // Cleared even if no sink was bound, so isVideoRenderAdded is false after every unbind.
        isVideoRenderAdded = false
    }

    companion object {
        const val RATIO_SIXTEEN_2_NINE: Float = 16.0f / 9.0f
        const val RATIO_NINE_2_SIXTEEN: Float = 9.0f / 16.0f
    }

    override fun onFrameSizeChanged(width: Int, height: Int) {
        TeamsLogger.debug("video frame size changed, width:$width, height:$height")
        // Zero or negative sizes keep the previous ratio, but the listener below is still invoked.
        if (width > 0 && height > 0) {
            widthHeightRatio = width * 1.0f / height
        }
        frameSizeChangedListener?.invoke()
    }
}
