/*
 * A video tile for the self stream that either floats as a draggable overlay inside a
 * ConstraintLayout parent or acts as a normal tile. While isOverlayView is true, touches go to a
 * DragLayoutHelper, the parent is asked not to intercept them, and frame size changes resize the
 * overlay through VideoLayoutUtils. The bottom margin is also recalculated until the user drags
 * the view. Clicks, drag start and end, and item changes are all reported to one
 * ViewActionsCallback. The parent is cast to ConstraintLayout, so the view must be placed inside
 * one.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout
import com.daltadex.teams.util.UIUtils

class SelfVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoStreamLayout(context, attrs, defStyleAttr), DragLayoutHelper.OnDragListener {

    /**
     * A one-shot flag. cancelClick() sets it, and the next click clears it whether or not that
     * click was forwarded.
     */
    private var cancelClick: Boolean = false
    private var viewActionsCallback: ViewActionsCallback? = null
    /**
     * The getter ignores any stored value: the name shows only on a non-overlay tile that is not
     * showing local video.
     */
    override var showDisplayName: Boolean = false
        get() = !isOverlayView && !itemInfo.isLocalVideo()

    private val dragHelper = DragLayoutHelper(this, this)

    /**
     * Defaults to true, so a new view behaves as an overlay until told otherwise.
     */
    override var isOverlayView = true

    override var frameSizeChangedListener: (() -> Unit)? = {
        if (isOverlayView) {
            TeamsLogger.debug("Video", "change overlay view size")
            VideoLayoutUtils.updateOverlayViewSize(this.parent as ConstraintLayout, id, widthHeightRatio)
        }
    }

    override var viewItemChangedListener: ((VideoItemInfo) -> Unit)? = {
        viewActionsCallback?.onViewItemChanged(itemInfo)
    }

    fun setViewClickedCallback(actionsCallback: ViewActionsCallback) {
        this.viewActionsCallback = actionsCallback
        setOnClickListener {
            if (!UIUtils.isClickTooFast() && !cancelClick) {
                viewActionsCallback!!.onViewClicked(VideoViewType.SELF_VIEW)
            }
            // Cleared after every click, so a cancel suppresses only a single click.
            cancelClick = false
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Called for every event: an overlay stops the parent from stealing drag gestures, while a
        // normal tile allows interception again.
        parent.requestDisallowInterceptTouchEvent(isOverlayView)
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isOverlayView)
            dragHelper.onInterceptTouchEvent(ev)
        else
            super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isOverlayView)
            dragHelper.onTouchEvent(event)
        else
            super.onTouchEvent(event)
    }

    override fun onDragStart() {
        viewActionsCallback?.onViewBeingDragged(true)
    }

    override fun onDragEnd(): Boolean {
        viewActionsCallback?.onViewBeingDragged(false)
        return false
    }

    fun updateViewMargins(isFullScreen: Boolean, bottomMargin: Int, leftSpace: Int) {
        // After the user has dragged the overlay, margin updates are skipped so the position the
        // user chose is kept.
        if (isOverlayView && !dragHelper.hasDragged) {
            updateBottomMargin(isFullScreen, bottomMargin, leftSpace)
        }
    }

    fun cancelClick() {
        this.cancelClick = true
    }

    private fun updateBottomMargin(isCallControlHidden: Boolean, bottomMargin: Int, leftSpace: Int) {
        val maxWidth = resources.getDimensionPixelSize(R.dimen.overlay_view_max_size)

        // Example: if maxWidth is 200 px, a ratio of 0.75 gives 150 and a ratio of 1.5 gives 200.
        val realOverlayWidth = if (widthHeightRatio > 1) {
            maxWidth
        } else {
            (maxWidth * widthHeightRatio).toInt()
        }

        val overlayViewDefaultMargin =
            resources.getDimensionPixelSize(R.dimen.overlay_video_margin_bottom)

        // Example: with leftSpace 400 and width 250 (more than 200), the margin is the larger of
        // bottomMargin and the default; otherwise only the default is used unless controls are
        // hidden.
        val checkedBottomMargin = when {
            isCallControlHidden || realOverlayWidth > leftSpace / 2 -> {
                kotlin.math.max(bottomMargin, overlayViewDefaultMargin)
            }

            else -> overlayViewDefaultMargin
        }

        val parentView = this.parent as ConstraintLayout
        val set = ConstraintSet()
        set.clone(parentView)
        // Target 0 is ConstraintSet.PARENT_ID, so this pins the view's bottom to the parent's
        // bottom with the chosen margin.
        set.connect(id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, checkedBottomMargin)
        set.applyTo(parentView)
    }
}
