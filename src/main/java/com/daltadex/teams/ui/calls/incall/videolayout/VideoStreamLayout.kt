/*
 * A FrameLayout tile that shows one call participant's video in an inner texture view, with a
 * Compose-drawn avatar and name label over it, plus overlays for reactions, raised hand, active
 * speaker and debug info. Callers feed it through updateView, which stores the item and writes
 * avatar and label data into MutableState holders; the composition built in
 * initializeAvatarCompose reads those holders. Rendering is driven separately: bindRenderSink or
 * updateRenderSink record the call id and the full-screen choice before the texture view renders.
 * The texture view then reports frame sizes back through the RenderSinkListener callbacks, which
 * update widthHeightRatio and notify listeners. dismissView hides the tile and tears down
 * rendering, animation and reactions.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController

import com.daltadex.android.common.RenderSink
import com.daltadex.android.common.VideoFrameProperty
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallAsLabelData
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.RaiseHandButton
import com.daltadex.scf.commonhead.models.StageNameLabelType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.CallVideoStreamLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.CallingListFragmentDirections
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.VideoViewAvatar
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.safeNavigate

/**
 * Displays a participant's remote video or the local video view.
 */
open class VideoStreamLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), RenderSink.RenderSinkListener {

    /**
     * Inflating with this view as parent attaches the binding's child views directly under this
     * FrameLayout.
     */
    private val binding = CallVideoStreamLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by bindRenderSink and updateRenderSink; avatar lookup and stopRender use an empty string
     * while it is still null.
     */
    private var callId: String? = null
    /**
     * True only when the caller asked for full screen and the stream is not local;
     * onFrameSizeChanged combines it with a landscape frame ratio.
     */
    private var useFullScreen: Boolean = false
    /**
     * Fired by updateStreamInfoIfNeed, and only when the newly built StreamItemInfo is not equal
     * to the last one reported.
     */
    var streamItemInfoChangedListener: ((StreamItemInfo) -> Unit)? = null
    open var frameSizeChangedListener: (() -> Unit)? = null
    /**
     * The last StreamItemInfo reported; it keeps the latest frame info so updates made without
     * frame info don't drop it.
     */
    private var streamItemInfo: StreamItemInfo? = null
    var raiseHandClickListener: ((String) -> Unit)? = null
    /**
     * Fired from updateView when the csi changes, and from dismissView with the item being
     * dismissed.
     */
    open var viewItemChangedListener: ((VideoItemInfo) -> Unit)? = null
    open var isOverlayView = false

    /**
     * Looks up the large avatar for the item's contact in the current call, then delegates to the
     * full overload.
     */
    fun updateView(
        videoItemInfo: VideoItemInfo,
        nameLabelHideInfo: NameLabelHideInfo = NameLabelHideInfo(),
        isLocalHold: Boolean = false
    ) {
        updateView(
            videoItemInfo,
            getAvatarViewModel().getContactAvatar(videoItemInfo.contactId, ImageSize.Large, callId ?: ""),
            nameLabelHideInfo,
            isLocalHold
        )
    }

