/*
 * Hosts a remote video or screen-share surface with collapse and switch buttons, shown either
 * full-size or as a small draggable overlay inside a ConstraintLayout parent. Each layout change
 * clones the parent's constraints, edits this view's entry (size and margins by gravity through
 * VideoLayoutUtils), then applies them back, sometimes under a short AutoTransition. Touches go to
 * DragLayoutHelper only while this view is an expanded overlay, and when a drag ends the view
 * snaps to the nearest corner. switchLayoutType moves the view between overlay and full-size mode,
 * and the collapse state is mirrored in VideoLayoutUtils so that switchLayoutType can pick it up
 * when the view becomes the overlay. onFinishInflate must run before any other method, because it
 * sets the lateinit drag and textureView.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.daltadex.teams.R
import com.daltadex.android.common.RenderSink

/**
 * Represents a FrameLayout that contains a @textureView and can be dragged on the callview.
 */
class DragFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DragLayoutHelper.OnDragListener, RenderSink.RenderSinkListener, View.OnClickListener {

    /**
     * Receives the touch events forwarded below and reports back through onDragStart and
     * onDragEnd.
     */
    private val dragLayoutHelper = DragLayoutHelper(this, this)
    /**
     * Chosen in onFinishInflate from this container's id; it supplies the texture view, avatar
     * view and switch-button description ids.
     */
    private lateinit var drag: IDrag

    private lateinit var textureView: View
    /**
     * Null when the sharing variant is used, since its avatar id is -1 (View.NO_ID) and
     * findViewById returns null for that id.
     */
    private var avatarView: View? = null
    /**
     * The last video and avatar flags passed to switchLayoutType, used to restore child visibility
     * when the overlay is expanded again.
     */
    private var showVideo: Boolean = false
    private var showAvatar: Boolean = false
    /**
     * Holds the mode from the previous switchLayoutType call until that call ends, so the helpers
     * it calls can detect a change of mode.
     */
    private var isOverlayView = false

    /**
     * Last frame size from the render sink, kept so that expanding can restore the overlay to the
     * video's proportions.
     */
    private var frameWidth = 0
    private var frameHeight = 0
    /**
     * Space beside the call controls, used in tryToUpdateMarginEarly to decide whether the overlay
     * must sit above the control buttons.
     */
    private var leftSpace = 0
    private var topMargin = 0
    private var bottomMargin = 0
    private var isCollapsed = false

    /**
     * When true, the overlay buttons stay hidden even in overlay mode.
     */
    private var isBottomBarFullscreen = false

    /**
     * Called with (true, collapsed) for the switch button and with (false, collapsed) after a
     * collapse toggle.
     */
    private var overlayVideoChangeListener: ((Boolean, Boolean) -> Unit)? = null
    private val sDefaultTransition: Transition = AutoTransition().setDuration(100)

    /**
     * Looked up again on every access rather than cached.
     */
    private val collapse: ImageButton
        get() = findViewById(R.id.collapse)

    private val switchMode: ImageButton
        get() = findViewById(R.id.switchMode)

