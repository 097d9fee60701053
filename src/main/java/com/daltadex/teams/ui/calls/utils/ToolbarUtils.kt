/*
 * Finds the child views a Toolbar created for its title, subtitle, logo and navigation icon by
 * scanning only its direct children. Title and subtitle are matched by text and told apart by
 * vertical position. The logo is matched by drawable constant state, and the navigation button by
 * drawable identity. Each lookup returns null when the toolbar has no such content or no child
 * matches.
 */
package com.daltadex.teams.ui.calls.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

val Toolbar.titleTextView: TextView?
    get() {
        // Several children can carry the title text, for example when subtitle equals title. The
        // topmost one is chosen: with matches at tops 10 and 40, the view at 10 wins.
        val textViews = getTextViewsWithText(this, title ?: return null)
        return when {
            textViews.isEmpty() -> null
            else -> Collections.min(textViews, VIEW_TOP_COMPARATOR)
        }
    }

val Toolbar.subtitleTextView: TextView?
    get() {
        // Picks the lowest matching view, the mirror of titleTextView, so equal title and subtitle
        // texts still resolve to different views.
        val textViews = getTextViewsWithText(this, subtitle ?: return null)
        return when {
            textViews.isEmpty() -> null
            else -> Collections.max(textViews, VIEW_TOP_COMPARATOR)
        }
    }

private fun getTextViewsWithText(toolbar: Toolbar, text: CharSequence): List<TextView> {
    val textViews = ArrayList<TextView>()
    for (i in 0 until toolbar.childCount) {
        val child = toolbar.getChildAt(i)
        // TextUtils.equals compares character content, not object identity.
        if (child is TextView && TextUtils.equals(child.text, text)) {
            textViews.add(child)
        }
    }
    return textViews
}

/**
 * Orders views by their top edge. For tied views, either one may be returned.
 */
private val VIEW_TOP_COMPARATOR = Comparator<View> { view1, view2 -> view1.top - view2.top }

val Toolbar.logoImageView: ImageView?
    get() = getImageView(this, logo)

private fun getImageView(toolbar: Toolbar, content: Drawable?): ImageView? {
    content ?: return null
    for (i in 0 until toolbar.childCount) {
        val view = toolbar.getChildAt(i)
        if (view is ImageView) {
            val imageView = view
            val drawable = imageView.drawable
            // Compares ConstantState rather than Drawable instances, so the ImageView's drawable
            // need not be the same object as logo. A null constant state never matches.
            if (drawable != null && drawable.constantState != null &&
                drawable.constantState == content.constantState) {
                return imageView
            }
        }
    }
    return null
}

val Toolbar.navigationIconButton: ImageButton?
    get() {
        // Unlike the logo lookup, this needs the very same Drawable object as navigationIcon.
        val icon = navigationIcon ?: return null
        0.until(childCount).forEach { i ->
            val view: View = getChildAt(i)
            // return@forEach acts as continue here, while the return on the next line leaves the
            // whole getter.
            if (view !is ImageButton) return@forEach
            if (view.drawable === icon) return view
        }
        return null
    }
