/*
 * A text view that starts with the localized now label, creates a CallTimer bound to itself and
 * passes itself to setAccessibilityButtonRole.
 */
package com.daltadex.teams.ui.calls.joinbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.daltadex.teams.R
import com.daltadex.teams.util.setAccessibilityButtonRole

class CallTimerView : AppCompatTextView {
    var callTimer: CallTimer? = null

    /**
     * Both constructors run init, so a view built in code or inflated from layout gets the same
     * label and timer.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        text = resources.getString(R.string.now)
        callTimer = CallTimer(this)
        setAccessibilityButtonRole(this)
    }
}