    // Setting also stores the shared collapse state in VideoLayoutUtils
    private var isCollapse: Boolean
        get() = isCollapsed
        set(value) {
            VideoLayoutUtils.isCollapse = value
            isCollapsed = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the remote video container gets the video variant; any other id gets the sharing
        // variant.
        drag = if (id == R.id.remoteVideoContainer) VideoDragLayout() else SharingDragLayout()
        switchMode.contentDescription = resources.getString(drag.contentDescriptionIdForSwitchButton)
        collapse.setOnClickListener(this)
        switchMode.setOnClickListener(this)
        textureView = findViewById(drag.textureViewId)
        avatarView = findViewById(drag.avatarViewId)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // While shown as an expanded overlay, keep the parent from intercepting the touch events
        parent.requestDisallowInterceptTouchEvent(isOverlayView && !isCollapse)
        // The disallow flag is sent on every event, including ACTION_DOWN, so it always matches
        // the current overlay and collapse state.
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isOverlayView && !isCollapse) {
            dragLayoutHelper.onInterceptTouchEvent(ev)
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isOverlayView && !isCollapse) {
            dragLayoutHelper.onTouchEvent(event)
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Render sink callback with the new frame size; the parent's constraints are resized only for
     * an expanded overlay, though the buttons are rearranged in every case.
     */
    override fun onFrameSizeChanged(width: Int, height: Int) {
        frameWidth = width
        frameHeight = height
        changeOverlayControlLayout()
        if (isOverlayView && !isCollapse) {
            (parent as ConstraintLayout).let { layout ->
                val constraintSet = ConstraintSet()
                constraintSet.clone(layout)
                VideoLayoutUtils.updateSize(resources, width, height, constraintSet, id)
                constraintSet.applyTo(layout)
            }
        }
    }

    /**
     * Collapsed, only the collapse button is placed, at bottom-start with no margins. Expanded
     * portrait puts switch at top-centre and collapse at bottom-centre; everything else, including
     * a 0x0 frame before any size report, uses the side layout: switch at end, collapse at start,
     * both centred vertically.
     */
    private fun changeOverlayControlLayout() {
        val collapseLayoutParams = collapse.layoutParams as FrameLayout.LayoutParams
        if (isCollapse) {
            collapseLayoutParams.gravity = Gravity.START or Gravity.BOTTOM
            collapseLayoutParams.marginStart = 0
            collapseLayoutParams.bottomMargin = 0
        } else {
            val margin = resources.getDimensionPixelSize(R.dimen.overlay_controls_margin)
            val switchLayoutParams = switchMode.layoutParams as FrameLayout.LayoutParams
            // Square frames count as portrait, e.g. 480x480.
            val isPortrait = frameWidth <= frameHeight
            if (isPortrait && frameWidth != 0 && frameHeight != 0) {
                switchLayoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                switchLayoutParams.topMargin = margin
                switchLayoutParams.marginEnd = 0

                collapseLayoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                collapseLayoutParams.bottomMargin = margin
                collapseLayoutParams.marginStart = 0
            } else {
                switchLayoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                switchLayoutParams.marginEnd = margin
                switchLayoutParams.topMargin = 0

                collapseLayoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                collapseLayoutParams.marginStart = margin
                collapseLayoutParams.bottomMargin = 0
            }
        }
    }

    /**
     * Stores the margins for later drags and collapses; the parent's constraints change only in
     * overlay mode.
     */
    fun updateVideoMargins(isFullScreen: Boolean, topMargin: Int, bottomMargin: Int, leftSpace: Int) {
        this.topMargin = topMargin
        this.bottomMargin = bottomMargin
        this.leftSpace = leftSpace
        isBottomBarFullscreen = isFullScreen
        if (isOverlayView) {
            (parent as ConstraintLayout).let { layout ->
                val constraintSet = ConstraintSet()
                constraintSet.clone(layout)
                VideoLayoutUtils.updateMarginByGravity(constraintSet, id, topMargin, bottomMargin, resources.getDimensionPixelSize(R.dimen.overlay_video_margin))
                constraintSet.applyTo(layout)
            }
            // Here isOverlayView is already true, so the buttons only show or hide and are not
            // rearranged.
            updateTelecomOverlayControls(true)
        }
    }

    /**
     * Recomputes topMargin and bottomMargin from dimensions before a collapse or expand, without
     * waiting for updateVideoMargins. With a margin of 16 and a button size of 48, the threshold
     * is 16*4 + 48*2 = 160, so a leftSpace of 120 puts the bottom margin above the control
     * buttons, while 200 keeps it at 16.
     */
    private fun tryToUpdateMarginEarly(isCollapse: Boolean) {
        val margin = resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
        val collapseSize = resources.getDimensionPixelSize(if (isCollapse) R.dimen.collapse_button_size else R.dimen.overlay_video_margin)
        topMargin = resources.getDimensionPixelSize(R.dimen.actionbar_size) + margin
        bottomMargin = if (leftSpace <= margin * 4 + collapseSize * 2) {
            margin + resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom) + resources.getDimensionPixelSize(R.dimen.button_size)
        } else {
            margin
        }
    }