    /**
     * Main refresh path; it makes the tile visible again even after dismissView set it to GONE.
     */
    fun updateView(
        videoItemInfo: VideoItemInfo,
        avatar: LiveData<Avatar>,
        nameLabelHideInfo: NameLabelHideInfo = NameLabelHideInfo(),
        isLocalHold: Boolean = false,
        callingAsLabelData: MutableState<CallAsLabelData?>? = null,
        avatarDetails: CallAvatarDetailsInfo = CallAvatarDetailsInfo()
    ) {
        // This must run before itemInfo is replaced below. For example, an old csi of 3 and a new
        // csi of 5 fires the listener with the new item, while an unchanged csi fires nothing.
        if (this.itemInfo.csi != videoItemInfo.csi) {
            viewItemChangedListener?.invoke(videoItemInfo)
        }
        isVisible = true
        this.itemInfo = videoItemInfo
        // Without video only the texture view is hidden; the avatar composition stays and is what
        // the user sees.
        binding.textureView.isVisible = videoItemInfo.hasVideo
        // A null mirror flag leaves the texture view's current mirror setting unchanged.
        videoItemInfo.isMirrored?.let {
            binding.textureView.isMirror = it
        }
        // Writing these state values recomposes the avatar content that reads them, if the
        // composition exists.
        this.avatarState.value = avatar
        this.callingAsLabelState.value = callingAsLabelData
        this.avatarNameLabelState.value = VideoAvatarNameLabelData(
            videoItemInfo,
            nameLabelHideInfo,
            isLocalHold,
            getMobileSettingsViewModel().isHideExtraVideoPortComponentsEnabled,
            avatarDetails
        )
        // Builds the composition here when the label view is already attached but no content has
        // been set yet; on a normal attach, onAttachedToWindow does this instead.
        if (binding.avatarNameLabel.isAttachedToWindow && !isComposeInitialized) {
            initializeAvatarCompose()
        }
        updateRaiseHandButton(videoItemInfo.raiseHandButton)
        updateAnalysisInfo()
        updateContentDescription(isLocalHold)
        // Called without frame info, so the previous frame info is kept and only a change in
        // hasVideo or self-video can fire the listener.
        updateStreamInfoIfNeed()
    }

    val groupArea: MediaGroupArea
        get() = itemInfo.groupArea

    private var alphaAnimation: ObjectAnimator? = null

    /**
     * Pixel size from the last layout pass; it is 0 by 0 before the first layout.
     */
    val viewSize: Size
        get() = Size(binding.root.width, binding.root.height)

    /**
     * Starts as an empty VideoViewItem so the csi comparison in updateView and the getters work
     * before the first update.
     */
    var itemInfo: VideoItemInfo = VideoViewItem()

    /**
     * Handler on the main looper; showReaction clears all of its pending callbacks and messages
     * before showing a raised hand.
     */
    private val raiseHandHandler: Handler = Handler(Looper.getMainLooper())
    val contactId: String
        get() = itemInfo.contactId

    // Falls back to the orientation's default ratio until a frame size is known
    var widthHeightRatio = -1f
        get() {
            // Example: a 1280 by 720 frame stores 1.777…; while the field is still -1, a portrait
            // screen gets 9/16, which is 0.5625.
            if (field > 0f) return field
            return if (UIUtils.isInLandscapeMode(context)) RATIO_SIXTEEN_2_NINE else RATIO_NINE_2_SIXTEEN
        }

    val hasVideo: Boolean
        get() = binding.textureView.hasVideo
    open var showDisplayName = true
    /**
     * While this is null the composition draws nothing, because of avatar?.run below.
     */
    private val avatarState: MutableState<LiveData<Avatar>?> = mutableStateOf(null)
    /**
     * Holds a state object itself: the composition reads this outer state and passes the inner one
     * to the avatar view.
     */
    private val callingAsLabelState: MutableState<MutableState<CallAsLabelData?>?> = mutableStateOf(null)

    /**
     * The default button is used until updateRaiseHandButton replaces it.
     */
    private var raiseHandButton = RaiseHandButton().apply {
        codePoints = "raise-hand"
    }

    private val avatarNameLabelState: MutableState<VideoAvatarNameLabelData> = mutableStateOf(VideoAvatarNameLabelData())

