/*
 * Shows a call's remote video, remote screen share and avatar in one inflated layout, and arranges
 * them as video-dominant, share-dominant or an equal split. onMediaInfoUpdated is the main entry
 * point. It decides which views should exist, registers or unregisters render sinks with the
 * CoreFramework under callId, and then runs updateVideoLayout and updateCallView to move
 * containers, set borders and update the switcher button. The flags remoteVideoViewAdded,
 * shareVideoViewAdded and avatarAdded, together with currentVideoLayoutType, are the shared state
 * that the layout decisions read. setup must run before any media update, click or sink change,
 * because the view models and CoreFramework are lateinit.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.daltadex.android.common.RenderSink
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MediaInfo
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.scf.commonhead.models.MediaLayoutType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallVideoLayout2Binding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.video.ZoomableRenderSink
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.util.UIUtils

/**
 * Also acts as its own OnClickListener, so taps on four separate views all reach one handler that
 * toggles the control bar.
 */
class CallVideoLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), View.OnClickListener {
    /**
     * The first two values name which control caused a layout change in
     * sendMediaLayoutChangeTelemetry; the last two describe the floating overlay's size state.
     */
    companion object {
        const val TELEMETRY_MEDIA_DOMINATE = "mediaDominate"
        const val TELEMETRY_FLOATING_FRAME_STATE = "floatingFrameState"
        const val TELEMETRY_FLOATING_REGULAR = "regular"
        const val TELEMETRY_FLOATING_MIN = "min"
    }

    /**
     * TOGGLE is sent for a plain tap on the video area; SHOW is sent after a layout change so the
     * control bar becomes visible.
     */
    enum class ControlBarEvent {
        TOGGLE,
        SHOW
    }

    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this FrameLayout.
     */
    private val binding: CallVideoLayout2Binding =
        CallVideoLayout2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only in setup; any add or remove of a render sink before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coreFramework: CoreFramework

    /**
     * These flags track whether a sink is registered. The add and remove methods check them, so
     * repeated calls neither register twice nor unregister a sink that is absent.
     */
    private var remoteVideoViewAdded: Boolean = false
    private var shareVideoViewAdded: Boolean = false
    /**
     * Recomputed from the avatar view's visibility at the end of updateAvatarLayout, and counted
     * as remote content by remoteViewAdded.
     */
    private var avatarAdded: Boolean = false
    /**
     * Created again on each add. On removal the sink is reset but the reference is kept, so
     * updateVideoLayout can still read previousRoiWidth and previousRoiHeight from it.
     */
    private var remoteRenderSink: RenderSink? = null
    private var shareRenderSink: RenderSink? = null
    /**
     * Overwritten by setup; used as the key for every addVideoRender and removeVideoRender call.
     */
    private var callId: String = "00000000-0000-0000-0000-000000000000"
    /**
     * Holds the conversation whose avatar was last loaded, so the conversation branch of
     * updateAvatarLayout fetches again only when the conversation changes.
     */
    private var avatarConversationId = "00000000-0000-0000-0000-000000000000"
    /**
     * Kept so that updateCallView can recompute the annotate button's visibility after each layout
     * change, not only when setupAnnotateShareButton is called.
     */
    private var isAnnotationShareVisible = false

    private lateinit var callingViewModel: CallingViewModel
    private lateinit var avatarViewModel: AvatarViewModel
    private lateinit var mobileSettingsViewModel: MobileSettingsViewModel

    /**
     * Changed only inside updateVideoLayout; every other method reads it as the mode last applied.
     */
    private var currentVideoLayoutType: VideoLayoutType = VideoLayoutType.VIDEO_DOMINANT

    private var videoViewEventListener: ((event: ControlBarEvent) -> Unit)? = null
    private var annotateShareListener: (() -> Unit)? = null