    /**
     * Toggles between a collapse-button-sized tile in the bottom-start corner and the full
     * overlay. Expanding restores the size from the stored frame size and shows the children that
     * the last showVideo and showAvatar flags allow.
     */
    private fun onCollapseBtnClicked() {
        isCollapse = !isCollapse
        VideoLayoutUtils.isCollapse = isCollapse
        changeOverlayControlLayout()
        if (isCollapse) {
            // try to update margin early to make the collapse calculate correctly
            tryToUpdateMarginEarly(isCollapse)
            (parent as ConstraintLayout).let { layout ->
                val constraintSet = ConstraintSet()
                constraintSet.clone(layout)
                constraintSet.clear(id, ConstraintSet.END)
                constraintSet.clear(id, ConstraintSet.START)
                constraintSet.clear(id, ConstraintSet.TOP)
                constraintSet.clear(id, ConstraintSet.BOTTOM)
                constraintSet.constrainWidth(id, resources.getDimensionPixelSize(R.dimen.collapse_button_size))
                constraintSet.constrainHeight(id, resources.getDimensionPixelSize(R.dimen.collapse_button_size))
                VideoLayoutUtils.gravity = Gravity.START or Gravity.BOTTOM
                VideoLayoutUtils.updateMarginByGravity(constraintSet, id, topMargin, bottomMargin, resources.getDimensionPixelSize(R.dimen.overlay_video_margin))
                TransitionManager.beginDelayedTransition(layout, sDefaultTransition)
                constraintSet.applyTo(layout)
            }
            collapse.setBackgroundResource(R.drawable.ic_expand)
            collapse.contentDescription = resources.getString(R.string.expand)
            switchMode.visibility = View.GONE
            textureView.visibility = View.GONE
            avatarView?.isVisible = false
            // The collapsed tile drops its frame background; updateBackground puts it back on
            // expand.
            background = null
        } else {
            tryToUpdateMarginEarly(isCollapse)
            (parent as ConstraintLayout).let { layout ->
                val constraintSet = ConstraintSet()
                constraintSet.clone(layout)
                VideoLayoutUtils.updateSize(resources, frameWidth, frameHeight, constraintSet, id)
                VideoLayoutUtils.updateMarginByGravity(constraintSet, id, topMargin, bottomMargin, resources.getDimensionPixelSize(R.dimen.overlay_video_margin))
                TransitionManager.beginDelayedTransition(layout, sDefaultTransition)
                constraintSet.applyTo(layout)
            }

            collapse.setBackgroundResource(R.drawable.ic_video_collapse)
            collapse.contentDescription = resources.getString(R.string.collapse)
            textureView.visibility = if (showVideo) View.VISIBLE else View.GONE
            switchMode.visibility = View.VISIBLE
            avatarView?.isVisible = showAvatar
            updateBackground(isOverlayView, showAvatar)
        }
    }

    override fun onDragStart() {
    }

    /**
     * Snaps to the corner nearest the view's centre. With a parent 1000 wide and a view 200 wide
     * the threshold is 400, so x = 300 gives START. With a height of 2000, a view 300 tall and
     * margins of 100 and 200, the threshold is 100 + (2000-300-100-200)/2 = 800, so y = 900 gives
     * BOTTOM.
     */
    override fun onDragEnd(): Boolean {
        (parent as ConstraintLayout).let { layout ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(layout)
            constraintSet.clear(id, ConstraintSet.END)
            constraintSet.clear(id, ConstraintSet.START)
            constraintSet.clear(id, ConstraintSet.TOP)
            constraintSet.clear(id, ConstraintSet.BOTTOM)
            VideoLayoutUtils.gravity = if (x < ((layout.width - getWidth()) / 2f)) Gravity.START else Gravity.END
            VideoLayoutUtils.gravity = VideoLayoutUtils.gravity or if (y < topMargin + (layout.height - getHeight() - topMargin
                            - bottomMargin) / 2f) Gravity.TOP else Gravity.BOTTOM
            VideoLayoutUtils.updateMarginByGravity(constraintSet, id, topMargin, bottomMargin, resources.getDimensionPixelSize(R.dimen.overlay_video_margin))
            constraintSet.applyTo(layout)
        }

        // Returning true reports the drag end as handled to DragLayoutHelper.
        return true
    }

    override fun onClick(v: View) {
        if (v.id == com.cisco.wx2.android.R.id.collapse) {
            onCollapseBtnClicked()
            overlayVideoChangeListener?.invoke(false, isCollapse)
        } else if (v.id == com.cisco.wx2.android.R.id.switchMode) {
            overlayVideoChangeListener?.invoke(true, isCollapse)
        }
    }

    private fun showTelecomOverlayControls() {
        collapse.visibility = View.VISIBLE
        // Switch mode is never shown while collapsed, since only the collapse (expand) button fits
        // the tile.
        switchMode.visibility = if (isCollapse) View.GONE else View.VISIBLE
    }

    private fun hideTelecomOverlayControls() {
        collapse.visibility = View.GONE
        switchMode.visibility = View.GONE
    }

    fun setOverlayVideoChangeListener(listener: (Boolean, Boolean) -> Unit) {
        overlayVideoChangeListener = listener
    }

