/*
 * Stops page swipes while a preview is zoomed: for a PreviewContentFragment page, canScroll
 * reports isZoomed, and true tells ViewPager a child owns the drag, so paging is skipped.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

import com.daltadex.teams.ui.content.PreviewContentFragment

class PreviewFileViewPager(context: Context, attr: AttributeSet?) : ViewPager(context, attr) {
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        val view: Any? = adapter?.instantiateItem(this, currentItem)

        return if (view is PreviewContentFragment) {
            view.isZoomed
        } else {
            super.canScroll(v, checkV, dx, x, y)
        }
    }
}