    init {
        // Reads the optional background_resource attribute, falling back to the default in-call
        // drawable.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VideoStreamLayout)
        val backgroundResource: Int =
            typedArray.getResourceId(
                R.styleable.VideoStreamLayout_background_resource,
                R.drawable.in_call_video_layout_background
            )
        // The TypedArray is recycled as soon as the value has been read.
        typedArray.recycle()
        setPipBackground(backgroundResource)
        // Registers this view for the texture view's frame size and frame info callbacks.
        binding.textureView.renderSinkListener = this

        // contactId is read at tap time, so the listener gets whichever contact the tile shows at
        // that moment.
        binding.raiseHandReaction.setOnRaiseHandClickListener {
            raiseHandClickListener?.invoke(contactId)

            // A tap on the raise hand reaction cancels the self video layout's own click
            (this as? SelfVideoLayout)?.cancelClick()
        }
    }

    /**
     * Tracks whether setContent has been applied; detach resets it so that reattaching builds a
     * fresh composition.
     */
    private var isComposeInitialized = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isComposeInitialized) {
            initializeAvatarCompose()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here and hiding the label means shouldVideoViewVisible sees no label until the
        // composition is rebuilt.
        binding.avatarNameLabel.disposeComposition()
        binding.avatarNameLabel.visibility = GONE
        isComposeInitialized = false
    }

    private fun initializeAvatarCompose() {
        if (isComposeInitialized) return
        // The composition is also disposed when the view tree's lifecycle is destroyed, not only
        // through the explicit dispose on detach.
        binding.avatarNameLabel.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.avatarNameLabel.setContent {
            WebexTheme {
                // remember keeps the same state objects across recompositions, and the delegated
                // reads subscribe to them, so every update method below triggers a redraw.
                val avatar by remember { avatarState }
                val videoAvatarNameLabelData by remember { avatarNameLabelState }
                val callingAsState by remember { callingAsLabelState }
                avatar?.run {
                    VideoViewAvatar(
                        avatar = this,
                        modifier = Modifier.fillMaxSize(),
                        nameLabelData = videoAvatarNameLabelData,
                        showName = showDisplayName && videoAvatarNameLabelData.showName,
                        callingAsLabelData = callingAsState,
                        isContactCardButtonEnabled = getMobileSettingsViewModel().isCallScreenRedesignEnabled,
                        contactCardClickListener = contactCardClickListener
                    )
                }
            }
        }
        // Making the label visible here is what lets shouldVideoViewVisible return true for tiles
        // without video.
        binding.avatarNameLabel.isVisible = true
        binding.avatarNameLabel.requestLayout()
        isComposeInitialized = true
    }

    fun setUseOriginSize(overrideUseOriginSize: Boolean) {
        binding.textureView.useOriginSize = overrideUseOriginSize
    }

    /**
     * With the hide-extra-components setting on, the tile gets a flat color and no corner clip;
     * otherwise it gets the given drawable clipped to the video_radius rounded corners.
     */
    private fun setPipBackground(backgroundResource: Int) {
        if (getMobileSettingsViewModel().isHideExtraVideoPortComponentsEnabled) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.in_call_video_layout_background))
        } else {
            setBackgroundResource(backgroundResource)
            ViewUtils.clipToRoundRect(this, context.resources.getDimensionPixelSize(R.dimen.video_radius))
        }
    }

    /**
     * Each read builds a new lambda, checking the redesign setting at that moment; when the
     * setting is off the lambda does nothing.
     */
    val contactCardClickListener: () -> Unit
        get() {
            val showContactCard = getMobileSettingsViewModel().isCallScreenRedesignEnabled
            return if (showContactCard) {
                {
                    val fragmentActivity = if (context != null) {
                        UIUtils.getFragmentActivity(context)
                    } else null
                    // Medium or expanded devices show the card as a dialog; other devices navigate
                    // through the primary navigation fragment. A missing activity, fragment
                    // manager or NavController skips the action silently.
                    if (OSUtils.isMediumOrExpandedDevice(context)) {
                        fragmentActivity?.supportFragmentManager?.run {
                            ContactCardFragment.newInstance(contactId, true)
                                .show(this, "CONTACT_CARD_DIALOG_FRAGMENT")
                        }
                    } else {
                        val action = CallingListFragmentDirections
                            .actionGlobalContactCardFragment(contactId)
                        fragmentActivity?.supportFragmentManager?.primaryNavigationFragment?.findNavController()?.run {
                            this.safeNavigate(action)
                        }
                    }
                }
            } else {
                {}
            }
        }

    /**
     * Builds the spoken description in one of two formats. With no stage label it reads, for
     * example, "<name>, <label>, <muted text>, <video on text>". With a stage label it gives only
     * the stage name, the stage label text and the video state.
     */
    private fun updateContentDescription(isLocalHold: Boolean) {
        var contentDescription = ""
        if (itemInfo.nameLabelInfo.type == StageNameLabelType.None) {
            contentDescription = "${itemInfo.displayName}, ${itemInfo.labelWithIcon.text}"
            if (itemInfo.isStepAway) {
                contentDescription += ", ${context.getString(com.daltadex.teams.wrapper.R.string.LS_StepedAway)}"
            }
            if (isLocalHold) {
                contentDescription += ", hold"
            }
            // Audio states other than the three listed add nothing.
            contentDescription += when (itemInfo.audioState) {
                ParticipantAudioState.NoAudio -> {
                    ", ${context.getString(R.string.roster_audio_not_available)}"
                }
                ParticipantAudioState.Muted, ParticipantAudioState.HardMuted -> {
                    ", ${context.getString(R.string.roster_audio_muted)}"
                }
                ParticipantAudioState.Speaking -> {
                    ", ${context.getString(com.daltadex.teams.wrapper.R.string.LS_Speaking)}"
                }
                else -> ""
            }
            if (itemInfo.isSharing) {
                contentDescription += ", ${context.getString(R.string.share)}"
            }
            if (itemInfo.pronouns.isNotEmpty()) {
                contentDescription += ", ${itemInfo.pronouns}"
            }

            contentDescription += if (itemInfo.hasVideo) {
                ", ${context.getString(com.daltadex.teams.wrapper.R.string.LS_YourVideoIsOn)}"
            } else {
                ", ${context.getString(com.daltadex.teams.wrapper.R.string.LS_YourVideoIsOff)}"
            }
        } else {
            contentDescription = "${itemInfo.nameLabelInfo.displayName}, ${itemInfo.nameLabelInfo.labelWithIcon.text}"
            contentDescription += if (itemInfo.hasVideo) {
                ", ${context.getString(com.daltadex.teams.wrapper.R.string.LS_YourVideoIsOn)}"
            } else {
                ", ${context.getString(com.daltadex.teams.wrapper.R.string.LS_YourVideoIsOff)}"
            }
        }
        setContentDescription(contentDescription)

        // Makes the tile focusable by accessibility services. The delegate installed on each call
        // replaces the previous one and announces the tile with the button role text.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription =
                        context.getString(R.string.accessibility_role_button)
                }
            }
        )
    }

    /**
     * Assumes the reaction layout has FrameLayout params, or the cast throws; assigning the params
     * back triggers a new layout.
     */
    fun updateReactionSize(reactionSize: Int) {
        (binding.reactionAnimationLayout.layoutParams as LayoutParams).apply {
            width = reactionSize
            height = reactionSize
            binding.reactionAnimationLayout.layoutParams = this
        }
    }

    fun updateReactionBottomMargin(reactionBottomMargin: Int) {
        (binding.reactionAnimationLayout.layoutParams as LayoutParams).apply {
            bottomMargin = reactionBottomMargin
            binding.reactionAnimationLayout.layoutParams = this
        }
    }

    fun updateRaiseHandTopMargin(marginTop: Int) {
        binding.raiseHandReaction.updateRaiseHandTopMargin(marginTop)
    }

    /**
     * Returns true only if the tile is visible and the reaction's sender matches this tile's
     * contactId. Raised hands go to the raise-hand view; every other reaction goes to the reaction
     * layout.
     */
    fun showReaction(reactionInfo: MeetingReactionInfo): Boolean {
        TeamsLogger.debug(
            "Video",
            "contactId:$contactId, sendId:${reactionInfo.senderId}"
        )
        return if (isVisible && contactId == reactionInfo.senderId) {
            if (reactionInfo.isRaisedHand) {
                // Passing null clears every callback and message queued on this handler.
                raiseHandHandler.removeCallbacksAndMessages(null)
                TeamsLogger.debug(
                    "Video",
                    "codePoints:${reactionInfo.reactionCodePoints}, skinTonePoints:${reactionInfo.skinToneCodePoints}"
                )
                binding.raiseHandReaction.showReactionAnimation(reactionInfo, this)
            } else {
                binding.reactionAnimationLayout.showReactionAnimation(reactionInfo, this)
            }
            true
        } else {
            false
        }
    }

    fun removeReaction() {
        binding.reactionAnimationLayout.removeAllViews()
        binding.raiseHandReaction.removeRaiseHandReaction()
    }

    private fun removeRaiseHand() {
        binding.raiseHandReaction.removeRaiseHand()
    }

    fun getTextureViewBitmap(): Bitmap? {
        // Returns null while the texture view is hidden; a visible texture view may still return a
        // null bitmap.
        return if (binding.textureView.isVisible) binding.textureView.bitmap else null
    }

    /**
     * Hides the tile, stops rendering, clears the pulse, reactions and raised hand, then reports
     * the current item to viewItemChangedListener.
     */
    fun dismissView() {
        visibility = View.GONE
        cleanRenderSink()
        cancelAnimation()
        removeReaction()
        removeRaiseHand()
        viewItemChangedListener?.invoke(itemInfo)
    }

    private fun cleanRenderSink() {
        unBindRenderSink()
        // Resets the debug stats so stale numbers don't show when the tile is reused.
        itemInfo.debugInfo = MediaDebugInfo()
        binding.analysisInfo.isVisible = false
    }

    /**
     * Each update method here copies the current label data with one field changed and writes it
     * back, so Compose redraws without a full updateView. These changes are not stored in
     * itemInfo, so the next updateView replaces them.
     */
    fun updateIsSharingState(isSharing: Boolean) {
        val info = avatarNameLabelState.value.copy(isSharing = isSharing)
        avatarNameLabelState.value = info
    }

    fun updateAudioState(audioState: ParticipantAudioState) {
        val info = avatarNameLabelState.value.copy(audioState = audioState)
        avatarNameLabelState.value = info
    }

    fun updateDisplayName(displayName: String) {
        val info = avatarNameLabelState.value.copy(displayName = displayName)
        avatarNameLabelState.value = info
    }

    fun updateLabelWithIcon(labelWithIcon: LabelWithIcon) {
        val info = avatarNameLabelState.value.copy(labelWithIcon = labelWithIcon)
        avatarNameLabelState.value = info
    }

    fun updateDisplayNameVisibility(hideNameLabel: NameLabelHideInfo) {
        val info = avatarNameLabelState.value.copy(nameLabelHideInfo = hideNameLabel)
        avatarNameLabelState.value = info
    }

    fun updateMaxAvatarSize(avatarSize: Dp) {
        val info = avatarNameLabelState.value.copy(maxAvatarSize = avatarSize)
        avatarNameLabelState.value = info
    }

    fun updateSignInterpreterType(signInterpreterType: SignLanguageIndicatorType) {
        val info = avatarNameLabelState.value.copy(signLanguageIndicator = signInterpreterType)
        avatarNameLabelState.value = info
    }

    fun updateStageNameLabel(
        nameLabelInfo: StageNameLabelInfo,
        hideNameLabel: NameLabelHideControlType
    ) {
        // Replaces the display name and label with the stage title and subtitle, and sets the
        // label type, hide control and color in a single state write.
        val info = avatarNameLabelState.value.copy(
            displayName = nameLabelInfo.title,
            labelWithIcon = nameLabelInfo.subTitle,
            nameLabelType = nameLabelInfo.type,
            hideControlType = hideNameLabel,
            color = nameLabelInfo.color
        )
        avatarNameLabelState.value = info
    }

    fun updateAvatarDetails(avatarDetails: CallAvatarDetailsInfo) {
        val info = avatarNameLabelState.value.copy(avatarDetails = avatarDetails)
        avatarNameLabelState.value = info
    }

    fun updateIsStepAway(isStepAway: Boolean) {
        val info = avatarNameLabelState.value.copy(isStepAway = isStepAway)
        avatarNameLabelState.value = info
    }

    /**
     * Sets the active-speaker flag in the label data, then starts or stops the pulsing shadow.
     */
    fun updateAnimationForActiveSpeaker(isActiveSpeaker: Boolean) {
        val info = avatarNameLabelState.value.copy(isActiveSpeaker = isActiveSpeaker)
        avatarNameLabelState.value = info
        if (isActiveSpeaker) {
            setAnimationForActiveSpeaker()
        } else {
            cancelAnimation()
        }
    }

    private fun setAnimationForActiveSpeaker() {
        // With the hide-extra-components setting on there is no pulse, although the label flag
        // above is still updated.
        if (getMobileSettingsViewModel().isHideExtraVideoPortComponentsEnabled) return

        // Cancels any previous animator so two animators never drive the same drawable.
        alphaAnimation?.cancel()
        binding.shadowView.background = ImageUtils.getDrawable(context, R.drawable.activespeaker_background_without_video)
        // Alpha swings from 255 to 50 over 800 ms and back, so one full pulse takes 1.6 s; it
        // repeats until cancelAnimation runs.
        alphaAnimation =
            ObjectAnimator.ofInt(binding.shadowView.background, "alpha", 255, 50)
                .apply {
                    duration = 800L
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                }
        alphaAnimation?.start()
    }

    private fun cancelAnimation() {
        // Clears the shadow drawable as well as stopping the animator, so no faded frame is left
        // behind.
        binding.shadowView.background = null
        alphaAnimation?.cancel()
        alphaAnimation = null
    }

    fun shouldVideoViewVisible(): Boolean {
        // if not has video && not shows avatar, should show in the hide list instead of the visible list
        return binding.textureView.isVisible || binding.avatarNameLabel.isVisible
    }

    fun setMirror(mirror: Boolean) {
        binding.textureView.isMirror = mirror
    }

    fun setNeedRoiInfo(needRoiInfo: Boolean) {
        binding.textureView.needRoiInfo = needRoiInfo
    }

    fun updateItemGroup(groupArea: MediaGroupArea) {
        // Changes the stored item in place without refreshing any view.
        itemInfo.groupArea = groupArea
    }

    /**
     * Stores the new stats and redraws the debug overlay.
     */
    fun updateAnalysisInfo(info: MediaDebugInfo) {
        itemInfo.debugInfo = info
        updateAnalysisInfo()
    }

    private fun updateAnalysisInfo() {
        // Shown only when the layout-analysis setting is on; PixelSize comes from viewSize, so it
        // reflects the last layout pass.
        binding.analysisInfo.isVisible =
            getMobileSettingsViewModel().isNewLayoutAnalysis
        if (binding.analysisInfo.isVisible) {
            val builder = StringBuilder()

            builder.append("streamType: ${itemInfo.streamType}")
                .append("\nvideoCsi: ${itemInfo.csi}")

            builder.append("\nhasVideo: ${itemInfo.hasVideo}")
                .append("\nvalid contact: ${itemInfo.contactId.isValidUuid()}")

            builder.append(
                "\nPixelSize: ${viewSize.width}*${viewSize.height}"
            )
                .append("\nresolution: ${itemInfo.debugInfo.resolution}")

            builder.append("\nframeRate: ${itemInfo.debugInfo.frameRate}")
                .append("\nbitRate: ${itemInfo.debugInfo.bitRate}")

            binding.analysisInfo.text = builder
        }
    }

    fun updateContactId(contactId: String) {
        itemInfo.updateContactId(contactId)
    }

    /**
     * Points the current render at the given call and stream and passes hasVideo on. A local
     * stream never uses full screen: for example, isFullScreen true with streamType equal to
     * Local.ordinal stores false.
     */
    fun updateRenderSink(
        callId: String,
        hasVideo: Boolean,
        streamType: Int,
        isFullScreen: Boolean = true,
        isMirrored: Boolean?
    ) {
        this.callId = callId
        this.useFullScreen = isFullScreen && streamType != MediaStreamType.Local.ordinal
        isMirrored?.let {
            binding.textureView.isMirror = it
        }
        binding.textureView.updateRender(callId, hasVideo, streamType)
    }

    /**
     * Starts rendering and applies the same full-screen rule as updateRenderSink.
     */
    fun bindRenderSink(callId: String, mediaType: Int, isFullScreen: Boolean = true) {
        this.callId = callId
        this.useFullScreen = isFullScreen && mediaType != MediaStreamType.Local.ordinal
        binding.textureView.startRender(callId, mediaType)
    }

    fun unBindRenderSink() {
        // Stops using the last recorded call id, or an empty string if none was ever set.
        binding.textureView.stopRender(callId.orEmpty())
    }

    fun refreshTextureView() {
        binding.textureView.refreshSurfaceTexture()
    }

    /**
     * Example: 1280 by 720 gives about 1.78, so the view goes full screen if full screen is
     * allowed; 720 by 1280 gives 0.5625, so it does not. A zero dimension leaves the ratio and
     * mode unchanged, but the listener still fires.
     */
    override fun onFrameSizeChanged(width: Int, height: Int) {
        super.onFrameSizeChanged(width, height)
        if (width > 0 && height > 0) {
            widthHeightRatio = width.toFloat() / (1.0f * height)
            binding.textureView.isFullScreen = widthHeightRatio > 1f && useFullScreen
        }
        frameSizeChangedListener?.invoke()
    }

    override fun onFrameInfoChanged(frameInfo: VideoFrameProperty) {
        super.onFrameInfoChanged(frameInfo)
        // Passes the new frame info on, so the listener fires when it differs from the last
        // report.
        updateStreamInfoIfNeed(frameInfo)
    }

    fun updateRaiseHandButton(raiseHandButton: RaiseHandButton) {
        this.raiseHandButton = raiseHandButton
        binding.raiseHandReaction.updateRaiseHandButton(raiseHandButton)
    }

    /**
     * A null frameInfo keeps the previous frame info, so only a change in hasVideo or self-video
     * counts; the listener fires only when equals reports a difference.
     */
    private fun updateStreamInfoIfNeed(frameInfo: VideoFrameProperty? = null) {
        StreamItemInfo(
            hasVideo = itemInfo.hasVideo,
            isSelfVideo = itemInfo.isLocalVideo(),
            frameInfo = frameInfo ?: streamItemInfo?.frameInfo
        ).run {
            if (streamItemInfo != this) {
                streamItemInfo = this
                streamItemInfoChangedListener?.invoke(this)
            }
        }
    }

    companion object {

        /**
         * Avatar size caps in Dp, available to callers through the companion object.
         */
        val MAX_VIDEO_VIEW_AVATAR_SIZE: Dp = 169.dp
        val MAX_AUDIO_CALL_AVATAR_SIZE: Dp = 112.dp
        /**
         * Fallback ratios that widthHeightRatio returns before a valid frame size arrives.
         */
        const val RATIO_NINE_2_SIXTEEN = 9.0f / 16.0f
        const val RATIO_SIXTEEN_2_NINE = 16.0f / 9.0f
    }
}