    private var topMargin = 0
    private var bottomMargin = 0
    /**
     * Updated only by non-double-tap overlay events, and sent with every layout telemetry event.
     */
    private var overlayVideoType: String = TELEMETRY_FLOATING_REGULAR
    /**
     * Runs when the shared transition finishes and gives the overlay container its padding border
     * and rounded background. In SHARE_DOMINANT the overlay is the remote container, whose
     * background depends on whether live video or only an avatar is shown. EQUAL gets no branch
     * here, so it stays borderless after resetVideoLayoutBorder.
     */
    private val transitionListenerAdapter = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            setOverlayVideoBorder()
            when {
                currentVideoLayoutType == VideoLayoutType.VIDEO_DOMINANT -> {
                    binding.remoteShareContainer.setBackgroundResource(R.drawable.round_corner_stroke_background)
                }
                currentVideoLayoutType == VideoLayoutType.SHARE_DOMINANT -> {
                    if (remoteVideoViewAdded) {
                        binding.remoteVideoContainer.setBackgroundResource(R.drawable.round_corner_stroke_background)
                    } else {
                        binding.remoteVideoContainer.setBackgroundResource(R.drawable.round_corner_overlay_avatar_background)
                    }
                }
            }
        }
    }
    /**
     * Shared by both containers. A double tap swaps the dominant mode and stores it in
     * VideoLayoutUtils.shareVideoLayoutType, so a later share start reuses it. For example,
     * VIDEO_DOMINANT becomes SHARE_DOMINANT, while SHARE_DOMINANT or EQUAL becomes VIDEO_DOMINANT.
     * Any other event only records whether the minimized view is applied.
     */
    private val overlayVideoChangeListener: (Boolean, Boolean) -> Unit = { isDoubleTapped: Boolean, isMinimizedViewApplied: Boolean ->
        if (isDoubleTapped) {
            VideoLayoutUtils.shareVideoLayoutType =
                if (currentVideoLayoutType == VideoLayoutType.VIDEO_DOMINANT) {
                    VideoLayoutType.SHARE_DOMINANT
                } else {
                    VideoLayoutType.VIDEO_DOMINANT
                }
            updateVideoLayout(VideoLayoutUtils.shareVideoLayoutType)
        } else {
            overlayVideoType =
                if (isMinimizedViewApplied) TELEMETRY_FLOATING_MIN else TELEMETRY_FLOATING_REGULAR
        }
        callingViewModel.sendMediaLayoutChangeTelemetry(
            currentVideoLayoutType.metricName,
            overlayVideoType,
            TELEMETRY_FLOATING_FRAME_STATE
        )
        videoViewEventListener?.invoke(ControlBarEvent.SHOW)

    }

    init {
        // Calls stopShare first and then endCall with EndCall.
        binding.stopShareTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                callingViewModel.stopShare()
                callingViewModel.endCall(
                    EndCallButtonOptions.EndCall
                )
            }
        })
        // From EQUAL the switcher goes to SHARE_DOMINANT; from either dominant mode it goes to
        // EQUAL. SHOW is sent only when live remote video exists, not just an avatar. The chosen
        // mode is also stored for future share starts.
        binding.videoLayoutTypeSwitcher.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (currentVideoLayoutType == VideoLayoutType.EQUAL) {
                    VideoLayoutUtils.shareVideoLayoutType = VideoLayoutType.SHARE_DOMINANT
                    updateVideoLayout(VideoLayoutType.SHARE_DOMINANT)
                    if (remoteVideoViewAdded) {
                        videoViewEventListener?.invoke(ControlBarEvent.SHOW)
                    }
                } else {
                    VideoLayoutUtils.shareVideoLayoutType = VideoLayoutType.EQUAL
                    updateVideoLayout(VideoLayoutType.EQUAL)
                }
                // Sent after updateVideoLayout, so the telemetry reports the new mode rather than
                // the old one.
                callingViewModel.sendMediaLayoutChangeTelemetry(
                    currentVideoLayoutType.metricName,
                    overlayVideoType,
                    TELEMETRY_MEDIA_DOMINATE
                )
            }
        })

        // These rounded outlines only take effect when clipToOutline is true, which updateCallView
        // sets in every mode except EQUAL.
        binding.remoteTextureView.outlineProvider = VideoLayoutUtils.RoundRectOutlineProvider(
            resources.getDimensionPixelSize(R.dimen.video_radius)
        )
        binding.shareTextureView.outlineProvider = VideoLayoutUtils.RoundRectOutlineProvider(
            resources.getDimensionPixelSize(R.dimen.video_radius)
        )
        // Both containers send double-tap and minimize events to the same callback, so either
        // overlay can swap the layout.
        binding.remoteVideoContainer.setOverlayVideoChangeListener(overlayVideoChangeListener)
        binding.remoteShareContainer.setOverlayVideoChangeListener(overlayVideoChangeListener)

        // Taps on any of these views arrive in onClick and toggle the control bar.
        binding.remoteVideoContainer.setOnClickListener(this)
        binding.shareTextureView.setOnClickListener(this)
        binding.remoteTextureView.setOnClickListener(this)
        binding.callConstrain.setOnClickListener(this)// click the empty area in layout to toggle the control view
    }

    /**
     * VideoLayoutUtils.transition is a single shared object. The listener is added only while this
     * view is attached and removed on detach, so a detached instance gets no border callbacks.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        VideoLayoutUtils.transition.addListener(transitionListenerAdapter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        VideoLayoutUtils.transition.removeListener(transitionListenerAdapter)
    }

    /**
     * UIUtils.isClickTooFast filters out rapid repeated taps, so a quick double tap does not
     * toggle the bar twice. Views with other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.remoteVideoContainer, com.cisco.wx2.android.R.id.shareTextureView, R.id.remoteTextureView, R.id.callConstrain -> {
                if (!UIUtils.isClickTooFast()) {
                    videoViewEventListener?.invoke(ControlBarEvent.TOGGLE)
                }
            }
            else -> {}
        }

    }

    /**
     * Must be called before onMediaInfoUpdated or any click, because those paths use the lateinit
     * view models and coreFramework.
     */
    fun setup(callId: String, cf: CoreFramework, callingVM: CallingViewModel, avatarVM: AvatarViewModel, mobileSettingVM: MobileSettingsViewModel) {
        this.callId = callId
        this.coreFramework = cf
        this.callingViewModel = callingVM
        this.avatarViewModel = avatarVM
        this.mobileSettingsViewModel = mobileSettingVM
    }

    fun setVideoViewEventListener(listener: ((event: ControlBarEvent) -> Unit)) {
        videoViewEventListener = listener
    }

    fun setAnnotateShareListener(listener: (() -> Unit)) {
        annotateShareListener = listener
    }

    /**
     * Unregisters both render sinks. A later onMediaInfoUpdated adds them again, because the added
     * flags are now false.
     */
    fun onFragmentStop() {
        TeamsLogger.debug("CallingFlow", "removing all video views")
        removeVideoViews()
    }

    /**
     * On a paired device the remote container is hidden and both sinks are removed. In ShareOnly,
     * SHARE_DOMINANT is forced without changing the stored share mode, and no remote video is
     * added. Otherwise the avatar is updated first so avatarAdded is current, then the remote
     * video, then the share (which may itself call updateVideoLayout), and last updateCallView,
     * which reads all three flags.
     */
    fun onMediaInfoUpdated(mediaInfo: MediaInfo) {
        if (callingViewModel.isPairedDevice()) {
            binding.remoteVideoContainer.visibility = View.GONE
            removeVideoViews()
            return
        }

        if (callingViewModel.getCallInfo().value?.displayState == CallDisplayState.ShareOnly) {
            if (mediaInfo.layoutType == MediaLayoutType.RemoteShare) {
                addShareVideoView()
            }
            updateVideoLayout(VideoLayoutType.SHARE_DOMINANT)
            binding.stopShareTextView.visibility = View.VISIBLE
            binding.remoteVideoContainer.visibility = View.GONE
        } else {
            updateAvatarLayout(mediaInfo)
            setVideoLayout(mediaInfo.primaryRemoteVideo.hasVideo)
            setShareVideoLayout(mediaInfo.layoutType == MediaLayoutType.RemoteShare)
            updateCallView()
        }
    }

    /**
     * The remote slot counts as filled when either an avatar or live video is shown.
     */
    private fun remoteViewAdded(): Boolean {
        return avatarAdded || remoteVideoViewAdded
    }

    fun hasVideoAdded(): Boolean {
        return shareVideoViewAdded || remoteViewAdded()
    }

    /**
     * Does nothing when the state already matches. A share that starts restores the last chosen
     * share mode; a share that ends returns to VIDEO_DOMINANT.
     */
    private fun setShareVideoLayout(isSharing: Boolean) {
        TeamsLogger.debug("isSharing: $isSharing, shareVideoViewAdded: $shareVideoViewAdded")
        if (isSharing == shareVideoViewAdded) {
            return
        }
        if (isSharing) {
            addShareVideoView()
            updateVideoLayout(VideoLayoutUtils.shareVideoLayoutType)
        } else {
            removeShareVideoView()
            updateVideoLayout(VideoLayoutType.VIDEO_DOMINANT)
        }
    }

    /**
     * Only adds or removes the sink and does not rearrange anything; the caller's following
     * updateCallView handles layout.
     */
    private fun setVideoLayout(hasVideo: Boolean) {
        TeamsLogger.debug("hasVideo: $hasVideo, remoteVideoAdded: $remoteVideoViewAdded")
        if (hasVideo == remoteVideoViewAdded) {
            return
        }
        if (hasVideo) {
            addRemoteVideoView()
        } else {
            removeRemoteVideoView()
        }
    }

    /**
     * Borders are cleared first so padding from the previous mode cannot remain; the transition
     * listener adds the new border when the animation ends. Pinch or drag gestures on the share
     * view are disabled only in VIDEO_DOMINANT. Each dominant branch passes the ROI size of the
     * other stream's sink, or 0 and 0 when that sink has never been created.
     */
    private fun updateVideoLayout(videoLayoutType: VideoLayoutType) {
        TeamsLogger.debug("currentVideoLayoutType: $currentVideoLayoutType, videoLayoutType: $videoLayoutType")
        currentVideoLayoutType = videoLayoutType
        binding.shareTextureView.setEnableGesture(currentVideoLayoutType != VideoLayoutType.VIDEO_DOMINANT)

        resetVideoLayoutBorder()
        when (videoLayoutType) {
            VideoLayoutType.VIDEO_DOMINANT -> {
                VideoLayoutUtils.toDominantMode(
                    binding.callConstrain,
                    R.id.remoteVideoContainer,
                    R.id.remoteShareContainer,
                    topMargin,
                    bottomMargin,
                    shareRenderSink?.previousRoiWidth ?: 0,
                    shareRenderSink?.previousRoiHeight ?: 0
                )
                // Both dominant modes show the equal-mode icon and description, chosen by
                // orientation; EQUAL shows the picture-in-picture icon and the share-dominant
                // description.
                binding.videoLayoutTypeSwitcher.contentDescription = resources.getString(R.string.equal_mode)
                val resrouceId = if (UIUtils.isInLandscapeMode(this.context))
                    R.drawable.ic_equal_landscape else R.drawable.ic_equal_portrait
                binding.videoLayoutTypeSwitcher.setBackgroundResource(resrouceId)
            }
            VideoLayoutType.SHARE_DOMINANT -> {
                VideoLayoutUtils.toDominantMode(
                    binding.callConstrain,
                    R.id.remoteShareContainer,
                    R.id.remoteVideoContainer,
                    topMargin,
                    bottomMargin,
                    remoteRenderSink?.previousRoiWidth ?: 0,
                    remoteRenderSink?.previousRoiHeight ?: 0
                )
                binding.videoLayoutTypeSwitcher.contentDescription = resources.getString(R.string.equal_mode)
                val resrouceId = if (UIUtils.isInLandscapeMode(this.context))
                    R.drawable.ic_equal_landscape else R.drawable.ic_equal_portrait
                binding.videoLayoutTypeSwitcher.setBackgroundResource(resrouceId)
            }
            VideoLayoutType.EQUAL -> {
                VideoLayoutUtils.toEqualMode(binding.callConstrain, R.id.remoteShareContainer, R.id.remoteVideoContainer)
                binding.videoLayoutTypeSwitcher.contentDescription = resources.getString(R.string.share_dominant)
                binding.videoLayoutTypeSwitcher.setBackgroundResource(R.drawable.ic_pip_view)
            }
        }
        // updateCallView may call back into this method once, with SHARE_DOMINANT. The recursion
        // stops there because the mode then equals SHARE_DOMINANT.
        updateCallView()
    }

    /**
     * Adds video_border_width of padding on all four sides of whichever container is the overlay;
     * EQUAL gets no padding.
     */
    private fun setOverlayVideoBorder() {
        val borderWidth = resources.getDimensionPixelSize(R.dimen.video_border_width)
        if (currentVideoLayoutType == VideoLayoutType.VIDEO_DOMINANT) {
            binding.remoteShareContainer.setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
        } else if (currentVideoLayoutType == VideoLayoutType.SHARE_DOMINANT) {
            binding.remoteVideoContainer.setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
        }
    }

    /**
     * Removes the background and padding from both containers, so neither keeps the border of a
     * previous mode.
     */
    private fun resetVideoLayoutBorder() {
        binding.remoteShareContainer.background = null
        binding.remoteVideoContainer.background = null
        binding.remoteShareContainer.setPadding(0, 0, 0, 0)
        binding.remoteVideoContainer.setPadding(0, 0, 0, 0)
    }

    /**
     * A share with no avatar and no remote video must be shown dominant. For example, with only a
     * share in EQUAL, this switches to SHARE_DOMINANT and returns; updateVideoLayout then calls
     * back here, and on that second pass the check fails and the rest runs.
     */
    private fun updateCallView() {
        if (!remoteViewAdded() && shareVideoViewAdded && currentVideoLayoutType != VideoLayoutType.SHARE_DOMINANT) {
            updateVideoLayout(VideoLayoutType.SHARE_DOMINANT)
            return
        }

        // The switcher is shown only when both a share and some remote content exist, since
        // otherwise there is nothing to switch between.
        binding.videoLayoutTypeSwitcher.visibility =
            if (remoteViewAdded() && shareVideoViewAdded) View.VISIBLE else View.GONE
        // The remote container's flag is true only in SHARE_DOMINANT and the share container's
        // only in VIDEO_DOMINANT; both are false in EQUAL or when no share is present.
        val isRemoteMain = shareVideoViewAdded && currentVideoLayoutType == VideoLayoutType.SHARE_DOMINANT
        val isShareMain = shareVideoViewAdded && currentVideoLayoutType == VideoLayoutType.VIDEO_DOMINANT

        binding.remoteVideoContainer.switchLayoutType(
            isRemoteMain,
            remoteVideoViewAdded,
            avatarAdded
        )

        binding.remoteShareContainer.switchLayoutType(
            isShareMain,
            shareVideoViewAdded,
            false
        )
        // Annotate is shown only when it is enabled and the mode is not VIDEO_DOMINANT.
        binding.annotateShare.visibility =
            if (currentVideoLayoutType != VideoLayoutType.VIDEO_DOMINANT && isAnnotationShareVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // In EQUAL portrait, remote video is pinned to the top and the share to the bottom. In
        // EQUAL landscape the gravity is left as it was. Outline clipping is turned off in EQUAL
        // and on in both dominant modes.
        if (currentVideoLayoutType == VideoLayoutType.EQUAL) {
            if (UIUtils.isPortraitMode(context)) {
                remoteRenderSink?.gravity = Gravity.TOP
                shareRenderSink?.gravity = Gravity.BOTTOM
            }
            binding.shareTextureView.clipToOutline = false
            binding.remoteTextureView.clipToOutline = false
        } else {
            remoteRenderSink?.gravity = Gravity.CENTER
            shareRenderSink?.gravity = Gravity.CENTER
            binding.shareTextureView.clipToOutline = true
            binding.remoteTextureView.clipToOutline = true
        }
    }

    /**
     * Runs only when the primary participant has no video and the call is not in one of the three
     * waiting states. The first matching branch picks the avatar source: the active speaker for
     * audio-only, the meeting avatar for a conference, the participant's contact, or the
     * conversation for Default or Connecting. The empty branch leaves visibility unchanged, so
     * avatarAdded keeps its earlier value.
     */
    fun updateAvatarLayout(mediaInfo: MediaInfo) {
        val participant = mediaInfo.primaryRemoteVideo
        if (!participant.hasVideo) {
            val ds = callingViewModel.getCallInfo().value?.displayState
            if (ds != CallDisplayState.WaitingForOthers &&
                ds != CallDisplayState.WaitingDVOR &&
                ds != CallDisplayState.WaitingPark
            ) {
                when {
                    mediaInfo.isAudioOnly -> {
                        binding.avatarView.visibility = View.VISIBLE
                        val contactId = mediaInfo.primaryActiveSpeaker.contactId
                        binding.avatar = avatarViewModel.getContactAvatar(contactId, ImageSize.Large)
                    }
                    avatarViewModel.scfAvatarViewModel.isCallExConference(callingViewModel.callId.toUuid()) -> {
                        binding.avatarView.visibility = View.VISIBLE
                        binding.avatar = avatarViewModel.getMeetingAvatar(callingViewModel.callId)
                        val display = "getMeetingAvatar ${if (binding.avatar?.value != null)"displayType = ${binding.avatar?.value?.displayType}" else "avatar is null"}"
                        TeamsLogger.debug("AVATAR_DISPLAY_TYPE", display)
                    }
                    participant.contactId != "00000000-0000-0000-0000-000000000000" -> {
                        binding.remoteVideoContainer.visibility = View.VISIBLE
                        binding.avatarView.visibility = View.VISIBLE
                        binding.avatar = avatarViewModel.getContactAvatar(participant.contactId, ImageSize.Large)
                        val display = "getContactAvatar ${if (binding.avatar?.value != null)"displayType = ${binding.avatar?.value?.displayType}" else "avatar is null"}"
                        TeamsLogger.debug("AVATAR_DISPLAY_TYPE", display)
                    }
                    // The container and avatar view are made visible on every call, but a new
                    // avatar is fetched only when associatedConversation is non-null and differs
                    // from the last one loaded.
                    ds == CallDisplayState.Default || ds == CallDisplayState.Connecting -> {
                        binding.remoteVideoContainer.visibility = View.VISIBLE
                        binding.avatarView.visibility = View.VISIBLE
                        callingViewModel.getCallInfo().value?.let { callInfo ->
                            callInfo.associatedConversation?.let { conversationId ->
                                if (avatarConversationId != conversationId) {
                                    avatarConversationId = conversationId
                                    binding.avatarView.visibility = View.VISIBLE
                                    binding.avatar = avatarViewModel.getConversationAvatar(conversationId)
                                    val display = "getConversationAvatar ${if (binding.avatar?.value != null)"displayType = ${binding.avatar?.value?.displayType}" else "avatar is null"}"
                                    TeamsLogger.debug("AVATAR_DISPLAY_TYPE", display)
                                }
                            }
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            } else {
                binding.avatarView.visibility = View.GONE
            }
        } else {
            binding.avatarView.visibility = View.GONE
        }
        // avatarAdded is derived from the view's visibility, so any branch that made the avatar
        // visible counts it as remote content.
        avatarAdded = binding.avatarView.visibility == View.VISIBLE
    }

    /**
     * Used by onFragmentStop and by the paired-device path; each removal is skipped when its sink
     * is not registered.
     */
    fun removeVideoViews() {
        TeamsLogger.debug("CallingFlow", "removing all video views")
        removeRemoteVideoView()
        removeShareVideoView()
    }

    /**
     * Builds a new RenderSink on the remote texture view with the Remote stream ordinal, registers
     * it under callId, and then connects the container as the sink's listener.
     */
    private fun addRemoteVideoView() {
        // add remote video view
        TeamsLogger.debug("remoteVideoViewAdded: $remoteVideoViewAdded")
        if (!remoteVideoViewAdded) {
            remoteVideoViewAdded = true
            binding.remoteVideoContainer.visibility = View.VISIBLE
            binding.remoteTextureView.visibility = View.VISIBLE
            remoteRenderSink = RenderSink(binding.remoteTextureView, MediaStreamType.Remote.ordinal)
            coreFramework.addVideoRender(callId, remoteRenderSink!!)
            remoteRenderSink!!.setRenderSinkListener(binding.remoteVideoContainer)
        }
    }

    /**
     * Hides only the texture view and leaves the container visible, so an avatar can still be
     * shown there. The sink is unregistered and reset but kept.
     */
    private fun removeRemoteVideoView() {
        // remove remote view
        TeamsLogger.debug("remoteVideoViewAdded: $remoteVideoViewAdded")
        if (remoteVideoViewAdded) {
            remoteVideoViewAdded = false
            binding.remoteTextureView.visibility = View.GONE
            coreFramework.removeVideoRender(callId, remoteRenderSink!!)
            remoteRenderSink?.reset()
        }
    }

    /**
     * The share stream uses a ZoomableRenderSink with the RemoteShare ordinal, and its container
     * is made visible as well.
     */
    private fun addShareVideoView() {
        TeamsLogger.debug("shareVideoViewAdded: $shareVideoViewAdded")
        if (!shareVideoViewAdded) {
            // add remote share view
            shareVideoViewAdded = true
            binding.remoteShareContainer.visibility = View.VISIBLE
            binding.shareTextureView.visibility = View.VISIBLE
            shareRenderSink = ZoomableRenderSink(
                binding.shareTextureView,
                MediaStreamType.RemoteShare.ordinal
            )
            coreFramework.addVideoRender(callId, shareRenderSink!!)
            shareRenderSink!!.setRenderSinkListener(binding.remoteShareContainer)
        }
    }

    /**
     * Unlike the remote path, this also hides the container, because a share slot has no avatar to
     * keep showing.
     */
    private fun removeShareVideoView() {
        TeamsLogger.debug("shareVideoViewAdded: $shareVideoViewAdded")
        if (shareVideoViewAdded) {
            shareVideoViewAdded = false
            binding.remoteShareContainer.visibility = View.GONE
            binding.shareTextureView.visibility = View.GONE
            coreFramework.removeVideoRender(callId, shareRenderSink!!)
            shareRenderSink?.reset()
        }
    }

    /**
     * Stores the flag for updateCallView. The click listener is set only when enabled is true;
     * disabling just hides the button.
     */
    fun setupAnnotateShareButton(enabled: Boolean) {
        isAnnotationShareVisible = enabled
        binding.annotateShare.visibility = if (enabled && currentVideoLayoutType != VideoLayoutType.VIDEO_DOMINANT) View.VISIBLE else View.GONE
        if (enabled) {
            binding.annotateShare.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    annotateShareListener?.invoke()
                }
            })
        }
    }

    fun updateVideoMargins(isFullScreen: Boolean, topMargin: Int, bottomMargin: Int, leftSpace: Int) {
        this.topMargin = topMargin
        this.bottomMargin = bottomMargin

        binding.remoteVideoContainer.updateVideoMargins(isFullScreen, topMargin, bottomMargin, leftSpace)
        binding.remoteShareContainer.updateVideoMargins(isFullScreen, topMargin, bottomMargin, leftSpace)
        val params = binding.shareTopController.layoutParams as LayoutParams
        params.topMargin = topMargin
        binding.shareTopController.layoutParams = params
        binding.shareTopController.visibility = if (!isFullScreen) View.VISIBLE else View.GONE
    }
}
