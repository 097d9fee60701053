package com.daltadex.teams.ui.calls.incall

import android.content.res.Resources
import android.graphics.Outline
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.videolayout.LayoutMargin
import com.daltadex.teams.util.getDp
import kotlin.math.max

object VideoLayoutUtils {
    /**
     * Shared by the overlay frames, so a frame taking the overlay role follows the last collapse
     * state and corner.
     */
    var isCollapse = false
    /**
     * Defaults to bottom-start. Only the END bits and a vertical value of TOP are tested, so any
     * gravity without END counts as start and any vertical value other than TOP counts as bottom.
     */
    var gravity = Gravity.START or Gravity.BOTTOM

    /**
     * The layout a share returns to when it starts again.
     */
    var shareVideoLayoutType = VideoLayoutType.SHARE_DOMINANT

    /**
     * Animates the mode changes of toDominantMode and toEqualMode.
     */
    val transition: Transition = AutoTransition().setDuration(100)

    /**
     * The outline is recomputed from the view's current width and height on every call; radius is
     * in pixels.
     */
    class RoundRectOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }

    /**
     * Sizes the overlay view id for a frame of width x height, with the fit of toOverlayView.
     */
    fun updateSize(resources: Resources, width: Int, height: Int, constraintSet: ConstraintSet, id: Int) {
        val overlayMaxSize = resources.getDimensionPixelSize(R.dimen.overlay_view_max_size)
        // With a max size of 200, a 1280x720 frame gives a ratio of 1.78, so the overlay is 200
        // wide and 112 tall. A 720x1280 frame gives 0.5625, so it is 200 tall and 112 wide, and a
        // ratio of exactly 1 gives a 200 square. A height of 0 makes the ratio infinite, which
        // gives 200 by 0.
        val widthHeightRatio = width.toFloat() / height
        if (widthHeightRatio > 1) {
            constraintSet.constrainWidth(id, overlayMaxSize)
            constraintSet.constrainHeight(id, (overlayMaxSize / widthHeightRatio).toInt())
        } else {
            constraintSet.constrainHeight(id, overlayMaxSize)
            constraintSet.constrainWidth(id, (overlayMaxSize * widthHeightRatio).toInt())
        }
    }

    /**
     * Anchors the view id to the corner that gravity names: margin from the start or end side,
     * topMargin from the top or bottomMargin from the bottom.
     */
    fun updateMarginByGravity(constraintSet: ConstraintSet, id: Int, topMargin: Int, bottomMargin: Int, margin: Int) {
        // END also carries the relative-direction bit, so a plain RIGHT does not match here and is
        // treated as start.
        if ((gravity and Gravity.END) == Gravity.END) {
            // Clearing the opposite side first stops an anchor left over from the other corner
            // from centering or stretching the view between both sides.
            constraintSet.clear(id, ConstraintSet.START)
            constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
        } else {
            constraintSet.clear(id, ConstraintSet.END)
            constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
        }
        if ((gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            constraintSet.clear(id, ConstraintSet.BOTTOM)
            constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, topMargin)
        } else {
            constraintSet.clear(id, ConstraintSet.TOP)
            constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, bottomMargin)
        }
    }

    /**
     * dominantId fills the layout; overlayId floats above it in the gravity corner, sized for a
     * frame of overlayWidth x overlayHeight.
     */
    fun toDominantMode(
        constraintLayout: ConstraintLayout,
        dominantId: Int,
        overlayId: Int,
        topMargin: Int,
        bottomMargin: Int,
        overlayWidth: Int,
        overlayHeight: Int
    ) {
        // Must run before any constraint changes, so the next layout pass animates from the old
        // positions.
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        // dominantMainLayout applies its own set first, and the clone below then starts from that
        // result.
        dominantMainLayout(constraintLayout, dominantId)

        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // Drops every earlier constraint of the overlay, size included, before it is resized and
        // anchored again.
        constraintSet.clear(overlayId)
        updateSize(constraintLayout.resources, overlayWidth, overlayHeight, constraintSet, overlayId)
        updateMarginByGravity(constraintSet, overlayId, topMargin, bottomMargin,
            constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_video_margin))
        // The dominant view's elevation is set to 0, so this raised elevation keeps the overlay
        // drawn on top.
        constraintSet.setElevation(overlayId, constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_video_elevation).toFloat())
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * firstId above the guideline and secondId below it.
     */
    fun toEqualMode(constraintLayout: ConstraintLayout, firstId: Int, secondId: Int) {
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        // Each helper clones and applies its own set, so the second one starts from the first
        // one's result. Both rely on R.id.guideline being a child of this layout.
        equalMainLayout(constraintLayout, firstId)
        equalSecondLayout(constraintLayout, secondId)
    }

    fun dominantMainLayout(constraintLayout: ConstraintLayout, mainId: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.clear(mainId)

        constraintSet.connect(
            mainId, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START, 0
        )
        constraintSet.connect(
            mainId, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END, 0
        )

        constraintSet.connect(
            mainId, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0
        )
        constraintSet.connect(
            mainId, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0
        )

        constraintSet.constrainWidth(mainId, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(mainId, ConstraintSet.MATCH_CONSTRAINT)

        constraintSet.setElevation(mainId, 0f)

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Spans the parent's width, inset by startEndMargin, and runs from the parent's top down to
     * the guideline; both margins default to 0.
     */
    fun equalMainLayout(constraintLayout: ConstraintLayout, mainId: Int, startEndMargin: Int = 0, topBottomMargin: Int = 0) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.clear(mainId)

        constraintSet.connect(
            mainId, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END, startEndMargin
        )
        constraintSet.connect(
            mainId, ConstraintSet.BOTTOM,
            R.id.guideline, ConstraintSet.TOP, topBottomMargin
        )

        constraintSet.connect(
            mainId, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START, startEndMargin
        )
        constraintSet.connect(
            mainId, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP, topBottomMargin
        )

        constraintSet.constrainWidth(mainId, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(mainId, ConstraintSet.MATCH_CONSTRAINT)

        constraintSet.setElevation(mainId, 0f)

        constraintSet.applyTo(constraintLayout)
    }

    fun equalSecondLayout(constraintLayout: ConstraintLayout, secondId: Int, startEndMargin: Int = 0, topBottomMargin: Int = 0) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.clear(secondId)

        constraintSet.connect(
            secondId, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START, startEndMargin
        )
        constraintSet.connect(
            secondId, ConstraintSet.TOP,
            R.id.guideline, ConstraintSet.BOTTOM, topBottomMargin
        )

        constraintSet.connect(
            secondId, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END, startEndMargin
        )
        constraintSet.connect(
            secondId, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, topBottomMargin
        )

        // If the guideline is GONE, the view still keeps topBottomMargin from the top.
        constraintSet.setGoneMargin(secondId, ConstraintSet.TOP, topBottomMargin)

        // The W prefix makes the width the side that the 9:16 ratio derives, from the height the
        // constraints give; this needs both dimensions set to MATCH_CONSTRAINT, as below.
        constraintSet.setDimensionRatio(secondId, "W,9:16")

        constraintSet.constrainWidth(secondId, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(secondId, ConstraintSet.MATCH_CONSTRAINT)

        constraintSet.setElevation(secondId, 0f)

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Pins the view to the bottom-start corner at its wrapped size and raises it like an overlay;
     * gravity is ignored.
     */
    fun toMinimizeView(constraintLayout: ConstraintLayout, id: Int, startEndMargin: Int = 0, topBottomMargin: Int = 0) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.clear(id)

        constraintSet.connect(
            id, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START, startEndMargin
        )
        constraintSet.connect(
            id, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, topBottomMargin
        )

        constraintSet.constrainWidth(id, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainHeight(id, ConstraintSet.WRAP_CONTENT)

        constraintSet.setElevation(id, constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_video_elevation).toFloat())

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Uses the same fit as updateSize but takes a ratio. For example, a ratio of 0.75 with a max
     * size of 200 gives 150 by 200. The view is always anchored bottom-start, whatever gravity
     * holds.
     */
    fun toOverlayView(constraintLayout: ConstraintLayout, id: Int, widthHeightRatio: Float, startEndMargin: Int = 0, topBottomMargin: Int = 0) {
        val realOverlayWidth: Int
        val realOverlayHeight: Int

        val overlayMaxSize = constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_view_max_size)

        if (widthHeightRatio > 1) {
            realOverlayWidth = overlayMaxSize
            realOverlayHeight = (overlayMaxSize / widthHeightRatio).toInt()
        } else {
            realOverlayHeight = overlayMaxSize
            realOverlayWidth = (overlayMaxSize * widthHeightRatio).toInt()
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.clear(id)

        constraintSet.connect(
            id, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START, startEndMargin
        )
        constraintSet.connect(
            id, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, topBottomMargin
        )

        constraintSet.constrainWidth(id, realOverlayWidth)
        constraintSet.constrainHeight(id, realOverlayHeight)

        constraintSet.setElevation(id, constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_video_elevation).toFloat())

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Changes only the size. Because nothing is cleared, the existing anchors and elevation stay.
     */
    fun updateOverlayViewSize(constraintLayout: ConstraintLayout, id: Int, widthHeightRatio: Float) {
        val realOverlayWidth: Int
        val realOverlayHeight: Int

        val overlayMaxSize = constraintLayout.resources.getDimensionPixelSize(R.dimen.overlay_view_max_size)

        if (widthHeightRatio > 1) {
            realOverlayWidth = overlayMaxSize
            realOverlayHeight = (overlayMaxSize / widthHeightRatio).toInt()
        } else {
            realOverlayHeight = overlayMaxSize
            realOverlayWidth = (overlayMaxSize * widthHeightRatio).toInt()
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.constrainWidth(id, realOverlayWidth)
        constraintSet.constrainHeight(id, realOverlayHeight)

        constraintSet.applyTo(constraintLayout)
    }

    fun getViewReactionSize(view: View): Int {
        val minSize = view.resources.getDimensionPixelSize(R.dimen.video_reaction_min_size)
        val maxSize = view.resources.getDimensionPixelSize(R.dimen.video_reaction_max_size)
        // Takes 30% of the longer side, so a 1000x600 view gives 300, then clamps it into the
        // dimen range. coerceIn throws if the min dimen exceeds the max.
        return (max(view.width, view.height) * 0.3f).toInt().coerceIn(minSize, maxSize)
    }

    /**
     * A negative field leaves that side's margin as it is. Reassigning layoutParams makes the view
     * lay out again. If the params are not ConstraintLayout.LayoutParams, nothing changes.
     */
    fun updateConstraintLayoutMargin(constraintLayout: ConstraintLayout, margin: LayoutMargin) {
        (constraintLayout.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            if (margin.start >= 0) it.marginStart = margin.start
            if (margin.top >= 0) it.topMargin = margin.top
            if (margin.end >= 0) it.marginEnd = margin.end
            if (margin.bottom >= 0) it.bottomMargin = margin.bottom
            constraintLayout.layoutParams = it
        }
    }

    fun getCustomStageLayoutMargin(layoutWidth: Int, layoutHeight: Int): LayoutMargin {
        // Uses the shorter side, with negatives clamped to 0. For 1080x1920 this gives 75
        // vertically and 21 horizontally, and each value is raised to getDp(32) or getDp(8) if it
        // is smaller. The horizontal value fills the first and third arguments and the vertical
        // value the second and fourth.
        val minSize = layoutWidth.coerceAtMost(layoutHeight).coerceAtLeast(0)

        val layoutVertical = (minSize * 0.07).toInt().coerceAtLeast(getDp(32))
        val layoutHorizontal = (minSize * 0.02).toInt().coerceAtLeast(getDp(8))
        return LayoutMargin(layoutHorizontal, layoutVertical, layoutHorizontal, layoutVertical)
    }

    fun getCustomStageLogoSize(layoutWidth: Int, layoutHeight: Int, logoAspectRatio: Float): Size {
        val layoutMargin = getCustomStageLayoutMargin(layoutWidth, layoutHeight)

        // The height is 0.8 times the larger of start and top. If those are 21 and 75, the target
        // is 60, and an aspect ratio of 2 gives Size(120, 60).
        val logoTargetSize = layoutMargin.start.coerceAtLeast(layoutMargin.top) * 0.8

        return Size((logoTargetSize * logoAspectRatio).toInt(), logoTargetSize.toInt())
    }

    fun getCustomStageLogoMargin(layoutWidth: Int, layoutHeight: Int): LayoutMargin {
        val layoutMargin = getCustomStageLayoutMargin(layoutWidth, layoutHeight)

        // Uses the same base as the logo size. A base of 75 gives 30 and 7 after the fractions
        // below are truncated.
        val logoMarginBase = layoutMargin.start.coerceAtLeast(layoutMargin.top).toDouble()

        val marginStart = (logoMarginBase * 0.4).toInt()

        val marginBottom = (logoMarginBase * 0.1).toInt()

        return LayoutMargin(marginStart, marginBottom, marginStart, marginBottom)
    }
}
