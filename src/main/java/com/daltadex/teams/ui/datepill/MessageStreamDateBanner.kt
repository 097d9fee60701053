/*
 * A date pill that inflates the shared pill layout and keeps its text label but hides the
 * background image. It writes new text to the label right away, on the calling thread.
 */
package com.daltadex.teams.ui.datepill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltadex.teams.R

class MessageStreamDateBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MessageStreamDatePill(context, attrs, defStyle) {

    override var text: CharSequence? = null
        set(value) {
            // Unchanged text is ignored, so the label is not reassigned.
            if (field == value) {
                return
            }

            textView?.text = value

            field = value
        }

    init {
        inflate(context, R.layout.layout_message_stream_date_pill_view, this)

        textView = findViewById<TextView>(R.id.datepill_text)
        findViewById<ImageView>(R.id.datepill_bg)?.visibility = View.INVISIBLE
    }
}
