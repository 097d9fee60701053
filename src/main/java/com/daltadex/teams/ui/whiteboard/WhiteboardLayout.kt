/*
 * A FrameLayout that hosts one whiteboard content view in webContainer, with a loading overlay, a
 * maximize button and double-tap handling. addContentView detaches the view from any old parent
 * and tags it, so updateContentViewMargin can later find it by tag. It also attaches the one
 * shared double-click listener. removeContentView empties the container. The spinner methods
 * toggle the loading overlay and announce its text when accessibility is on.
 */
package com.daltadex.teams.ui.whiteboard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.WhiteboardLayoutBinding
import com.daltadex.teams.ui.calls.incall.DoubleClickOnTouchListener
import com.daltadex.teams.util.UIUtils

class WhiteboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        val WHITEBOARD_CONTENT_TAG = "WhiteboardContentTag"
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    private val binding = WhiteboardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun showSpinnerWithText(@StringRes textResourceId: Int) {
        binding.eventMessageTextView.setText(textResourceId)
        binding.whiteboardLoadingLayout.visibility = View.VISIBLE
        if(AccessibilityUtil.isAccessibilityEnabled(context)) {
            AccessibilityUtil.announceForAccessibilityCompat(binding.whiteboardLoadingLayout, textResourceId)
        }
    }

    fun updateLoadingSpinner(show: Boolean) {
        if (show) {
            showSpinnerWithText(R.string.loading_whiteboard)
        } else {
            hideSpinner()
        }
    }

    fun hideSpinner() {
        binding.whiteboardLoadingLayout.visibility = View.GONE
    }

    private var contentView: View? = null

    fun addContentView(view: View?) {
        // Passing the current view again does nothing, so the same view is not added twice.
        if(contentView != view) {
            (view?.parent as? ViewGroup)?.removeView(view)
            // A null view adds nothing, and contentView becomes null.
            view?.let {
                binding.webContainer.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                view.tag = WHITEBOARD_CONTENT_TAG
            }

            contentView = view
            contentView?.setOnTouchListener(doubleClickOnTouchListener)
        }
    }

    fun removeContentView() {
        binding.webContainer.removeAllViews()
        contentView = null
    }

    fun showMaximizeButton(show: Boolean) {
        binding.maximize.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun addMaximizeClickListener(action: () -> Unit) {
        binding.maximize.setOnClickListener { action() }
    }

    fun updateContentViewMargin(isInEqualMode: Boolean) {
        // Only the tagged view is changed, and if none is found nothing happens. The cast holds
        // because addContentView adds views with FrameLayout params.
        binding.webContainer.findViewWithTag<View>(WHITEBOARD_CONTENT_TAG)?.let { view ->
            view.layoutParams = (view.layoutParams as LayoutParams).apply {
                gravity = if (isInEqualMode) Gravity.BOTTOM else Gravity.CENTER
                // Equal mode uses a 4:3 height from the screen width in integer math, so a width
                // of 1080 gives 810, aligned to the bottom.
                height = if (isInEqualMode) UIUtils.getScreenWidth(context) * 3 / 4 else LayoutParams.MATCH_PARENT
            }
        }
    }

    private val doubleClickOnTouchListener = DoubleClickOnTouchListener(context)

    fun setDoubleClickListener(doubleClick: () -> Unit) {
        // Replaces the action on the single listener that every content view shares, so it applies
        // to views already added.
        doubleClickOnTouchListener.doubleClickAction = doubleClick
    }
}
