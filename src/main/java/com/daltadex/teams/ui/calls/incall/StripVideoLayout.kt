/*
 * Shows one participant in the call strip, either as live video on a TextureView or as an avatar
 * with a background, and can hide itself entirely. The show and dismiss methods set the child
 * visibilities and then attach or detach a RenderSink, which links the texture view to
 * CoreFramework for the bound call. layoutState follows that binding: bindRenderSink sets
 * SHOW_VIDEO, unBindRenderSink sets SHOW_AVATAR, and dismissStripView then overrides it with
 * SHOW_NOTHING. coreFramework and callId are kept after binding so the sink can later be removed
 * from the same call.
 */
package com.daltadex.teams.ui.calls.incall

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.MediaStream
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.calls.video.RenderSink

class StripVideoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    private var coreFramework: CoreFramework? = null
    var avatarDisplayType: DisplayType = DisplayType.DefaultAvatar
    private var renderSink: RenderSink? = null
    private var callId: String? = null
    var animator:ObjectAnimator? = null
    /**
     * Holds one of the companion constants and changes only through bindRenderSink,
     * unBindRenderSink and dismissStripView, so it reflects the last binding or dismiss call
     * rather than what updateView last showed.
     */
    var layoutState = SHOW_NOTHING

    var mediaStreamType: MediaStreamType? = null

    companion object {
        const val SHOW_NOTHING = 0
        const val SHOW_VIDEO = 1
        const val SHOW_AVATAR = 2
    }

    lateinit var stripTextureView: TextureView
    lateinit var avatarView: AvatarView
    lateinit var contactName: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.strip_video_layout, this).run {
            stripTextureView = findViewById(R.id.stripTextureView)
            avatarView = findViewById(com.cisco.wx2.android.R.id.avatarView)
            contactName = findViewById(com.cisco.wx2.android.R.id.contactName)
        }
    }

    /**
     * Toggles only the texture and avatar children; it neither binds nor unbinds a sink and leaves
     * layoutState as the last show or dismiss call set it.
     */
    fun updateView(hasVideo: Boolean) {
        if (hasVideo) {
            stripTextureView.visibility = VISIBLE
            avatarView.visibility = GONE
        } else {
            stripTextureView.visibility = GONE
            avatarView.visibility = VISIBLE
        }
    }

    private fun bindRenderSink(coreFramework: CoreFramework, callId: String,
            mediaStreamType: MediaStreamType) {
        // Detaching first means a second bind never leaves the previous sink registered; it also
        // sets SHOW_AVATAR, which the last step of this method replaces with SHOW_VIDEO.
        unBindRenderSink()
        this.mediaStreamType = mediaStreamType
        this.coreFramework = coreFramework
        this.callId = callId
        // The stream type is passed as its enum ordinal, so reordering MediaStreamType changes the
        // number the sink receives.
        this.renderSink = RenderSink(stripTextureView, mediaStreamType.ordinal)
        coreFramework.addVideoRender(callId, renderSink!!)
        layoutState = SHOW_VIDEO
    }

    private fun unBindRenderSink() {
        renderSink?.let {
            // fall back to the nil UUID when no call is bound
            coreFramework?.removeVideoRender(callId?: "00000000-0000-0000-0000-000000000000", it)
            it.reset()
        }
        // Runs even when no sink was bound, so every call from the avatar path leaves layoutState
        // at SHOW_AVATAR.
        layoutState = SHOW_AVATAR
        callId = null
        renderSink = null
    }

    private fun updateDisplayName(displayName: String) {
        if (TextUtils.isEmpty(displayName)) {
            contactName.visibility = View.GONE
        } else {
            contactName.visibility = View.VISIBLE
            contactName.text = displayName
        }
    }

    fun showStripViewVideo(coreFramework: CoreFramework, callId: String, mediaStream: MediaStream) {
        visibility = VISIBLE
        stripTextureView.visibility = VISIBLE
        avatarView.visibility = GONE

        bindRenderSink(coreFramework, callId, mediaStream.streamType)
        updateDisplayName(mediaStream.displayName)
        background = null
        mediaStreamType = mediaStream.streamType
        avatarDisplayType = DisplayType.DefaultAvatar
    }

    fun showStripViewAvatar(avatar: Avatar, mediaStream: MediaStream) {
        visibility = VISIBLE
        avatarView.visibility = VISIBLE
        stripTextureView.visibility = GONE

        avatarView.setAvatar(avatar)
        updateDisplayName(mediaStream.displayName)
        // Unbinding after the avatar is set removes any video sink this tile still had registered
        // with the call while the avatar shows.
        unBindRenderSink()
        setBackgroundResource(R.drawable.grid_item_background)
        mediaStreamType = mediaStream.streamType
        avatarDisplayType = avatar.displayType
    }

    fun dismissStripView() {
        visibility = GONE
        avatarView.visibility = GONE
        stripTextureView.visibility = GONE

        unBindRenderSink()
        // Must come after unBindRenderSink, which would otherwise leave the state at SHOW_AVATAR.
        layoutState = SHOW_NOTHING
        mediaStreamType = null
        avatarDisplayType = DisplayType.DefaultAvatar
        animator?.cancel()
        animator = null
    }
}
