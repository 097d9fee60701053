/*
 * Holds dimension resource ids for four sides and resolves them into a pixel LayoutMargin when
 * given a Context.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import androidx.annotation.DimenRes
import com.daltadex.teams.ui.calls.incall.videolayout.LayoutMargin

data class LayoutMarginRes(@DimenRes val start: Int = 0, @DimenRes val top: Int = 0, @DimenRes val end: Int = 0,
                           @DimenRes val bottom: Int = 0) {
    fun getLayoutMargin(context: Context): LayoutMargin {
        // Only positive values are looked up as resources. A value of 0 (the default) or a
        // negative value passes through unchanged as a raw margin. Looked-up dimensions are
        // truncated, so 12.7px becomes 12.
        val leftMargin = if (start > 0) context.resources.getDimension(start).toInt() else start
        val topMargin = if (top > 0) context.resources.getDimension(top).toInt() else top
        val rightMargin = if (end > 0) context.resources.getDimension(end).toInt() else end
        val bottomMargin = if (bottom > 0) context.resources.getDimension(bottom).toInt() else bottom
        return LayoutMargin(leftMargin, topMargin, rightMargin, bottomMargin)
    }
}
