package com.daltadex.teams.util

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import com.daltadex.teams.R
import kotlin.math.roundToInt

/**
 * Common codes use to update the empty view
 */
object EmptyViewUtils {

    /**
     * Set the visibility of the [illustrationView] empty view based on the following rules:
     *  - View is gone if there is no enough free vertical space
     *  - View is visible otherwise
     */
    fun setEmptyViewVisibility(parent: ViewGroup, illustrationView: ImageView, drawable: Drawable?) {
        // Only a ConstraintLayout parent gets the height cap of half the available space; other
        // parents go straight to the space check.
        if (parent is ConstraintLayout) {
            // Set the view max height to a maximum of half the available space
            UIUtils.updateViewMaxHeight(parent, drawable, illustrationView.id, 2.0)
        }

        // Bounds are current only once the view is laid out and no new layout is pending;
        // otherwise the space check would read stale or zero bounds.
        if (illustrationView.isLaidOut && !illustrationView.isLayoutRequested) {
            // If it's already laid out, no need to wait
            val desiredHeight = ((drawable?.intrinsicHeight ?: 0) * 0.7).roundToInt()
            // If there is not enough space to draw the image
            // Hides the view
            illustrationView.visibility = if (!UIUtils.isEnoughSpaceVerticalForViewToDraw(
                    illustrationView,
                    desiredHeight
                )
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            // If the view is not laid out yet, we need to wait for the
            // layout to be ready to get the available space
            illustrationView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself on the first callback, so the check runs once
                    // and later layout changes do not re-evaluate visibility.
                    view.removeOnLayoutChangeListener(this)
                    // Getting the desired height of the scaled view
                    val desiredHeight = ((drawable?.intrinsicHeight ?: 0) * 0.7).roundToInt()

                    // If there is not enough space to draw the image
                    // Hides the view
                    view.visibility = if (!UIUtils.isEnoughSpaceVerticalForViewToDraw(
                            view,
                            desiredHeight
                        )
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            })
        }
    }

    /**
     * Update the empty view UI including the
     *  - visibility changes
     *  - vertical guideline position
     */
    fun updateEmptyView(parent: ViewGroup, illustrationView: ImageView, drawable: Drawable?) {
        setEmptyViewVisibility(parent, illustrationView, drawable)
        // Posted so the guideline is chosen from the visibility read after this call returns, not
        // before it.
        illustrationView.post {
            // Delay the parent guideline updates until after the visibility change
            val guideline = parent.findViewById<Guideline>(R.id.guidelineVertical)!!
            updateEmptyViewGuideline(guideline, illustrationView.visibility == View.VISIBLE)
        }
    }

    /**
     * Update the vertical guideline position
     *
     * Uses the default guide position if the image is visible,
     * otherwise the position for a list without illustration
     *
     * @param isEnoughSpace The empty view image is visible
     */
    private fun updateEmptyViewGuideline(guideline: Guideline, isEnoughSpace: Boolean = true) {
        // The percent comes from a float dimen resource and differs depending on whether the
        // illustration is shown.
        guideline.setGuidelinePercent(
            ResourcesCompat.getFloat(
                guideline.context.resources,
                if (isEnoughSpace) R.dimen.space_list_empty_guide_default else R.dimen.space_list_empty_guide_no_illustration
            )
        )
    }
}
