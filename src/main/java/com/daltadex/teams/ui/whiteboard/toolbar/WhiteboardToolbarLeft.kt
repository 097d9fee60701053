/*
 * A frame holding the whiteboard's done button, which inflates its layout into itself while being
 * built. A tap on the button is reported as a stop-share request to whatever callback has been
 * set. showDone switches the button between VISIBLE and GONE.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltadex.teams.R

class WhiteboardToolbarLeft : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * In Kotlin this block runs after the superclass call in every secondary constructor, so each
     * constructor inflates the layout.
     */
    init {
        init()
    }

    private var whiteboardToolbarCallback: WhiteboardToolbarCallback? = null
    /**
     * The click listener reads the callback field at tap time, so a callback set after inflation
     * still receives taps.
     */
    private val doneButton: View get() = findViewById(R.id.doneButton)

    private fun init() {
        LayoutInflater.from(getContext()).inflate(R.layout.whiteboard_toolbar_left, this)

        doneButton.setOnClickListener {
            whiteboardToolbarCallback?.onWhiteboardStopShareClicked()
        }
    }

    fun showDone(show: Boolean) {
        // GONE also frees the button's space in the layout.
        doneButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setWhiteboardToolbarCallback(whiteboardToolbarCallback: WhiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback
    }
}
