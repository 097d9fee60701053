/*
 * Builds a fixed-size spaceball tile by inflating a custom layout with a title label and an alert
 * icon, placed bottom-center. init fills the nullable view fields, so the later methods can
 * dereference them.
 */
package com.daltadex.teams.ui.spaceball

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.daltadex.teams.R

class SquaredSpaceballItemView(context: Context, spaceballView: SpaceballView, title: String, iconResId: Int,
                               backgroundColorResId: Int, viewId: Int)
    : SpaceballBaseItemView(context, spaceballView, iconResId, backgroundColorResId, viewId, title) {

    private var spaceballTitleView: View? = null
    private var alertImageView: ImageView? = null

    companion object {
        val DISABLED_COLOR = R.color.gray_20
    }

    init {
        initViews(title)
    }

    private fun initViews(title: String) {
        // Width and height come from dimension resources, truncated toward zero by toInt.
        layoutParams = ViewGroup.LayoutParams(resources.getDimension(R.dimen.spaceball_item_width).toInt(),
                resources.getDimension(R.dimen.spaceball_item_height).toInt())
        spaceballTitleView = LayoutInflater
                .from(context)
                .inflate(R.layout.spaceball_custom_item, null)
        val itemTitle: TextView = spaceballTitleView!!.findViewById(com.cisco.wx2.android.R.id.spaceball_text)
        alertImageView = spaceballTitleView!!.findViewById(R.id.alertImageView)
        itemTitle.text = title
        // Inflating with a null parent drops the layout root's own params, so wrap-content params
        // with bottom-center gravity are supplied here before addView.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        spaceballTitleView!!.layoutParams = params
        this.addView(spaceballTitleView)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // The listener is stored on the base class and also set on the inflated title view, so
        // taps on the label reach the same handler.
        super.onClickListener = l
        spaceballTitleView!!.setOnClickListener(l)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
     */
    fun setAlertImageViewVisible(isVisible: Boolean) {
        if (isVisible) {
            alertImageView!!.setVisibility(View.VISIBLE);
        } else {
            alertImageView!!.setVisibility(View.GONE);
        }
    }
}
