/*
 * Tints an image button's drawable once, at construction, from a color state list given in XML.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.graphics.drawable.DrawableCompat
import com.daltadex.teams.R

open class TintableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatImageButton(context, attrs) {

    /**
     * The superclass constructor has already loaded the drawable, so it can be wrapped here, but
     * an image set later is not tinted. mutate keeps the tint off other users of the same
     * drawable, and recycle returns the typed array.
     */
    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TintableImageButton, 0, 0).apply {
                // The tint is applied only when tintRef is supplied.
                val colorStateList = getColorStateList(R.styleable.TintableImageButton_tintRef)
                if (colorStateList != null) {
                    val wrappedDrawable = DrawableCompat.wrap(drawable)
                    DrawableCompat.setTintList(wrappedDrawable.mutate(), colorStateList)
                    setImageDrawable(wrappedDrawable)
                }
                recycle()
            }
        }
    }
}