    /**
     * The steps run in order against the previous isOverlayView, and the new flags are stored only
     * at the end. If they were stored first, the helpers could not detect that the mode changed.
     */
    fun switchLayoutType(isOverlay: Boolean, isVideoAdded: Boolean, isAvatarAdded: Boolean) {
        // follow the shared collapse state when this view becomes the overlay
        if (isOverlay && VideoLayoutUtils.isCollapse && !isCollapse) {
            onCollapseBtnClicked()
        }
        updateAvatarLayoutIfNeeded(isOverlay, isAvatarAdded)
        updateViewFromCollapseToDominate(isOverlay)
        updateTelecomOverlayControls(isOverlay)
        // Collapsed hides both children whatever was added.
        textureView.visibility = if (isCollapse) View.GONE else if (isVideoAdded) View.VISIBLE else View.GONE
        avatarView?.isVisible = if (isCollapse) false else isAvatarAdded
        // The whole container disappears when it has neither video nor avatar.
        visibility = if (!isVideoAdded && !isAvatarAdded) View.GONE else View.VISIBLE
        isOverlayView = isOverlay
        showVideo = isVideoAdded
        showAvatar = isAvatarAdded
    }

    private fun updateTelecomOverlayControls(isOverlay: Boolean) {
        if (isOverlay && !isBottomBarFullscreen) {
            showTelecomOverlayControls()
        } else {
            hideTelecomOverlayControls()
        }
        // Buttons are rearranged only on the change into overlay mode, while isOverlayView still
        // holds the old mode.
        if (isOverlay && !isOverlayView) {
            changeOverlayControlLayout()
        }
    }

    /**
     * Leaving overlay mode while collapsed clears the collapsed state and icon so the full-size
     * view is not left as a tile.
     */
    private fun updateViewFromCollapseToDominate(isOverlay: Boolean) {
        if (isCollapse && !isOverlay) {
            isCollapse = false
            collapse.setBackgroundResource(R.drawable.ic_video_collapse)
            collapse.contentDescription = resources.getString(R.string.collapse)
            changeOverlayControlLayout()
        }
    }

    private fun updateAvatarLayoutIfNeeded(isOverlay: Boolean, isAvatarAdded: Boolean) {
        // The avatar is resized only when the mode changes: small in the overlay, large in the
        // full-size view.
        if (isOverlayView != isOverlay) {
            avatarView?.let {
                it.layoutParams.apply {
                    if (isOverlay) {
                        width = resources.getDimensionPixelOffset(R.dimen.video_avatar_overlay_size)
                        height = resources.getDimensionPixelOffset(R.dimen.video_avatar_overlay_size)
                    } else {
                        width = resources.getDimensionPixelOffset(R.dimen.video_avatar_large_size)
                        height = resources.getDimensionPixelOffset(R.dimen.video_avatar_large_size)
                    }
                }
            }
        }

        // The background and border padding are refreshed only when the view is already an overlay
        // and stays one; without an avatar the frame gets a border-width inset.
        if (isOverlay && isOverlayView) {
            updateBackground(isOverlay, isAvatarAdded)
            if (!isAvatarAdded) {
                val padding = resources.getDimensionPixelSize(R.dimen.video_border_width)
                setPadding(padding, padding, padding, padding)
            }
        }
        // an avatar shown in the overlay resizes it to the default overlay size
        if (isAvatarAdded && ((isOverlay && !isOverlayView) || (isOverlay && !showAvatar && isAvatarAdded))) {
            // isOverlayView is set early so that onFrameSizeChanged takes its overlay branch and
            // resizes the constraints to the default max-by-min overlay size.
            isOverlayView = isOverlay
            onFrameSizeChanged(resources.getDimensionPixelSize(R.dimen.overlay_video_max_size), resources.getDimensionPixelSize(R.dimen.overlay_video_min_size))
        }
    }

    private fun updateBackground(isOverlay: Boolean, isAvatarAdded: Boolean) {
        // Nothing changes when the view is not an overlay or is collapsed, so the previous
        // background is kept.
        if (isOverlay && !isCollapse) {
            setBackgroundResource(if (isAvatarAdded)
                R.drawable.round_corner_overlay_avatar_background
            else
                R.drawable.round_corner_stroke_background)
        }
    }

    /**
     * Gives the child view ids and the switch-button description that differ between the video
     * container and the sharing container.
     */
    private interface IDrag {
        val textureViewId: Int
        val avatarViewId: Int

        @get:StringRes
        val contentDescriptionIdForSwitchButton: Int
    }

    private class VideoDragLayout : IDrag {
        override val textureViewId = R.id.remoteTextureView
        override val avatarViewId = com.cisco.wx2.android.R.id.avatarView
        @StringRes override val contentDescriptionIdForSwitchButton = R.string.video_dominant
    }

    private class SharingDragLayout : IDrag {
        override val textureViewId = com.cisco.wx2.android.R.id.shareTextureView
        /**
         * No avatar exists for sharing, so findViewById yields null here.
         */
        override val avatarViewId = -1
        @StringRes override val contentDescriptionIdForSwitchButton = R.string.share_dominant
    }
}
