/*
 * A progress bar that animates each update and stays visible only while progress lies strictly
 * between 0 and 100.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

class ProgressbarView : ProgressBar {
    constructor(contex: Context) : super(contex) {}

    constructor(contex: Context, set: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        contex,
        set,
        defStyleAttr,
        defStyleRes
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun setProgress(progress: Int) {
        super.setProgress(progress, true)

        // GONE also frees the bar's layout space; for example, 0 or 100 hides it, while 50 or -5
        // shows it.
        when {
            (progress == 100 || progress == 0) -> {
                setVisibility(View.GONE)
            }
            (progress != 0) && (progress != 100) -> {
                setVisibility(View.VISIBLE)
            }
        }
    }
}
