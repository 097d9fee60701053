package com.daltadex.teams.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * A button whose compound drawables are drawn at one size, as SizedDrawableTextView draws them (its drawableSize
 * attribute, 24dp when unset).
 */
open class SizedDrawableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : SizedDrawableTextView(context, attrs, defStyleAttr) {

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name
}
