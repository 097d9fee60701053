/*
 * A ConstraintLayout that shows every non-null touch event to its HandleTouchEvent listeners
 * first, then dispatches to children inside InputUtils.samsungClipboardGuard. It always reports
 * the event as consumed, whatever the children or the guard return, so the parent keeps sending
 * the rest of the gesture here.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltadex.teams.R
import com.daltadex.teams.util.InputUtils

class InterceptTouchEvent : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    var onTouchListener = ArrayList<HandleTouchEvent>()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            onTouchListener.forEach { listener ->
                listener.onTouchEvent(this)
            }
        }
        InputUtils.samsungClipboardGuard(R.string.clipboard_exception_from_message) {
            super.dispatchTouchEvent(ev)
        }
        return true
    }
}
