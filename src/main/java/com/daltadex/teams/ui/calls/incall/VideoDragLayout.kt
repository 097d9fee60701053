/*
 * Shows a remote video view and a self video view in one container placed inside a parent
 * ConstraintLayout, and moves that container between overlay, full-screen, equal and collapsed
 * arrangements. Most public entry points change isCollapsed, layoutState or view visibility and
 * then call updateVideoLayout, which applies parent constraints through VideoLayoutUtils,
 * refreshes the icons, then settles which video views show and reports that to
 * ViewActionsCallback. Touches go to DragLayoutHelper only while the view is an expanded overlay.
 * Many methods cast parent to ConstraintLayout, so the view must sit directly in one before any
 * layout call.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.CallVideoDragLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.MediaStreamLayoutState
import com.daltadex.teams.ui.calls.incall.videolayout.MediaStreamLayoutState.EqualLayout
import com.daltadex.teams.ui.calls.incall.videolayout.MediaStreamLayoutState.FullScreenLayout
import com.daltadex.teams.ui.calls.incall.videolayout.MediaStreamLayoutState.OverlayLayout
import com.daltadex.teams.ui.calls.incall.videolayout.NameLabelHideInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout
import com.daltadex.teams.util.ViewUtils

/**
 * Acts as its own drag listener for DragLayoutHelper and as the click listener for the collapse
 * and expand icons.
 */
class VideoDragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    DragLayoutHelper.OnDragListener,
    View.OnClickListener {

    companion object {
        /**
         * Bundle keys written by onSaveInstanceState and read by onRestoreInstanceState; renaming
         * either loses state saved under the old key.
         */
        const val ORIGIN_DATA = "origin_data"
        const val IS_COLLPASED = "is_collapased"
    }

    private val binding = CallVideoDragLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts as OverlayLayout until initialLayoutState or switchLayout changes it; it is kept
     * while collapsed so expanding returns to the same arrangement.
     */
    private var layoutState = OverlayLayout
    /**
     * Writing this directly does not re-lay out the view; toggle, switchLayout and
     * updateShouldHideCollapseExpandIcon call updateVideoLayout after changing it.
     */
    var isCollapsed = false
    private var hideCollapseExpandIcon = false

    val isOverlayView: Boolean
        get() = layoutState == OverlayLayout

    val isEqualView: Boolean
        get() = layoutState == EqualLayout

    val isFullScreenView: Boolean
        get() = layoutState == FullScreenLayout

    private val isExpandIconVisible: Boolean
        get() = isCollapsed && !hideCollapseExpandIcon

    /**
     * In full screen the collapse icon stays hidden, while the expand icon depends only on
     * isCollapsed and hideCollapseExpandIcon.
     */
    private val isCollapseIconVisible: Boolean
        get() = !isCollapsed && !isFullScreenView && !hideCollapseExpandIcon

    val selfView: SelfVideoLayout
        get() = binding.selfView

    val remoteView: VideoStreamLayout
        get() = binding.remoteView

    /**
     * Both margins start from the same dimension; minimizeBottomMargin stays fixed and is the
     * floor for bottomMargin in updateViewMargins.
     */
    private var minimizeBottomMargin = context.resources.getDimensionPixelSize(R.dimen.overlay_video_margin_bottom)
    private var bottomMargin = context.resources.getDimensionPixelSize(R.dimen.overlay_video_margin_bottom)
    private var startEndMargin = context.resources.getDimensionPixelSize(R.dimen.video_margin_edge)
    private var viewActionsCallback: ViewActionsCallback? = null
    private val dragLayoutHelper = DragLayoutHelper(this, this)

    private var reactionLeftSpace: Int = 0
    /**
     * Negative means no remote frame size yet; readers then use 1.7777778f, a 16:9 ratio.
     */
    private var remoteViewRatio: Float = -1f

    init {
        binding.remoteViewCollapse.setOnClickListener(this)
        binding.remoteViewExpand.setOnClickListener(this)
        binding.remoteView.setOnClickListener {
            viewActionsCallback?.onViewClicked(VideoViewType.REMOTE_VIEW)
        }
        ViewUtils.setDoubleClickListener(binding.remoteView) {
            if (!isEqualView) {
                viewActionsCallback?.onViewDoubleClicked(VideoViewType.REMOTE_VIEW)
            }
        }
        // Keep the overlay size in step with the remote video's aspect ratio
        binding.remoteView.frameSizeChangedListener = {
            remoteViewRatio = binding.remoteView.widthHeightRatio
            if (isOverlayView) {
                // Only the overlay size follows the ratio; other states keep their constraints
                // until the next updateVideoLayout.
                VideoLayoutUtils.updateOverlayViewSize(parent as ConstraintLayout, id, remoteViewRatio)
            }
        }
    }

    /**
     * Hiding the icons also forces the expanded state, since a collapsed view would otherwise have
     * no expand icon to reopen it.
     */
    fun updateShouldHideCollapseExpandIcon(hide: Boolean) {
        hideCollapseExpandIcon = hide
        if (hide) {
            isCollapsed = false
        }
        updateVideoLayout()
    }

    fun removeRemoteReaction() {
        binding.remoteView.removeReaction()
    }

    fun updateAnalysisInfo(debugInfo: MediaDebugInfo) {
        binding.remoteView.updateAnalysisInfo(debugInfo)
    }

    /**
     * Only stores the state; nothing is laid out until updateVideoLayout runs.
     */
    fun initialLayoutState(layoutState: MediaStreamLayoutState) {
        this.layoutState = layoutState
    }

    fun setViewClickedCallback(actionsCallback: ViewActionsCallback) {
        this.viewActionsCallback = actionsCallback
    }

    fun updateRemoteVideoView(callId: String, videoItem: VideoItemInfo, nameLabelHideInfo: NameLabelHideInfo) {
        // True when there is no video and contactId is not a valid UUID; the remote view is then
        // hidden whatever shouldVideoViewVisible() says.
        val noHasVideoWithoutActiveSpeaker: Boolean =
            (!videoItem.hasVideo && videoItem.contactId.isInvalidUuid())

        // The view is made visible before updateView and its visibility is then recomputed from
        // shouldVideoViewVisible() after the update.
        remoteView.visibility = View.VISIBLE
        binding.remoteView.updateView(videoItem, nameLabelHideInfo)
        remoteView.visibility = if (binding.remoteView.shouldVideoViewVisible() &&
            !noHasVideoWithoutActiveSpeaker
        ) View.VISIBLE else View.GONE

        // The render sink is bound only while the item has video and is unbound otherwise.
        if (videoItem.hasVideo) {
            bindRemoteRenderSink(callId, videoItem.streamType)
        } else {
            unBindRemoteRenderSink()
        }

        if (remoteView.visibility != View.VISIBLE) {
            binding.remoteView.removeReaction()
        }

        updateVideoLayout()
    }

    fun hideRemoteView() {
        remoteView.visibility = View.GONE
        unBindRemoteRenderSink()
        binding.remoteView.removeReaction()
        updateVideoLayout()
    }

    /**
     * Does nothing while this view is not VISIBLE. Example: with no ratio yet, 16:9 is above 1 so
     * viewHeight is the max size; with a max of 300 and leftViewSpace 500, 300 > 250, so
     * bottomMargin becomes the larger of controlMarginBottom and minimizeBottomMargin. A ratio of
     * 0.5 gives a height of 150, which then needs the controls to be hidden. If neither holds,
     * bottomMargin keeps its previous value.
     */
    fun updateViewMargins(isCallControlHidden: Boolean, controlMarginBottom: Int, leftViewSpace: Int) {
        if (visibility == View.VISIBLE) {
            val ratio = if (remoteViewRatio < 0) 1.7777778f else remoteViewRatio
            val maxSize = context.resources.getDimensionPixelSize(R.dimen.overlay_view_max_size)
            val viewHeight = if (ratio > 1) maxSize else (ratio * maxSize).toInt()
            if (isCallControlHidden || viewHeight > leftViewSpace / 2) {
                bottomMargin = controlMarginBottom.coerceAtLeast(minimizeBottomMargin)
            }
            // The bottom edge is re-pinned only for an expanded overlay the user has not dragged,
            // so a dragged position is kept.
            if (isOverlayView && !isCollapsed && !dragLayoutHelper.hasDragged) {
                val parentContainer = parent as ConstraintLayout
                val constraintSet = ConstraintSet()
                constraintSet.clone(parentContainer)
                constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    bottomMargin)
                constraintSet.applyTo(parentContainer)
            }
            // Both steps run in every layout state; each checks its own state inside.
            updateReactionBottomMargin(leftViewSpace)
            updateMinimizeMargin()
        }
    }

    /**
     * Stores the space for toFullScreenView to reuse. Example in full screen: viewSpace 400 and a
     * reaction size of 250 give 200 < 250, so the larger bottom margin is used.
     */
    private fun updateReactionBottomMargin(viewSpace: Int) {
        reactionLeftSpace = viewSpace
        if (isFullScreenView) {
            if (viewSpace / 2 < VideoLayoutUtils.getViewReactionSize(parent as ConstraintLayout)) {
                binding.remoteView.updateReactionBottomMargin(
                    resources.getDimensionPixelSize(R.dimen.reaction_bubble_max_margin_bottom))
            } else {
                binding.remoteView.updateReactionBottomMargin(
                    resources.getDimensionPixelSize(R.dimen.reaction_bubble_min_margin_bottom))
            }
        }
    }

    /**
     * Reaction margin depends on whether the given view shows a display name.
     */
    private fun updateReactionBottomMargin(reactionContainerView: VideoStreamLayout) {
        val hasDisplayName = reactionContainerView.showDisplayName
        reactionContainerView.updateReactionBottomMargin(
            resources.getDimensionPixelSize(
                if (hasDisplayName) R.dimen.video_reaction_name_margin
                else R.dimen.video_reaction_margin
            )
        )
    }

    private fun bindRemoteRenderSink(correlationId: String, streamType: Int) {
        remoteView.bindRenderSink(correlationId, streamType)
    }

    fun unBindRemoteRenderSink() {
        remoteView.unBindRenderSink()
    }

    /**
     * Wraps the parent's saved state with the collapsed flag in a Bundle, the shape
     * onRestoreInstanceState expects.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val savedState = super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putParcelable(ORIGIN_DATA, savedState)
        bundle.putBoolean(IS_COLLPASED, isCollapsed)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle?
        bundle?.let {
            var parcelable: Parcelable?
            if (hasAndroid13()) {
                parcelable = bundle.getParcelable(ORIGIN_DATA, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                parcelable = bundle.getParcelable<Parcelable>(ORIGIN_DATA)
                parcelable = parcelable as? Parcelable
            }
            // Restores the flag only; the layout is not re-applied here.
            isCollapsed = bundle.getBoolean(IS_COLLPASED)
            super.onRestoreInstanceState(parcelable)
        }
    }

    /**
     * The gap is split across both views only when both show. Example: startEndMargin 16 gives 8
     * at the remote view's end and 8 at the self view's start.
     */
    fun updateViewMargin() {
        val remoteViewMargin = if (remoteView.visibility == View.VISIBLE && selfView.visibility == View.VISIBLE) {
            startEndMargin / 2
        } else {
            0
        }

        val remoteViewLayoutParams = remoteView.layoutParams as LayoutParams
        remoteViewLayoutParams.marginEnd = remoteViewMargin
        remoteView.layoutParams = remoteViewLayoutParams

        val selfViewLayoutParams = selfView.layoutParams as LayoutParams
        selfViewLayoutParams.marginStart = remoteViewMargin
        selfView.layoutParams = selfViewLayoutParams
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Sent on every event: while an expanded overlay, the parent is asked not to intercept so
        // drags reach DragLayoutHelper; otherwise it may intercept again.
        parent.requestDisallowInterceptTouchEvent(isOverlayView && !isCollapsed)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Uses the same expanded-overlay check as dispatchTouchEvent and onTouchEvent, so the drag
     * helper sees complete gestures.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isOverlayView && !isCollapsed) {
            dragLayoutHelper.onInterceptTouchEvent(ev)
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isOverlayView && !isCollapsed) {
            dragLayoutHelper.onTouchEvent(event)
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.remote_view_collapse, R.id.remote_view_expand -> {
                toggle()
            }
        }
    }

    fun toggle() {
        isCollapsed = !isCollapsed
        updateVideoLayout()
    }

    /**
     * Swaps only between full screen and overlay; equal layout is left as is, and the view is
     * always expanded afterwards.
     */
    fun switchLayout() {
        isCollapsed = false
        layoutState = when (layoutState) {
            FullScreenLayout -> OverlayLayout
            OverlayLayout -> FullScreenLayout
            else -> layoutState
        }
        updateVideoLayout()
    }

    /**
     * Collapsed takes priority over layoutState; the icons and the view sizes are refreshed after
     * the state-specific step.
     */
    fun updateVideoLayout() {
        if (isCollapsed) {
            toMinimizeView()
        } else when (layoutState) {
            FullScreenLayout -> toFullScreenView()
            OverlayLayout -> toOverlayView()
            EqualLayout -> toEqualModeView()
        }
        updateViewVisibility()
        updateRemoteViewSize()
    }

    /**
     * Returns false when collapsed, or when a self reaction is asked for while the self view is
     * hidden. In equal view, the remote margin is refreshed first because the name label may have
     * changed.
     */
    fun showReaction(reactionInfo: MeetingReactionInfo, isRemote: Boolean): Boolean {
        return if (!isCollapsed && (selfView.visibility == View.VISIBLE || isRemote)) {
            if (isEqualView) {
                updateReactionBottomMargin(binding.remoteView)
            }
            if (isRemote) binding.remoteView.showReaction(reactionInfo) else binding.selfView.showReaction(reactionInfo)
        } else {
            false
        }
    }

    /**
     * With the remote view showing, overlay or a hidden self view gives remote only, otherwise
     * both share space. With it hidden, overlay or a hidden self view hides this whole view,
     * otherwise only the self view shows.
     */
    private fun updateRemoteViewSize() {
        if (remoteView.visibility == View.VISIBLE) {
            if (isOverlayView || (!isOverlayView && selfView.visibility != View.VISIBLE)) {
                fullVideoView(true)
            } else {
                equalRemoteVideoView()
            }
        } else {
            if (isOverlayView || (!isOverlayView && selfView.visibility != View.VISIBLE)) {
                visibility = View.GONE
            } else {
                fullVideoView(false)
            }
        }
        // While visible, the collapse or expand action is reported on each pass, followed by
        // visibility equal to !isCollapsed.
        if (visibility == View.VISIBLE) {
            fireCollapseExpandAction()
            viewActionsCallback?.onViewVisibilityChanged(VideoViewType.REMOTE_VIEW, !isCollapsed)
        } else {
            viewActionsCallback?.onViewVisibilityChanged(VideoViewType.REMOTE_VIEW, false)
        }
    }

    private fun fireCollapseExpandAction() {
        // Sent on each updateRemoteViewSize pass while visible, not only after an icon click.
        val viewType = if (isCollapsed) VideoViewType.REMOTE_MINIMIZE_VIEW else VideoViewType.REMOTE_MAXIMIZE_VIEW
        viewActionsCallback?.onViewClicked(viewType)
    }

    private fun equalRemoteVideoView() {
        remoteView.visibility = View.VISIBLE
        selfView.visibility = View.VISIBLE
        updateViewMargin()
    }

    /**
     * Exactly one of the two views shows; margins then drop to 0 through updateViewMargin.
     */
    private fun fullVideoView(isRemoteViewFull: Boolean) {
        remoteView.visibility = if (isRemoteViewFull) View.VISIBLE else View.GONE
        selfView.visibility = if (isRemoteViewFull) View.GONE else View.VISIBLE
        updateViewMargin()
    }

    private fun toMinimizeView() {
        TeamsLogger.debug("Video", "change to minimize view")

        // Reactions are removed because updateViewVisibility hides the video container while
        // collapsed.
        updateMinimizeMargin()
        dragLayoutHelper.clearState()
        binding.selfView.removeReaction()
        binding.remoteView.removeReaction()
    }

    /**
     * Acts only while collapsed. Outside overlay the margin comes from a 16:9 box: parent
     * 1080x2000 with an overlay margin of 24 gives widthSize 1032, heightSize 580, topCutLength
     * 1000 - 580 = 420, and a bottom margin of 396. A parent not yet measured uses
     * minimizeBottomMargin.
     */
    private fun updateMinimizeMargin() {
        if (isCollapsed) {
            val parentContainer = parent as ConstraintLayout
            val bottomMarginValue = if (isOverlayView) {
                minimizeBottomMargin
            } else {
                if (parentContainer.height <= 0 || parentContainer.width <= 0) {
                    minimizeBottomMargin
                } else {
                    val overlayViewMargin =
                        resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
                    val widthSize = (parentContainer.width - 2 * overlayViewMargin)
                    val heightSize: Int =
                        widthSize * 9 / 16 //16 : 9
                    val topCutLength: Int = (parentContainer.height / 2 - heightSize)
                    topCutLength - overlayViewMargin
                }
            }
            VideoLayoutUtils.toMinimizeView(parentContainer, id, startEndMargin, bottomMarginValue)
        }
    }

    /**
     * Uses the last remote ratio, or 16:9 if none arrived, together with the current bottomMargin
     * from updateViewMargins.
     */
    private fun toOverlayView() {
        TeamsLogger.debug("Video", "change to overlay view")
        val ratio = if (remoteViewRatio < 0) 1.7777778f else remoteViewRatio
        val parentContainer = parent as ConstraintLayout
        VideoLayoutUtils.toOverlayView(parentContainer, id, ratio, startEndMargin, bottomMargin)
        binding.remoteView.updateReactionSize(
            resources.getDimensionPixelSize(R.dimen.video_reaction_min_size))
        binding.remoteView.updateReactionBottomMargin(
            resources.getDimensionPixelSize(R.dimen.video_reaction_margin))
    }

    private fun toFullScreenView() {
        TeamsLogger.debug("Video", "change to full screen view")
        val parentContainer = parent as ConstraintLayout
        VideoLayoutUtils.dominantMainLayout(parentContainer, id)
        binding.remoteView.updateReactionSize(VideoLayoutUtils.getViewReactionSize(parent as ConstraintLayout))
        // Reuses the space stored by the last updateViewMargins call; it is 0 before the first
        // call.
        updateReactionBottomMargin(reactionLeftSpace)
        dragLayoutHelper.clearState()
    }

    private fun toEqualModeView() {
        TeamsLogger.debug("Video", "change to equal mode view")
        val marginSize = resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
        val parentContainer = parent as ConstraintLayout
        VideoLayoutUtils.equalSecondLayout(parentContainer, id, marginSize, marginSize)
        // The reaction size is halved while the self view also shows, and both views get the same
        // size.
        val size = if (selfView.visibility == View.VISIBLE)
            VideoLayoutUtils.getViewReactionSize(parent as ConstraintLayout) / 2 else
            VideoLayoutUtils.getViewReactionSize(parent as ConstraintLayout)
        binding.selfView.updateReactionSize(size)
        binding.remoteView.updateReactionSize(size)

        updateReactionBottomMargin(binding.remoteView)
        updateReactionBottomMargin(binding.selfView)
    }

    private fun updateViewVisibility() {
        // Collapsing hides the whole video container, so only the expand icon can remain.
        binding.videoViewContainer.visibility = if (isCollapsed) View.GONE else View.VISIBLE
        binding.remoteViewCollapse.visibility = if (isCollapseIconVisible) View.VISIBLE else View.GONE
        binding.remoteViewExpand.visibility = if (isExpandIconVisible) View.VISIBLE else View.GONE
    }

    /**
     * Drag callbacks do nothing here; onDragEnd always answers false to DragLayoutHelper.
     */
    override fun onDragStart() {
    }

    override fun onDragEnd(): Boolean {
        return false
    }
}
