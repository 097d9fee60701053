/*
 * A text view that gives every compound drawable a square size taken from the drawableSize
 * attribute, 24dp by default, or keeps each drawable's intrinsic size when that value is not
 * positive. Every setter override, whether it takes drawables or resource ids and absolute or
 * relative sides, sends the drawables through convertDrawableSize before handing them to the
 * superclass. The buttonRole attribute marks the view as a button for accessibility.
 */
package com.daltadex.teams.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.daltadex.teams.R
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.setAccessibilityButtonRole

open class SizedDrawableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Edge length in pixels for every compound drawable; a value of zero or less means intrinsic
     * size.
     */
    private var drawableSize = 24.dp
    private var isButtonRole = false

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SizedDrawableTextView)
        drawableSize = attributes.getDimensionPixelSize(R.styleable.SizedDrawableTextView_drawableSize, 24.dp)
        isButtonRole = attributes.getBoolean(R.styleable.SizedDrawableTextView_buttonRole, false)
        attributes.recycle()

        if (isButtonRole) setAccessibilityButtonRole()

        // The superclass constructor already applied the drawables declared in XML, while this
        // field was still at its zero default, so they got intrinsic bounds; setting them again
        // applies the size read above.
        val compoundDrawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]
        )
    }

    /**
     * Holds the four converted drawables; the absolute setters put left and right into start and
     * end.
     */
    private data class DrawableButtons(
        val start: Drawable?,
        val top: Drawable?,
        val end: Drawable?,
        val Bottom: Drawable?
    )

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        convertDrawableSize(left, top, right, bottom).also {
            super.setCompoundDrawables(it.start, it.top, it.end, it.Bottom)
        }
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        convertDrawableSize(start, top, end, bottom).also {
            super.setCompoundDrawablesRelative(it.start, it.top, it.end, it.Bottom)
        }
    }

    /**
     * Passes the resized drawables to the plain setter so the bounds chosen by convertDrawable are
     * the ones applied.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        convertDrawableSize(left, top, right, bottom).also {
            super.setCompoundDrawables(it.start, it.top, it.end, it.Bottom)
        }
    }

    /**
     * A resource id of 0 means no drawable on that side and becomes null; other ids are loaded
     * with AppCompatResources.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Int, top: Int, right: Int, bottom: Int) {
        context.let { ctx ->
            val leftDrawable = if (left != 0) AppCompatResources.getDrawable(ctx, left) else null
            val topDrawable = if (top != 0) AppCompatResources.getDrawable(ctx, top) else null
            val rightDrawable = if (right != 0) AppCompatResources.getDrawable(ctx, right) else null
            val bottomDrawable = if (bottom != 0) AppCompatResources.getDrawable(ctx, bottom) else null

            convertDrawableSize(leftDrawable, topDrawable, rightDrawable, bottomDrawable).also {
                super.setCompoundDrawables(it.start, it.top, it.end, it.Bottom)
            }
        }
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        convertDrawableSize(start, top, end, bottom).also {
            super.setCompoundDrawablesRelative(it.start, it.top, it.end, it.Bottom)
        }
    }

    /**
     * Same loading as the absolute variant, with start and end kept in the relative order.
     */
    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(start: Int, top: Int, end: Int, bottom: Int) {
        context.let { ctx ->
            val leftDrawable = if (start != 0) AppCompatResources.getDrawable(ctx, start) else null
            val topDrawable = if (top != 0) AppCompatResources.getDrawable(ctx, top) else null
            val rightDrawable = if (end != 0) AppCompatResources.getDrawable(ctx, end) else null
            val bottomDrawable = if (bottom != 0) AppCompatResources.getDrawable(ctx, bottom) else null

            convertDrawableSize(leftDrawable, topDrawable, rightDrawable, bottomDrawable).also {
                super.setCompoundDrawablesRelative(it.start, it.top, it.end, it.Bottom)
            }
        }
    }

    /**
     * Converts each side on its own; null sides stay null.
     */
    private fun convertDrawableSize(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?): DrawableButtons {
        return DrawableButtons(
            convertDrawable(start),
            convertDrawable(top),
            convertDrawable(end),
            convertDrawable(bottom)
        )
    }

    // Uses the configured size when positive, otherwise the drawable's intrinsic size
    private fun convertDrawable(drawable: Drawable?): Drawable? {
        if (drawable == null) return null
        if (drawableSize > 0) {
            // At density 2, 24.dp is 48 px, so a 48x32 icon gets bounds (0, 0, 48, 48) whatever
            // its own aspect.
            drawable.setBounds(0, 0, drawableSize, drawableSize)
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        // The same instance is mutated and returned, so anything else holding this drawable sees
        // the new bounds too.
        return drawable
    }
}
