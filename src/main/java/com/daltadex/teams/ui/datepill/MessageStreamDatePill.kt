/*
 * A base FrameLayout for date pills: subclasses set textView from their inflated layout and decide
 * how text reaches it. Drawing is switched on for the container.
 */
package com.daltadex.teams.ui.datepill

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

abstract class MessageStreamDatePill @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var textView: TextView? = null
    abstract var text: CharSequence?

    init {
        setWillNotDraw(false)
    }
}
